/*
 * Fetches the network list for a given version from the web service and hands it to a listener on
 * the UI thread. doInBackground builds the URL from the version and sends uuid and devId by GET
 * through CommunicationWS. It encodes the outcome as one of three response strings, and on success
 * it also parses the reply into the version and hotspotWifiList fields. onPostExecute reads that
 * string and those fields and calls either onGetNetworkListener or onGetNetworkErrorListener. The
 * listener must be set before the task finishes, or the result is dropped.
 */
package com.ixderio.sdkautowifi._communication;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Pair;

import com.ixderio.sdkautowifi._models.HotspotWifi;
import com.ixderio.sdkautowifi._models.WsDeviceVo;
import com.ixderio.sdkautowifi._settings.Settings;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Task that downloads the version and the list of networks, reporting success, communication error or server error.
 */
public class WsGetNetworksAsyncTask extends AsyncTask<Long, String, String>{

    private Context context;
    private WsGetNetworksAsyncTask.OnGetNetworkInterface listenerContext;

    /**
     * Возврат значения (Ok)
     */
    private static final String RESPONSE_OK = "response_communication_OK";

    /**
     * Error de comunicacion
     */
    private static final String RESPONSE_ERROR_COMMUNICATION = "response_communication_errorCommunication";

    /**
     * Error por retorno de respuesta en Webservice
     */
    private static final String RESPONSE_ERROR_WS = "response_communication_errorWS";

    /**
     * Written by doInBackground and read by onPostExecute; AsyncTask runs these in that order, so
     * the values are in place when the listener is called.
     */
    private Integer errorCommunication;
    private Long version;
    private List<HotspotWifi> hotspotWifiList;

    /**
     * Constructor
     * @param context (контекст)
     */
    public WsGetNetworksAsyncTask(Context context) {
        this.context = context;
    }

    /**
     * Definicion del listener
     */
    public interface OnGetNetworkInterface {
        void onGetNetworkListener(Long version, List<HotspotWifi> data);
        void onGetNetworkErrorListener(Integer errorCommunication);
    }

    /**
     * @param listener (регистрируем)
     */
    public void setListener(WsGetNetworksAsyncTask.OnGetNetworkInterface listener) {
        this.listenerContext = listener;
    }

    /**
     * Inicializacion
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    /**
     * Proceso
     * @param -->(Long version)
     */
    protected String doInBackground(Long... version) {

        String result;

        // Only the first argument is used, so execute must be given at least one Long; with none,
        // this line throws.
        Long getVersion = version[0];

        String urlParams;

        String uuid = Settings.getInstance(context).getUuidReport();
        String devId = new WsDeviceVo(context).getDeviceId();

        /* Dominio + metodo*/
        String methodUrl = String.format("branchs/network/%s", getVersion);
        // For version 7 the method path becomes branchs/network/7, which is appended to the fixed
        // base URL.
        String urlTmp = "https://srvapi.example/app/api/v1.0/" + methodUrl;

        /* PARAMETROS uuid y devId*/
        ArrayList<Pair<String, String>> params = new ArrayList<>();
        params.add(new Pair("uuid", uuid));
        params.add(new Pair("devId", devId));

        /* Se recogen los parametros par aun metodo de envio por GET*/
        CommunicationWS communicationWS = new CommunicationWS();
        // The call leaves its outcome inside communicationWS, which the checks below read; a
        // communication error is tested first, so it takes precedence over a web service error.
        communicationWS.sendDataByGet(params, urlTmp);

        /* Envio satisfactorio */
        if(communicationWS.isErrorCommunication()){
            result = RESPONSE_ERROR_COMMUNICATION;
            errorCommunication = communicationWS.getError();

        }else if(communicationWS.isErrorWS()){
            result = RESPONSE_ERROR_WS;
            errorCommunication = communicationWS.getError();

        }else{
            result = RESPONSE_OK;

            urlParams = communicationWS.getDataServer();

            /* Se recoge y desglosa la informacion */
            JSONObject jSONObject;

            try {
                jSONObject = new JSONObject(urlParams);

                // A missing or null ver keeps the version that was asked for; for example, a
                // request for 7 then reports 7.
                this.version = (jSONObject.isNull("ver")) ? getVersion : jSONObject.getLong("ver");

                JSONArray jsonNetworks = (jSONObject.isNull("wifis")) ? null : jSONObject.getJSONArray("wifis");
                hotspotWifiList = HotspotWifi.fromJsonArray(jsonNetworks);

            } catch (JSONException e) {
                e.printStackTrace();
                // A reply that is not valid JSON is reported as a web service error;
                // errorCommunication is not set on this path, so the error listener receives null.
                result = RESPONSE_ERROR_WS;
            }
        }
        /* Resultado del envio*/
        return result;
    }

    @Override
    /**
     * Retorno de valores del servidor
     * отправляем через интерфейс
     */
    protected void onPostExecute(String result) {

        super.onPostExecute(result);

        // Both error kinds reach the same callback, carrying the code taken from CommunicationWS.
        if(result.equalsIgnoreCase(RESPONSE_ERROR_COMMUNICATION) || result.equalsIgnoreCase(RESPONSE_ERROR_WS))
        {
            if(listenerContext!=null)
            {
                listenerContext.onGetNetworkErrorListener(errorCommunication);
            }
            return;
        }

        if(result.equalsIgnoreCase(RESPONSE_OK))
        {
            if(listenerContext!=null)
            {
                // hotspotWifiList is whatever HotspotWifi.fromJsonArray returned, including for a
                // reply that has no wifis.
                listenerContext.onGetNetworkListener(version, hotspotWifiList);
            }
            return;
        }
    }
}

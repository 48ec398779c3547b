package com.ixderio.sdkautowifi._communication;

import android.content.Context;
import android.os.AsyncTask;

import com.ixderio.sdkautowifi._models.QaNetVo;
import com.ixderio.sdkautowifi._models.ReportHotspotInfoVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Task that sends data on the quality of a network,
 * and notifies its result by interface
 */
public class WsReportQaNetAsyncTask extends AsyncTask<Object, String, String> {

    private Context context;
    private List<ReportHotspotInfoVo> reportHotspotInfoVoList;
    private String uuid;
    private String app;
    private String appVer;
    private WsReportQaNetAsyncTask.OnSendReport listenerContext;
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
     * This stays 0 until an error. Listeners get only the context.
     */
    private int errorCommunication;

    /**
     * Constructor
     *
     * @param reportHotspotInfoVoList
     * @param app
     * @param appVer
     * @param context
     */
    public WsReportQaNetAsyncTask(List<ReportHotspotInfoVo> reportHotspotInfoVoList,
                                  String uuid, String app, String appVer, Context context) {
        this.reportHotspotInfoVoList = reportHotspotInfoVoList;
        this.uuid = uuid;
        this.app = app;
        this.appVer = appVer;
        this.context = context;
    }

    /**
     * Определение интерфейса
     */
    public interface OnSendReport {
        void onSendReportListener(Context context);

        void onSendReportErrorListener(Context context);
    }

    public void setListener(WsReportQaNetAsyncTask.OnSendReport listener) {
        this.listenerContext = listener;
    }

    /**
     * Определаем начальные значения
     */
    @Override
    protected void onPreExecute() {

        super.onPreExecute();
    }

    /**
     * Envio de datos al servidor
     * @return result
     */
    @Override
    protected String doInBackground(Object... arg0) {
        String result;

        List<QaNetVo> qaNetVoList = new ArrayList<QaNetVo>();

        QaNetVo qaNetVo = null;

        /* Lista todos los errores de la lista y los agrupa en bloques de QaNetVo que se envian por lotes */
        for(ReportHotspotInfoVo reportHotspotInfoVo: reportHotspotInfoVoList)
        {
            if(qaNetVo!=null && qaNetVo.isGroup(reportHotspotInfoVo))
                qaNetVo.addEvent(reportHotspotInfoVo.getCode(), reportHotspotInfoVo.getTimestamp(), reportHotspotInfoVo.getError());

            else {
                if (qaNetVo != null) qaNetVoList.add(qaNetVo);

                // The first entry of a group supplies the network, location and app fields. Later
                // entries in that group add only code, timestamp and error.
                qaNetVo = new QaNetVo(reportHotspotInfoVo.getIdIxderio(), reportHotspotInfoVo.getSsid(),
                        reportHotspotInfoVo.getBssid(), reportHotspotInfoVo.getPass(), reportHotspotInfoVo.getTimestamp(),
                        reportHotspotInfoVo.getCode(), reportHotspotInfoVo.getError(), reportHotspotInfoVo.getLat(),
                        reportHotspotInfoVo.getLon(), reportHotspotInfoVo.getAccuracy(), reportHotspotInfoVo.getCity(),
                        reportHotspotInfoVo.getPostalCode(), reportHotspotInfoVo.getProvince(), reportHotspotInfoVo.getCountry(), app, appVer);
            }
        }

        // The loop never adds the last open group, so it is added here. An empty input list leaves
        // nothing to add, and an empty array is posted.
        if (qaNetVo != null) qaNetVoList.add(qaNetVo);

        /* Dominio + metodo*/
        String methodUrl = String.format("sdkconnect/qaNet/%s", uuid);
        String urlTmp = "https://srvapi.example/report/api/v1.0/" + methodUrl;

        JSONArray jSonParams = null;

        /* Convertir el array a Json */
        try {
            // On a JSONException the post still goes out, with a null array.
            jSonParams = QaNetVo.toJSON(qaNetVoList);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }

        /* Se recogen los parametros y se envian al servidor por POST*/
        CommunicationWS communicationWS = new CommunicationWS();
        communicationWS.sendDataByPost(jSonParams, urlTmp);

        /* Envio satisfactorio */
        if(communicationWS.isErrorCommunication()){
            result = RESPONSE_ERROR_COMMUNICATION;
            errorCommunication = communicationWS.getError();

        }else if(communicationWS.isErrorWS()){
            result = RESPONSE_ERROR_WS;
            errorCommunication = communicationWS.getError();

        }else{
            // Unlike the average report, no stored data is deleted after a successful send.
            result = RESPONSE_OK;
        }
        /* Resultado del envio*/
        return result;
    }

    @Override
    /**
     * Proceso de respuesta de envio
     */
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        // Both error kinds share one callback.
        if(result.equalsIgnoreCase(RESPONSE_ERROR_COMMUNICATION) || result.equalsIgnoreCase(RESPONSE_ERROR_WS))
        {
            if(listenerContext!=null)
            {
                listenerContext.onSendReportErrorListener(context);
            }
            return;
        }

        if(result.equalsIgnoreCase(RESPONSE_OK))
        {
            if(listenerContext!=null)
            {
                listenerContext.onSendReportListener(context);
            }
            return;
        }
    }
}

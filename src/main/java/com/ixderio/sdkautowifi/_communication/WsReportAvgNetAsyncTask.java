package com.ixderio.sdkautowifi._communication;

import android.content.Context;
import android.os.AsyncTask;

import com.ixderio.sdkautowifi._models.AvgNetVo;
import com.ixderio.sdkautowifi._models.ConnectInfoVo;
import com.ixderio.sdkautowifi._report.ReportHandler;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Task that sends data about the average quality of a network,
 * and notifies its result by interface
 */
public class WsReportAvgNetAsyncTask extends AsyncTask<Object, String, String> {

    /**
     * Keeps the list, identifiers and context from construction until the background send and the
     * callback.
     */
    private Context context;
    private List<ConnectInfoVo> reportConnection;
    private String app, appVer;
    private String uuid;
    private WsReportAvgNetAsyncTask.OnSendReport listenerContext;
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
     * This stays 0 until an error. Listeners here get the context, not this code.
     */
    private int errorCommunication;

    /**
     * Constructor
     *
     * @param reportConnection (report results)
     * @param app (название приложение)
     * @param appVer (версия приложения )
     * @param context (контекст)
     */
    public WsReportAvgNetAsyncTask(List<ConnectInfoVo> reportConnection,
                                   String uuid, String app, String appVer, Context context) {
        this.reportConnection = reportConnection;
        this.uuid = uuid;
        this.app = app;
        this.appVer = appVer;
        this.context = context;
    }

    /**
     * Interface definition.
     */
    public interface OnSendReport {
        /**
         * Action that receives a result when data about the average quality of the networks has been sent correctly.
         *
         * @param context
         */
        void onSendReportListener(Context context);

        /**
         * Action that receives a result when data about the average quality of the networks has been sent with error.
         *
         * @param context
         */
        void onSendReportErrorListener(Context context);
    }

    public void setListener(WsReportAvgNetAsyncTask.OnSendReport listener) {
        this.listenerContext = listener;
    }

    /**
     * Inicialiacion
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Envio de datos al servidor webservice
     * @return result
     */
    @Override
    protected String doInBackground(Object... params) {

        String result;

        /* Dominio + metodo*/
        String methodUrl = String.format("sdkconnect/avgNet/%s", uuid);
        String urlTmp = "https://srvapi.example/report/api/v1.0/" + methodUrl;

        JSONArray jSonParams = null;

        /* Convertir el array a Json */
        try {
            // On a JSONException the post still goes out, with a null array.
            jSonParams = AvgNetVo.toJSON(reportConnection,app,appVer,context);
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
            result = RESPONSE_OK;

            /* Borrado de los datos enviados hasta el ultimo registro */
            ConnectInfoVo connectInfoVo = reportConnection.get(reportConnection.size()-1);
            ReportHandler.deleteReportConnection(connectInfoVo.getTimestamp(),context);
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

        // Both error kinds share one callback. Nothing tells the listener which kind it was.
        if(result.equalsIgnoreCase(RESPONSE_ERROR_COMMUNICATION) || result.equalsIgnoreCase(RESPONSE_ERROR_WS))
        {
            if(listenerContext!=null)
            {
                // Listeners receive the constructor's context, not the server reply.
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

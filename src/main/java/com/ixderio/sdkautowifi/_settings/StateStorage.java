/*
 * Keeps the SDK's runtime bookkeeping in the private preferences store sdkautowifi.STATE, apart
 * from the user choices held by Settings. It records a Wi-Fi connected flag, the time and version
 * of the last Wi-Fi update with its re-check interval, two report on/off flags, the last report
 * time with its interval, and the last connection type. getInstance creates one shared object that
 * loads every key once, at construction. After that, getters and setters work only on those
 * fields. Changes persist only when saveState is called, which rewrites all nine keys together.
 */
package com.ixderio.sdkautowifi._settings;

import android.content.Context;
import android.content.SharedPreferences;

public class StateStorage {

    //ESTADO DE CONEXION WIFI
    private static final String PREFS_IS_CONNECTED_WIFI_IXDERIO = "is_connected_wifi_ixderio";
    private static boolean PREFS_IS_CONNECTED_WIFI_IXDERIO_DEFAULT_VALUE = false;

    //ULTIMA VEZ ACTUALIZO WIFI
    private static final String PREFS_LAST_TIME_UPDATE_WIFI_IXDERIO = "last_time_update_wifi_ixderio";
    /**
     * A store with no saved update time reads back 0.
     */
    private static Long PREFS_LAST_TIME_UPDATE_WIFI_IXDERIO_DEFAULT_VALUE = 0L;

    //VERSION DE CONFIGURACION ACTUALIZADA
    private static final String PREFS_VERSION_UPDATE_WIFI_IXDERIO = "version_update_wifi_ixderio";
    private static Long PREFS_VERSION_UPDATE_WIFI_IXDERIO_DEFAULT_VALUE = 0L;

    //Timer A PARTIR DEL CUAL SE HABILITA NUEVO CHECEO PARA TRAER ACTUALIZACION
    private static final String PREFS_TIMER_UPDATE_WIFI_IXDERIO = "timer_update_wifi_ixderio";
    /**
     * The default interval in milliseconds is 2 * 24 * 60 * 60 * 1000 = 172,800,000, which is two
     * days. The L on the last factor makes the product a long.
     */
    private static Long PREFS_TIMER_UPDATE_WIFI_IXDERIO_DEFAULT_VALUE = 2 * 24 * 60 * 60 * 1000L;        //2 dias luego de actualizar wifi vuelve a check

    //da la orden de mandar reportes por el timer o no?
    private static final String PREFS_IS_SEND_REPORT_AVG = "is_send_report_avg";
    private static Boolean PREFS_IS_SEND_REPORT_AVG_DEFAULT_VALUE = false;

    //da la orden de mandar reportes QA o no?
    private static final String PREFS_IS_SEND_REPORT_QA = "is_send_report_qa";
    private static Boolean PREFS_IS_SEND_REPORT_QA_DEFAULT_VALUE = false;

    //ULTIMA VEZ QUE SE MANDO REPORTE
    private static final String PREFS_LAST_TIME_SEND_REPORT = "last_time_send_report";
    private static Long PREFS_LAST_TIME_SEND_REPORT_DEFAULT_VALUE = 0L;

    //Timer A PARTIR DEL CUAL SE HABILITA NUEVO REPORTE AVGNET
    private static final String PREFS_TIMER_SEND_REPORT = "timer_SEND_REPORT";
    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000.
     */
    private static Long PREFS_TIMER_SEND_REPORT_DEFAULT_VALUE = 24 * 60 * 60 * 1000L;   //1 dia


    //LAST TYPE OF CONNECTION

    private static final String PREFS_LAST_TYPE_CONNECTION = "last_type_connection";
    /**
     * An empty string means no connection type has been stored yet.
     */
    private static String PREFS_LAST_TYPE_CONNECTION_DEFAULT_VALUE = "";



    private static final String PREFERENCES_NAME = "sdkautowifi.STATE";



    private static StateStorage instance = null;


    //VARIABLES
    private SharedPreferences stateSharePreferences;
    private boolean isConnectedWifiIxderio;
    /**
     * The Long and Boolean fields hold boxed values from getLong and getBoolean. None of them may
     * be set to null, because saveState unboxes them for putLong and putBoolean, and a null would
     * throw NullPointerException there.
     */
    private Long lastTimeUpdateWifiIxderio;
    private Long versionUpdateWifiIxderio;
    private Long timerUpdateWifiIxderio;
    private Boolean sendReportAvgNet;
    private Boolean sendReportQaNet;
    private Long lastTimeSendReport;
    private Long timerSendReport;
    private String lastTypeConnection;

    /**
     * The first caller's Context opens the store. Later calls return the same object and ignore
     * their argument.
     */
    public static StateStorage getInstance(Context context) {
        if (instance == null) {
            instance = new StateStorage(context);
        }
        return instance;
    }

    // Obtiene una instancia de la clase con el metodo getInstance
    private StateStorage(Context context) {
        stateSharePreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        recoverStateData(context);
    }

    // Obtiene los datos del state storage al inicia la clase
    private void recoverStateData(Context context)  {
        if(stateSharePreferences == null) stateSharePreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);

        isConnectedWifiIxderio = stateSharePreferences.getBoolean(PREFS_IS_CONNECTED_WIFI_IXDERIO, PREFS_IS_CONNECTED_WIFI_IXDERIO_DEFAULT_VALUE);
        lastTimeUpdateWifiIxderio = stateSharePreferences.getLong(PREFS_LAST_TIME_UPDATE_WIFI_IXDERIO, PREFS_LAST_TIME_UPDATE_WIFI_IXDERIO_DEFAULT_VALUE );
        timerUpdateWifiIxderio = stateSharePreferences.getLong(PREFS_TIMER_UPDATE_WIFI_IXDERIO, PREFS_TIMER_UPDATE_WIFI_IXDERIO_DEFAULT_VALUE);
        versionUpdateWifiIxderio = stateSharePreferences.getLong(PREFS_VERSION_UPDATE_WIFI_IXDERIO, PREFS_VERSION_UPDATE_WIFI_IXDERIO_DEFAULT_VALUE);
        lastTimeSendReport = stateSharePreferences.getLong(PREFS_LAST_TIME_SEND_REPORT, PREFS_LAST_TIME_SEND_REPORT_DEFAULT_VALUE);
        timerSendReport = stateSharePreferences.getLong(PREFS_TIMER_SEND_REPORT, PREFS_TIMER_SEND_REPORT_DEFAULT_VALUE);
        sendReportAvgNet = stateSharePreferences.getBoolean(PREFS_IS_SEND_REPORT_AVG, PREFS_IS_SEND_REPORT_AVG_DEFAULT_VALUE);
        sendReportQaNet = stateSharePreferences.getBoolean(PREFS_IS_SEND_REPORT_QA, PREFS_IS_SEND_REPORT_QA_DEFAULT_VALUE);
        lastTypeConnection = stateSharePreferences.getString(PREFS_LAST_TYPE_CONNECTION, PREFS_LAST_TYPE_CONNECTION_DEFAULT_VALUE);
    }

    //Salva los datos del state en la memoria, el contexto es necesario
    public void saveState(Context context)  {
        if(stateSharePreferences == null) stateSharePreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = stateSharePreferences.edit();
        editor.putBoolean(PREFS_IS_CONNECTED_WIFI_IXDERIO, isConnectedWifiIxderio);
        editor.putLong(PREFS_LAST_TIME_UPDATE_WIFI_IXDERIO, lastTimeUpdateWifiIxderio);
        editor.putLong(PREFS_TIMER_UPDATE_WIFI_IXDERIO, timerUpdateWifiIxderio);
        editor.putLong(PREFS_VERSION_UPDATE_WIFI_IXDERIO, versionUpdateWifiIxderio);
        editor.putLong(PREFS_LAST_TIME_SEND_REPORT, lastTimeSendReport);
        editor.putLong(PREFS_TIMER_SEND_REPORT, timerSendReport);
        editor.putBoolean(PREFS_IS_SEND_REPORT_AVG, sendReportAvgNet);
        editor.putBoolean(PREFS_IS_SEND_REPORT_QA, sendReportQaNet);
        // A null lastTypeConnection removes the key, so the next load returns the empty-string
        // default.
        editor.putString(PREFS_LAST_TYPE_CONNECTION, lastTypeConnection);
        editor.apply();
    }

    //PREFS_IS_CONNECTED_WIFI_IXDERIO
    public boolean getIsConnectedWifiIxderio() {
        return isConnectedWifiIxderio;
    }
    public void setIsConnectedWifiIxderio(boolean isConnectedWifiIxderio)  {
        this.isConnectedWifiIxderio = isConnectedWifiIxderio;
    }

    //PREFS_LAST_TIME_UPDATE_WIFI_IXDERIO
    public Long getLastTimeUpdateWifiIxderio() {
        return lastTimeUpdateWifiIxderio;
    }
    /**
     * Changes only memory; call saveState afterwards to keep the new time.
     */
    public void setLastTimeUpdateWifiIxderio(Long lastTimeUpdateWifiIxderio)  {
        this.lastTimeUpdateWifiIxderio = lastTimeUpdateWifiIxderio;
    }

    //PREFS_VERSION_UPDATE_WIFI_IXDERIO
    public Long getVersionUpdateWifiIxderio() {
        return versionUpdateWifiIxderio;
    }
    public void setVersionUpdateWifiIxderio(Long versionUpdateWifiIxderio)  {
        this.versionUpdateWifiIxderio = versionUpdateWifiIxderio;
    }

    //PREFS_TIMER_UPDATE_WIFI_IXDERIO
    public Long getTimerUpdateWifiIxderio() {
        return timerUpdateWifiIxderio;
    }
    /**
     * Replaces the two-day default. Once saved, this value is read back on later loads instead of
     * the default.
     */
    public void setTimerUpdateWifiIxderio(Long timerUpdateWifiIxderio)  {
        this.timerUpdateWifiIxderio = timerUpdateWifiIxderio;
    }

    //PREFS_IS_SEND_REPORT_AVG
    public Boolean getSendReportAvg() {
        return sendReportAvgNet;
    }
    public void setSendReportAvg(Boolean sendReportAvgNet)  {
        this.sendReportAvgNet = sendReportAvgNet;
    }
    //PREFS_IS_SEND_REPORT_QA
    public Boolean getSendReportQa() {
        return sendReportQaNet;
    }
    public void setSendReportQa(Boolean sendReportQaNet)  {
        this.sendReportQaNet = sendReportQaNet;
    }

    //PREFS_LAST_TIME_SEND_REPORT
    public Long getLastTimeSendReport() {
        return lastTimeSendReport;
    }
    public void setLastTimeSendReport(Long lastTimeSendReport)  {
        this.lastTimeSendReport = lastTimeSendReport;
    }

    //PREFS_TIMER_SEND_REPORT
    public Long getTimerSendReport() {
        return timerSendReport;
    }
    /**
     * Replaces the one-day default. Once saved, it takes precedence over that default on later
     * loads.
     */
    public void setTimerSendReport(Long timerSendReport)  {
        this.timerSendReport = timerSendReport;
    }

    //PREFS_LAST_TYPE_CONNECTION
    public String getLastTypeConnection() {
        return lastTypeConnection;
    }
    public void setLastTypeConnection(String lastTypeConnection)  {
        this.lastTypeConnection = lastTypeConnection;
    }
}

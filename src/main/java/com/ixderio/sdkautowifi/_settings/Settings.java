/*
 * Holds the user's choices for automatic connection and for switching Wi-Fi on, plus four report
 * strings, as one shared in-memory copy of the private preferences store sdkautowifi.PREFERENCES.
 * getInstance builds the single object on first use, and its constructor reads every key once,
 * using the defaults below for any key that is absent. Setters change only that memory copy. A
 * caller must call saveState afterwards for the values to survive a process restart.
 */
package com.ixderio.sdkautowifi._settings;

import android.content.Context;
import android.content.SharedPreferences;

public class Settings {

    //Settings
    public static final int AUTO_CONNECT_YES  = 1;
    public static final int AUTO_CONNECT_NO   = 2;
    public static final int AUTO_CONNECT_ASK  = 3;
    /**
     * Read back when auto_connect has never been saved, so a fresh install starts in the ASK state
     * (3).
     */
    private static final int AUTO_CONNECT_DEFAULT_VALUE  = AUTO_CONNECT_ASK;
    public static final int SWITCH_ON_WIFI_YES  = 1;
    public static final int SWITCH_ON_WIFI_NO   = 2;
    public static final int SWITCH_ON_WIFI_ASK  = 3;
    private static final int SWITCH_ON_WIFI_DEFAULT_VALUE  = SWITCH_ON_WIFI_ASK;

    //STRINGS
    private static final String PREFS_UUID_REPORT_DEFAULT_VALUE = "0";
    private static final String PREFS_APP_NAME_REPORT_DEFAULT_VALUE = "SAMPLEAPP";
    private static final String PREFS_APP_VER_REPORT_DEFAULT_VALUE = "0";
    private static final String PREFS_DEVICE_ID_REPORT_DEFAULT_VALUE = "no_device_id_send";


    private static final String PREFERENCES_NAME = "sdkautowifi.PREFERENCES";
    private static final String PREFS_AUTO_CONNECT = "auto_connect";
    private static final String PREFS_SWITCH_ON_WIFI = "switch_on_wifi";
    private static final String PREFS_UUID_REPORT = "uuid_report";
    private static final String PREFS_APP_NAME_REPORT = "app_name_report";
    private static final String PREFS_APP_VER_REPORT = "app_ver_report";
    private static final String PREFS_DEVICE_ID_REPORT = "device_id_report";


    private static Settings instance = null;


    //VARIABLES
    private SharedPreferences stateSharePreferences;
    private int autoConnect;
    private int switchOnWifi;
    private String uuidReport;
    private String appNameReport;
    private String appVerReport;
    private String deviceIdReport;

    /**
     * The Context from the first call opens the store. Later calls return the existing object, and
     * their Context is ignored.
     */
    public static Settings getInstance(Context context) {
        if (instance == null) {
            instance = new Settings(context);
        }
        return instance;
    }

    // Obtiene una instancia de la clase con el metodo getInstance
    private Settings(Context context) {
        stateSharePreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        recoverStateData(context);
    }

    // Obtiene los datos del state storage al inicia la clase
    private void recoverStateData(Context context)  {
        if(stateSharePreferences == null) stateSharePreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);

        autoConnect = stateSharePreferences.getInt(PREFS_AUTO_CONNECT, AUTO_CONNECT_DEFAULT_VALUE);
        switchOnWifi = stateSharePreferences.getInt(PREFS_SWITCH_ON_WIFI, SWITCH_ON_WIFI_DEFAULT_VALUE);
        uuidReport = stateSharePreferences.getString(PREFS_UUID_REPORT, PREFS_UUID_REPORT_DEFAULT_VALUE);
        appNameReport = stateSharePreferences.getString(PREFS_APP_NAME_REPORT, PREFS_APP_NAME_REPORT_DEFAULT_VALUE);
        appVerReport = stateSharePreferences.getString(PREFS_APP_VER_REPORT, PREFS_APP_VER_REPORT_DEFAULT_VALUE);
        deviceIdReport = stateSharePreferences.getString(PREFS_DEVICE_ID_REPORT, PREFS_DEVICE_ID_REPORT_DEFAULT_VALUE);
   }

    //Salva los datos del state en la memoria, el contexto es necesario
    public void saveState(Context context)  {
        if(stateSharePreferences == null) stateSharePreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = stateSharePreferences.edit();
        editor.putInt(PREFS_AUTO_CONNECT, autoConnect);
        editor.putInt(PREFS_SWITCH_ON_WIFI, switchOnWifi);
        editor.putString(PREFS_UUID_REPORT, uuidReport);
        editor.putString(PREFS_APP_NAME_REPORT, appNameReport);
        editor.putString(PREFS_APP_VER_REPORT, appVerReport);
        editor.putString(PREFS_DEVICE_ID_REPORT, deviceIdReport);
        editor.apply();
    }

    public int getAutoConnect() {
        return autoConnect;
    }
    /**
     * Changes only the field; the value reaches storage at the next saveState, like every setter
     * here.
     */
    public void setAutoConnect(int autoConnect)  {
        this.autoConnect = autoConnect;
    }

    public int getSwitchOnWifi() {
        return switchOnWifi;
    }
    public void setSwitchOnWifi(int switchOnWifi)  {
        this.switchOnWifi = switchOnWifi;
    }

    public String getUuidReport() {
        return uuidReport;
    }
    public void setUuidReport(String uuidReport)  {
        this.uuidReport = uuidReport;
    }

    public String getAppNameReport() {
        return appNameReport;
    }
    public void setAppNameReport(String appNameReport)  {
        this.appNameReport = appNameReport;
    }

    public String getAppVerReport() {
        return appVerReport;
    }
    public void setAppVerReport(String appVerReport)  {
        this.appVerReport = appVerReport;
    }

    public String getDeviceIdReport() {
        return deviceIdReport;
    }
    public void setDeviceIdReport(String deviceIdReport)  {
        this.deviceIdReport = deviceIdReport;
    }




}

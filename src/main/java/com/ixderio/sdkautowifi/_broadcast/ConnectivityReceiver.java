/*
 * Turns each connectivity broadcast into one connection record, either a disconnect or a connect
 * with a network label such as "WIFI", "3G" or "FRI_WIFI". onReceive reads the intent's extras to
 * choose the case and keeps the stored Ixderio Wi-Fi flag up to date. When a loss follows an
 * Ixderio connection, it also sends ACTION_DISCONNECT. It then compares the new action with the
 * last one held in StateStorage, and it stores a report through ReportHandler only when the action
 * has changed.
 */
package com.ixderio.sdkautowifi._broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.ixderio.sdkautowifi._connectivity.WifiHandler;
import com.ixderio.sdkautowifi._models.ConnectInfoVo;
import com.ixderio.sdkautowifi._report.ReportHandler;
import com.ixderio.sdkautowifi._settings.StateStorage;

public class ConnectivityReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Network info comes from the intent when present; otherwise the active network is used,
        // which can still be null and then labels the record "OTHERS".
        NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
        ConnectivityManager cm;
        if (networkInfo == null) {
            cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            networkInfo = cm.getActiveNetworkInfo();
        }
        ConnectInfoVo connectInfoVo = new ConnectInfoVo();
        // This default survives only when "noConnectivity" is present but false, since no branch
        // below then overrides the type.
        connectInfoVo.setType("OTHERS");
        Bundle bundle = intent.getExtras();
        if (bundle != null && bundle.containsKey("noConnectivity")) {
            // Se pierde la conexion
            boolean noConnection = bundle.getBoolean("noConnectivity");
            if (noConnection) {
                StateStorage stateStorage = StateStorage.getInstance(context);
                // This flag is the one set true in the TYPE_WIFI branch below when WifiHandler
                // recognises the network.
                Boolean isFrinWifiConnected = stateStorage.getIsConnectedWifiIxderio();
                // The disconnect event fires only when leaving a Ixderio network, not on every loss
                // of connectivity.
                if (isFrinWifiConnected) {
                    stateStorage.setIsConnectedWifiIxderio(false);
                    // Clearing and saving the flag before broadcasting means a second loss event,
                    // with no Ixderio connection in between, sends no further disconnect
                    // broadcast.
                    stateStorage.saveState(context);
                    sendEvent(IxderioBroadcast.ACTION_DISCONNECT, context);
                }
                connectInfoVo.setType("NO_CONNECT");
                connectInfoVo.setAction("DIS");
                connectInfoVo.setCode("DIS");
            }
        } else if (bundle != null && bundle.containsKey("networkType")) {
            // Se establece conexion
            connectInfoVo.setAction("CON");
            int networkType = bundle.getInt("networkType"); //1=WIFI, 0=CELLULAR
            if (networkType == ConnectivityManager.TYPE_WIFI) {
                // Ixderio Wi-Fi is checked first so it is reported as "FRI_WIFI" rather than plain
                // "WIFI".
                if (WifiHandler.isConnectedWifiIxderio(context)) {
                    StateStorage stateStorage = StateStorage.getInstance(context);
                    stateStorage.setIsConnectedWifiIxderio(true);
                    stateStorage.saveState(context);
                    connectInfoVo.setType("FRI_WIFI");
                    connectInfoVo.setAction("CON");
                    connectInfoVo.setCode("CON");
                } else {
                    // A plain Wi-Fi network is labelled from networkInfo, which for a TYPE_WIFI
                    // network gives "WIFI".
                    connectInfoVo.setType(getNetworkType(networkInfo));
                    connectInfoVo.setAction("CON");
                    connectInfoVo.setCode("CON");
                }
            } else {
                // For non-Wi-Fi connections the label comes from networkInfo's type and subtype,
                // for example "3G" for an HSPA mobile network.
                connectInfoVo.setType(getNetworkType(networkInfo));
                connectInfoVo.setAction("CON");
                connectInfoVo.setCode("CON");
            }
        } else {
            // A broadcast with neither extra is still recorded as a connection, of unknown type.
            connectInfoVo.setType("OTHERS");
            connectInfoVo.setAction("CON");
            connectInfoVo.setCode("CON");
        }
        connectInfoVo.setTimestamp(System.currentTimeMillis());
        StateStorage stateStorage = StateStorage.getInstance(context);
        // Only changes of action are reported: "CON" after "CON" is dropped, while "DIS" after
        // "CON" is stored. A switch from WIFI to 4G keeps the action "CON" and so produces no
        // report.
        boolean isSameAction = stateStorage.getLastTypeConnection().equalsIgnoreCase(connectInfoVo.getAction());
        if(!isSameAction){
            stateStorage.setLastTypeConnection(connectInfoVo.getAction());
            stateStorage.saveState(context);
            saveReportConnection(connectInfoVo, context);
        }
    }

    private void saveReportConnection(ConnectInfoVo connectInfoVo, Context context){
        ReportHandler.storeReportConnection(connectInfoVo, context);
    }

    /**
     * Maps NetworkInfo to a label: Wi-Fi gives "WIFI", mobile subtypes map to a generation, and
     * null or any other type gives "OTHERS". Mobile subtypes not listed fall to the default branch
     * and return "4G".
     */
    public static String getNetworkType(NetworkInfo mNetwork) {
        if (mNetwork != null) {
            if (mNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return "WIFI";
            } else if (mNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                switch (mNetwork.getSubtype()){
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return "2G";
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                        return "3G";
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return "4G";
                    default:
                        return "4G";
                }
            }
        }
        return "OTHERS";
    }

    /**
     * The broadcast carries only the action string and no extras, so receivers learn nothing
     * beyond the event itself.
     */
    private void sendEvent(String action, Context context) {
        Intent intent = new Intent(action);
        context.sendBroadcast(intent);
    }
}

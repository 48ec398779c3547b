/*
 * Wraps the platform WifiManager in static helpers that check whether Wi‑Fi is on or associated,
 * switch it on or off, read scan results, remove saved configurations and run one asynchronous
 * connection attempt. connectToWifi looks for the hotspot's SSID in the scan results, builds a
 * WifiConfiguration for its security type, adds it, registers a ConnectionReceiver for
 * connectivity broadcasts and schedules a timeout task. The receiver and the timeout share the
 * static listener, receiver, future, network id and target hotspot, and whichever one ends the
 * attempt clears that state and reports through ConnectionWifiListener. isConnectedWifiIxderio
 * checks the current SSID, with its quotes stripped, against the DBService connected list.
 */
package com.ixderio.sdkautowifi._connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.ixderio.sdkautowifi._data_base.DBService;
import com.ixderio.sdkautowifi._models.HotspotWifi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Keeps one connection attempt in static fields. A new connectToWifi call cancels the timeout and
 * receiver of any attempt still pending and takes its place. An attempt ends in ConnectionReceiver
 * or in the timeout task, whichever runs first.
 */
public class WifiHandler {
    /**
     * Error codes passed to onErrorConnect; CONNECTED_TO_OTHER_WIFI gets the current SSID
     * appended, in brackets when found by the receiver and in parentheses when found by
     * connectToWifi.
     */
    private static final String CONNECTED_TO_OTHER_WIFI = "CONNECTED_TO_OTHER_WIFI";
    private static final String WIFI_OFF                = "WIFI_OFF";
    private static final String NO_SCAN_RESULT          = "NO_SCAN_RESULT";
    private static final String NO_ADD_WIFI_CONFIG      = "NO_ADD_WIFI_CONFIG";
    private static final String NO_CONNECT_TIMEOUT      = "NO_CONNECT_TIMEOUT";

    /**
     * Labels returned by getScanResultSecurity and switched on in connectToWifi; WEP and PSK are
     * also the substrings searched for in ScanResult.capabilities.
     */
    private static final String SECURITY_OPEN = "Open";
    private static final String SECURITY_PSK  = "PSK";
    private static final String SECURITY_WEP  = "WEP";

    private final static String TAG = "WifiHandler";
    /**
     * Seconds the timeout task waits before removing the added network and reporting
     * NO_CONNECT_TIMEOUT.
     */
    private static final int TIMEOUT_TO_CONNECT = 25; // segundos

    /**
     * Receives the outcome of connectToWifi together with the hotspot being connected; error
     * strings are the constants above.
     */
    public interface ConnectionWifiListener {
        void onSuccessConnect(HotspotWifi hotspotWifi, Context context);
        void onErrorConnect(String error, HotspotWifi hotspotWifi, Context context);
    }

    /**
     * Handles CONNECTIVITY_ACTION broadcasts while an attempt is pending. A broadcast where Wi‑Fi
     * is on but the network id is -1 is ignored, so the receiver keeps waiting through the
     * disconnect and reconnect that connectToWifi triggers.
     */
    private static class ConnectionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            final WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (isEnabledWifi(context, wifiManager)) {
                if (isConnectedWifi(context, wifiManager)) {
                    int networkIdConnectedWifi = wifiManager.getConnectionInfo().getNetworkId();
                    // Success only when the associated network id equals the id addNetwork
                    // returned in connectToWifi.
                    if (networkIdConnectedWifi == wifiValidateId) {
                        // The receiver is unregistered and the timeout cancelled before notifying,
                        // so the timeout task does not also report this attempt.
                        context.unregisterReceiver(this);     // matar este receiver
                        if (taskHandler != null) {
                            taskHandler.cancel(true);                           // matar TimeOut, porque conexion OK
                            taskHandler = null;
                        }
                        connectionReceiver = null;
                        wifiValidateId = null;
                        // todo OK
                        if (listener != null) {
                            listener.onSuccessConnect(hotspotWifiToConnect, context);
                        }

                    } else {
                        // Associated with a different network: the attempt is ended only while a
                        // listener is set; otherwise the receiver stays registered and the timeout
                        // stays pending. Unlike the Wi‑Fi‑off path, the added configuration is not
                        // removed here.
                        if (listener != null) {
                            context.unregisterReceiver(this);     // matar este receiver
                            if (taskHandler != null) {
                                taskHandler.cancel(true);                           // matar TimeOut
                                taskHandler = null;
                            }
                            connectionReceiver = null;
                            wifiValidateId = null;
                            // todo error por estar conectado a otro wifi
                            if (listener != null) {
                                listener.onErrorConnect(CONNECTED_TO_OTHER_WIFI + " [" + wifiManager.getConnectionInfo().getSSID() + "]", hotspotWifiToConnect, context);
                                listener = null;
                            }
                            hotspotWifiToConnect = null;
                        }
                    }
                }

            } else {
                // todo wifi apagado
                context.unregisterReceiver(this);     // matar este receiver
                // Wi‑Fi was switched off during the attempt: the receiver and timeout are dropped,
                // the added configuration is removed and WIFI_OFF is reported.
                connectionReceiver = null;
                if (taskHandler != null) {
                    taskHandler.cancel(true);                           // matar TimeOut
                    taskHandler = null;
                }
                // Null or -1 means no configuration was added for this attempt, so there is
                // nothing to remove.
                if (wifiValidateId != null && wifiValidateId != -1) {
                    wifiManager.removeNetwork(wifiValidateId);
                }
                wifiValidateId = null;
                if (listener != null) {
                    listener.onErrorConnect(WIFI_OFF, hotspotWifiToConnect, context);
                    listener = null;
                }
                hotspotWifiToConnect = null;
            }
        }
    }

    /**
     * Listener of the pending attempt; set at the start of connectToWifi and nulled after an error
     * is reported.
     */
    private static ConnectionWifiListener listener;
    private static ConnectionReceiver connectionReceiver;
    /**
     * Future of the timeout task; cancelled on success, on Wi‑Fi off, on another network and by a
     * new connectToWifi call.
     */
    private static ScheduledFuture taskHandler;
    /**
     * Network id from addNetwork for the pending attempt; null when no attempt holds an added
     * network.
     */
    private static Integer wifiValidateId;
    /**
     * Hotspot passed to connectToWifi and handed back to the listener with the result.
     */
    private static HotspotWifi hotspotWifiToConnect;

    /**
     * The public variants pass a null WifiManager so the private overload fetches it from the
     * application context; the private overloads let one caller reuse a single instance.
     */
    public static boolean isEnabledWifi(Context context) {

        return isEnabledWifi(context, null);
    }

    /**
     * A null context throws RuntimeException instead of returning false; the other helpers except
     * deleteConfig do the same.
     */
    private static boolean isEnabledWifi(Context context, WifiManager wifiManager) {
        if (context != null) {
            WifiManager wm;
            if (wifiManager == null) {
                wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            } else {
                wm = wifiManager;
            }
            return wm.isWifiEnabled();
        } else {
            throw new RuntimeException("Context no available, in WifiHandler.isEnabledWifi()");
        }
    }

    public static void enableWifi(boolean enable, Context context) {
        enableWifi(enable, context, null);
    }

    private static void enableWifi(boolean enable, Context context, WifiManager wifiManager) {
        if (context != null) {
            WifiManager wm;
            if (wifiManager == null) {
                wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            } else {
                wm = wifiManager;
            }
            // setWifiEnabled is called only when the current state differs from the requested one,
            // so a matching request does nothing.
            if (enable && !wm.isWifiEnabled()) {
                wm.setWifiEnabled(true);
            } else if (!enable && wm.isWifiEnabled()) {
                wm.setWifiEnabled(false);
            }
        } else {
            throw new RuntimeException("Context no available, in WifiHandler.enableWifi()");
        }
    }

    public static boolean isConnectedWifi(Context context) {
        return isConnectedWifi(context, null);
    }

    private static boolean isConnectedWifi(Context context, WifiManager wifiManager) {
        if (context != null) {
            WifiManager wm;
            if (wifiManager == null) {
                wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            } else {
                wm = wifiManager;
            }
            if (isEnabledWifi(context, wm)) {
                WifiInfo myWifiInfo = wm.getConnectionInfo();
                // Network id -1 means Wi‑Fi is on but not associated with any configured network.
                return (myWifiInfo.getNetworkId() != -1);
            } else {
                return false;
            }
        } else {
            throw new RuntimeException("Context no available, in WifiHandler.isConnectedWifi()");
        }
    }

    public static boolean isConnectedWifiIxderio(Context context) {
        return isConnectedWifiIxderio(context, null);
    }
    public static boolean isConnectedWifiIxderio(Context context, WifiManager wifiManager) {
        if (context != null) {
            WifiManager wm;
            if (wifiManager == null) {
                wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            } else {
                wm = wifiManager;
            }
            if (isEnabledWifi(context, wm)) {
                WifiInfo myWifiInfo = wm.getConnectionInfo();
                if (myWifiInfo.getNetworkId() == -1) {
                    return false;
                }
                String wifiName = myWifiInfo.getSSID();
                // Drops the first and last characters, the quotes around the SSID: "Cafe" with its
                // quotes is 6 characters and becomes Cafe. A string of 2 characters or fewer is
                // passed on unchanged.
                if (wifiName != null && wifiName.length() > 2) {
                    wifiName = wifiName.substring(1, wifiName.length() - 1);
                }
                return wifiInListConnected(wifiName, context);
            } else {
                return false;
            }
        } else {
            throw new RuntimeException("Context no available, in WifiHandler.isConnectedWifi()");
        }
    }

    /**
     * A null SSID counts as not listed, without querying DBService.
     */
    private static boolean wifiInListConnected(String wifiName, Context context) {
        if (wifiName != null) {
            return DBService.getInstance(context).isInConnectedList(wifiName);
        } else {
            return false;
        }
    }

    public static List<ScanResult> getListWifi(Context context) {
        return getListWifi(context, null);
    }
    private static List<ScanResult> getListWifi (Context context, WifiManager wifiManager) {
        if (context != null) {
            List<ScanResult> list;
            WifiManager wm;
            if (wifiManager == null) {
                wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            } else {
                wm = wifiManager;
            }
            if (isEnabledWifi(context, wm)) {
                list = null;
                // An exception from getScanResults is printed and, like a null result or Wi‑Fi
                // being off, yields an empty list, so callers never receive null.
                try {
                    list = wm.getScanResults();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (list == null) {
                    list = new ArrayList<>();
                }
                return list;
            } else {
                return new ArrayList<>();
            }
        } else {
            throw new RuntimeException("Context no available, in WifiHandler.getListWifi()");
        }
    }

    public static void connectToWifi(HotspotWifi hotspotWifi, Context context, ConnectionWifiListener listener) {

        if (context != null) {
            // Replaces any pending attempt without reporting to its listener: its timeout is
            // cancelled, its receiver unregistered, and its listener overwritten below.
            if (taskHandler != null) {
                taskHandler.cancel(true);                           // matar TimeOut anterior
                taskHandler = null;
            }
            if (connectionReceiver != null) {
                try {
                    context.unregisterReceiver(connectionReceiver);     // matar el receiver anterior
                } catch(Exception e) {
                    // el receiver ya no estaba registrado
                }
                connectionReceiver = null;
            }
            // Stored before any check so each early error below reports through this listener with
            // this hotspot.
            WifiHandler.listener = listener;
            hotspotWifiToConnect = hotspotWifi;
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (isEnabledWifi(context, wifiManager)) {
                // The attempt is refused while associated with any network, even the target one,
                // and reports CONNECTED_TO_OTHER_WIFI with the current SSID.
                if (!isConnectedWifi(context, wifiManager)) {
                    boolean wifiAvailable = false;
                    String security = null;
                    // Takes the first scan result whose SSID equals the hotspot's exactly, records
                    // its security and copies its BSSID into the hotspot; ScanResult.SSID carries
                    // no quotes.
                    for (ScanResult wifi: getListWifi(context, wifiManager)) {      // verificar si aún existe en la lista de disponibles
                        if (wifi.SSID.equals(hotspotWifi.getSsid())) {
                            wifiAvailable = true;
                            security = getScanResultSecurity(wifi);
                            hotspotWifi.setBssid(wifi.BSSID);
                            break;
                        }
                    }
                    if (wifiAvailable) {
                        WifiConfiguration conf = new WifiConfiguration();
                        // WifiConfiguration takes the SSID and text keys in double quotes: SSID
                        // Cafe with pass 1234 gives SSID "Cafe" and preSharedKey "1234", each
                        // including the quotes.
                        conf.SSID = "\"" + hotspotWifi.getSsid() + "\"";
                        switch (security) {
                            // WEP puts the key in slot 0, transmits with that slot, and uses no
                            // key management with the WEP40 group cipher.
                            case SECURITY_WEP:
                                conf.wepKeys[0] = "\"" + hotspotWifi.getPass() + "\"";
                                conf.wepTxKeyIndex = 0;
                                conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                                conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
                                break;
                            case SECURITY_PSK:
                                conf.preSharedKey = "\"" + hotspotWifi.getPass() + "\"";
                                break;
                            // Open networks set NONE key management and carry no key.
                            case SECURITY_OPEN:
                                conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                                break;
                        }
                        // addNetwork returns -1 on failure, reported as NO_ADD_WIFI_CONFIG;
                        // otherwise the id stays in wifiValidateId for the receiver to match and
                        // for cleanup.
                        if ((wifiValidateId = wifiManager.addNetwork(conf)) != -1) {
                            // The receiver is registered before the network switch so it sees the
                            // connectivity broadcasts that the switch causes.
                            connectionReceiver = new ConnectionReceiver();
                            IntentFilter intentFilter = new IntentFilter();
                            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                            context.registerReceiver(connectionReceiver, intentFilter);
                            // todo activar el wifi con las credenciales cargadas
                            wifiManager.disconnect();
                            wifiManager.enableNetwork(wifiValidateId, true);
                            wifiManager.reconnect();
                            // todo poner TimeOut para errores >> no autentica o no encuentra | No se pudo conectar
                            taskHandler = Executors.newSingleThreadScheduledExecutor().schedule(new Runnable() {
                                @Override
                                public void run() {
                                    // no conecto a tiempo: credenciales incorrectas o wan mal configurada
                                    try {
                                        context.unregisterReceiver(connectionReceiver);     // matar el receiver
                                    } catch(Exception e) {
                                        // el receiver ya no estaba registrado
                                    }
                                    // Removes the added configuration so an attempt that timed out
                                    // leaves no saved network behind, then reports
                                    // NO_CONNECT_TIMEOUT.
                                    if (wifiValidateId != null && wifiValidateId != -1) {
                                        wifiManager.removeNetwork(wifiValidateId);
                                    }
                                    wifiValidateId = null;
                                    connectionReceiver = null;
                                    taskHandler = null;
                                    if (WifiHandler.listener != null) {
                                        WifiHandler.listener.onErrorConnect(NO_CONNECT_TIMEOUT, hotspotWifiToConnect, context);
                                        WifiHandler.listener = null;
                                    }
                                    hotspotWifiToConnect = null;
                                }
                            }, TIMEOUT_TO_CONNECT, TimeUnit.SECONDS);
                        } else {
                            // Resets the -1 from addNetwork to null so the receiver and cleanup
                            // checks see no added network.
                            wifiValidateId = null;
                            if (WifiHandler.listener != null) {
                                WifiHandler.listener.onErrorConnect(NO_ADD_WIFI_CONFIG, hotspotWifiToConnect, context);
                                WifiHandler.listener = null;
                            }
                            hotspotWifiToConnect = null;
                        }

                    } else {
                        // The SSID is not in the current scan results, so nothing is added and
                        // NO_SCAN_RESULT is reported.
                        if (WifiHandler.listener != null) {
                            WifiHandler.listener.onErrorConnect(NO_SCAN_RESULT, hotspotWifiToConnect, context);
                            WifiHandler.listener = null;
                        }
                        hotspotWifiToConnect = null;
                    }

                } else {
                    if (WifiHandler.listener != null) {
                        // error, esta conectado a otro wifi
                        WifiHandler.listener.onErrorConnect(CONNECTED_TO_OTHER_WIFI + " (" + wifiManager.getConnectionInfo().getSSID() +")", hotspotWifiToConnect, context);
                        WifiHandler.listener = null;
                    }
                    hotspotWifiToConnect = null;
                }
            } else {
                if (WifiHandler.listener != null) {
                    // error wifi apagado
                    WifiHandler.listener.onErrorConnect(WIFI_OFF, hotspotWifiToConnect, context);
                    WifiHandler.listener = null;
                }
                hotspotWifiToConnect = null;
            }
        } else {
            throw new RuntimeException("Context no available, in WifiHandler.connectToWifi()");
        }
    }

    /**
     * Collects the ids of saved configurations whose SSID matches a hotspot in listConnectedDB,
     * ignoring case, either bare or in quotes, then removes each one. Duplicates across hotspots
     * are removed once per match.
     */
    public static boolean deleteConfig(List<HotspotWifi> listConnectedDB, Context context) {
        if (context != null) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if(isEnabledWifi(context, wifiManager)) {
                List<WifiConfiguration> listRemove = wifiManager.getConfiguredNetworks();
                String listIdDelete = "";
                for (HotspotWifi hotspotWifiDB : listConnectedDB) {
                    String ssidWifi = hotspotWifiDB.getSsid();
                    // buscar configuraciones con el mismo SSID (guardado entre comillas)
                    for (WifiConfiguration wfConfigRemove : listRemove) {
                        if (wfConfigRemove.SSID.equalsIgnoreCase(ssidWifi)
                                || wfConfigRemove.SSID.equalsIgnoreCase("\"" + ssidWifi + "\"")) {  // existe
                            // Ids are joined into one string with a leading separator: ids 3 and 7
                            // give ";3;7", whose split yields an empty first element that the loop
                            // below skips.
                            listIdDelete +=  ";" + wfConfigRemove.networkId;
                        }
                    }
                }
                // Returns true both when nothing matched and after removing, without checking
                // removeNetwork's result; false only when Wi‑Fi is off or the context is null.
                if (listIdDelete.equalsIgnoreCase("")) {
                    return true;
                } else {
                    String[] ids = listIdDelete.split(";");
                    for (String id : ids) {
                        if (id.isEmpty()) {
                            continue;
                        }
                        wifiManager.removeNetwork(Integer.parseInt(id));
                    }
                    return true;
                }
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Checks PSK before WEP, so capabilities such as [WPA2-PSK-CCMP][ESS] give PSK; a string
     * containing neither substring, such as [ESS], is treated as open.
     */
    private static String getScanResultSecurity(ScanResult scanResult) {
        final String cap = scanResult.capabilities;
        final String[] securityModes = { SECURITY_WEP, SECURITY_PSK };
        for (int i = securityModes.length - 1; i >= 0; i--) {
            if (cap.contains(securityModes[i])) {
                return securityModes[i];
            }
        }
        return SECURITY_OPEN;
    }

}

/*
 * Runs a repeating check every 30 seconds on its own HandlerThread. When Wi-Fi already reaches the
 * internet, it refreshes the stored hotspot list from the web service. Otherwise it scans nearby
 * networks, matches them against stored hotspots and, depending on the saved settings, connects,
 * shows an ask dialog, or broadcasts a request to switch Wi-Fi on. start must be called before any
 * tick runs, and stop quits the thread and clears isStarted. Matches are split into three priority
 * buckets, which connectingWifi drains one candidate at a time, moving to the next one after each
 * connection error. isConnectingWifi is shared by the tick and the connection callbacks, and it
 * pauses searching while an attempt is running.
 */
package com.ixderio.sdkautowifi;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixderio.sdkautowifi._communication.WsGetNetworksAsyncTask;
import com.ixderio.sdkautowifi._connectivity.ConnectivityHandler;
import com.ixderio.sdkautowifi._connectivity.WifiHandler;
import com.ixderio.sdkautowifi._data_base.DBService;
import com.ixderio.sdkautowifi._models.HotspotWifi;
import com.ixderio.sdkautowifi._report.ReportHandler;
import com.ixderio.sdkautowifi._settings.Settings;
import com.ixderio.sdkautowifi._settings.StateStorage;
import com.ixderio.sdkautowifi.dialog_connect.AskConnectWifiActivity;
import com.ixderio.sdkautowifi.dialog_connect.DialogAskConnectReceiver;

import java.util.ArrayList;
import java.util.List;

class AutoWifiBackground {

    /**
     * Delay in milliseconds before the first tick and between later ticks: 30000 ms is 30 seconds.
     */
    private static final long TIME_TIMER_TO_CONNECT = 30000;

    private Handler timerHandler;
    private HandlerThread handlerThread;
    /**
     * Guards start, so repeated calls from the service or the job create only one thread and one
     * tick chain.
     */
    private Boolean isStarted = false;
    /**
     * Set when an attempt begins and cleared on success or when no candidate is left. While it is
     * set, each tick skips checking and searching but still schedules the next tick.
     */
    private boolean isConnectingWifi = false;
    /**
     * Replaced by every scanWifi call and read by both matching steps.
     */
    private List<ScanResult> listScanWifi = new ArrayList<>();
    /**
     * Scanned networks found among the stored hotspots, with blacklisted ones removed.
     * askConnectWifi offers its first element.
     */
    private List<HotspotWifi> listMatchWifi = new ArrayList<>();
    /**
     * Three buckets filled by organizeMatchWifi and drained by connectingWifi, in the order SSID
     * and BSSID, then BSSID only, then SSID only.
     */
    private List<HotspotWifi> listMatchWifiSsid = new ArrayList<>();
    private List<HotspotWifi> listMatchWifiBssid = new ArrayList<>();
    private List<HotspotWifi> listMatchWifiSsidAndBssid = new ArrayList<>();
    /**
     * Created and registered lazily, once per instance.
     */
    private DialogAskConnectReceiver dialogAskConnectReceiver;

    private AutoWifiBackground() {
    }

    /**
     * Eager singleton, so AutoWifiService and AutoWifiJobService drive the same state.
     */
    private static final AutoWifiBackground ourInstance = new AutoWifiBackground();

    static AutoWifiBackground getInstance() {
        return ourInstance;
    }

    /**
     * Does nothing while already started. Otherwise it resets the connecting flag and schedules
     * the first tick on a new background thread.
     */
    public void start(Context context) {

        if (!isStarted) {
            isStarted = true;
            isConnectingWifi = false;

            handlerThread = new HandlerThread("MyHandlerThread");
            handlerThread.start();
            timerHandler = new Handler(handlerThread.getLooper());

            timerHandler.postDelayed(new ActionRunnable(context), TIME_TIMER_TO_CONNECT);
        }
    }

    void stop(Context context) {
        if (timerHandler != null) {
            timerHandler.removeCallbacks(new ActionRunnable(context));
            timerHandler = null;
        }

        if (handlerThread != null) {
            // Quitting the looper drops queued messages, so a pending tick on this thread does not
            // run.
            handlerThread.quit();
            handlerThread = null;
        }

        // Once this is false, a later start builds a fresh thread and tick chain.
        isStarted = false;
    }

    /**
     * One tick of the loop. It runs on the handler thread and schedules its own successor while
     * isStarted holds.
     */
    private class ActionRunnable implements Runnable {

        private Context context;

        ActionRunnable(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            if (isStarted) {

                if (!isConnectingWifi) {
                    if (hasInternetWifi(context)) {

                        updateIxderioDB(context);
                        sendReport(context);

                    } else {
                        searchWifi(context);
                    }
                }

                if (context != null) {
                    // new Handler() binds to the looper of the thread running this tick, which is
                    // the background thread, so the next tick stays off the main thread.
                    AutoWifiBackground.this.timerHandler = new Handler();
                    timerHandler.postDelayed(new ActionRunnable(context), TIME_TIMER_TO_CONNECT);
                }
            }
        }
    }

    /**
     * If Wi-Fi is off and the setting is SWITCH_ON_WIFI_YES, it enables Wi-Fi, waits 3 seconds on
     * this thread and recurses only if Wi-Fi is now on. That call takes the enabled branch, so the
     * recursion goes at most one level deep.
     */
    private void searchWifi(Context context) {

        if (isWifiEnabled(context)) {

            scanWifi(context);

            if (matchWifiIxderio(context)) {

                sendEvent("com.ixderio.sdkautowifi.ACTION_MATCH_WIFI", context);

                // For any auto-connect value other than YES or ASK, only ACTION_MATCH_WIFI is
                // broadcast.
                if (checkPermissionAutoConnect(context) == Settings.AUTO_CONNECT_YES) {

                    // Set before the attempt. connectingWifi clears it again if no bucket holds a
                    // candidate.
                    isConnectingWifi = true;
                    connectingWifi(context);
                } else if (checkPermissionAutoConnect(context) == Settings.AUTO_CONNECT_ASK) {
                    sendEvent("com.ixderio.sdkautowifi.ACTION_ASK_PERMISSION", context);
                    askConnectWifi(context);
                }

            } else {
                // No stored hotspot is in range, so the configurations left by earlier connections
                // are removed.
                deleteConfigWifi(context);
            }

        } else {
            if (checkPermissionEnableWifi(context) == Settings.SWITCH_ON_WIFI_YES) {

                enableWifi(context);
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                if (isWifiEnabled(context)) {
                    searchWifi(context);
                }

            } else if (checkPermissionEnableWifi(context) == Settings.SWITCH_ON_WIFI_ASK) {
                sendEvent("com.ixderio.sdkautowifi.SWITCH_ON_WIFI", context);
            }
        }
    }

    /**
     * The setting holds 1, 2 or 3, since IxderioAW accepts nothing else.
     */
    private int checkPermissionAutoConnect(Context context) {
        return Settings.getInstance(context).getAutoConnect();
    }

    private int checkPermissionEnableWifi(Context context) {
        return Settings.getInstance(context).getSwitchOnWifi();
    }

    private void sendEvent(String message, Context context) {

        // The action string doubles as the intent action. A local broadcast reaches only receivers
        // registered through LocalBroadcastManager in this process.
        Intent intent = new Intent(message);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private boolean isWifiEnabled(Context context) {
        return WifiHandler.isEnabledWifi(context);
    }

    private void enableWifi(Context context) {
        WifiHandler.enableWifi(true, context);
    }

    private boolean hasInternetWifi(Context context) {
        // Short-circuits, so the internet probe runs only while connected to Wi-Fi.
        return isConnectedWifi(context) && thereIsInternet();
    }

    private boolean isConnectedWifi(Context context) {
        return WifiHandler.isConnectedWifi(context);
    }

    private boolean thereIsInternet() {
        return ConnectivityHandler.checkInternet();
    }

    /**
     * Refetches only after the stored interval has passed. Example: last update 1000, interval
     * 500, now 1600 gives 1500 < 1600, so it fetches. At now 1400 it skips.
     */
    private void updateIxderioDB(Context context) {

        StateStorage state = StateStorage.getInstance(context);
        Long date = state.getLastTimeUpdateWifiIxderio();
        Long timerUpdateWifiIxderio = state.getTimerUpdateWifiIxderio();
        Long now = System.currentTimeMillis();

        if (date + timerUpdateWifiIxderio < now) {

            Long version = state.getVersionUpdateWifiIxderio();
            WsGetNetworksAsyncTask asyncTask = new WsGetNetworksAsyncTask(context);
            asyncTask.setListener(new GetNetworkInterface(context));
            // The stored version is sent with the request, and the result arrives in
            // GetNetworkInterface.
            asyncTask.execute(version);
        }
    }

    private void sendReport(Context context) {

        StateStorage.getInstance(context);
    }

    private void scanWifi(Context context) {
        this.listScanWifi = WifiHandler.getListWifi(context);
    }

    private boolean matchWifiIxderio(Context context) {

        // A null or empty scan counts as no match and leaves the previous match lists untouched.
        if (this.listScanWifi != null && this.listScanWifi.size() > 0) {
            this.listMatchWifi = DBService.getInstance(context).getMatchWifi(this.listScanWifi);
            // Walks backwards so removing index i does not shift the items still to be checked.
            for (int i = this.listMatchWifi.size() - 1; i >= 0; i--) {
                if (DBService.getInstance(context).isInBlackList(this.listMatchWifi.get(i)))
                    this.listMatchWifi.remove(i);
            }
            if (this.listMatchWifi.size() > 0) {
                organizeMatchWifi();
            }
            return this.listMatchWifi.size() > 0;
        } else {
            return false;
        }
    }

    /**
     * Matches are sorted into three buckets: SSID and BSSID, BSSID only, or SSID only, all
     * ignoring case. Each stored hotspot lands in at most one bucket, chosen by the first scanned
     * network it matches. The buckets are cleared here first, so only this scan's matches stay.
     */
    private void organizeMatchWifi() {

        this.listMatchWifiSsidAndBssid.clear();
        this.listMatchWifiBssid.clear();
        this.listMatchWifiSsid.clear();

        for (HotspotWifi wifiIxderio : this.listMatchWifi) {
            for (ScanResult scannedWifi : this.listScanWifi) {
                if (wifiIxderio != null && wifiIxderio.getSsid() != null && wifiIxderio.getSsid().equalsIgnoreCase(scannedWifi.SSID)) {

                    if (wifiIxderio.getBssid() != null && wifiIxderio.getBssid().equalsIgnoreCase(scannedWifi.BSSID)) {
                        this.listMatchWifiSsidAndBssid.add(wifiIxderio);
                    } else {
                        this.listMatchWifiSsid.add(wifiIxderio);
                    }
                    break;

                } else if (wifiIxderio != null && wifiIxderio.getBssid() != null && wifiIxderio.getBssid().equalsIgnoreCase(scannedWifi.BSSID)) {
                    this.listMatchWifiBssid.add(wifiIxderio);
                    break;
                }
            }
        }
    }

    /**
     * Takes and removes the head of the highest-priority non-empty bucket. Example: bucket sizes
     * 1, 0 and 2 give up to three attempts, first the SSID and BSSID match and then both SSID-only
     * entries in order. After that the flag is cleared.
     */
    private void connectingWifi(Context context) {

        HotspotWifi wifi = null;

        if (this.listMatchWifiSsidAndBssid.size() > 0) {
            wifi = this.listMatchWifiSsidAndBssid.get(0);
            this.listMatchWifiSsidAndBssid.remove(0);
        } else if (this.listMatchWifiBssid.size() > 0) {
            wifi = this.listMatchWifiBssid.get(0);
            this.listMatchWifiBssid.remove(0);
        } else if (this.listMatchWifiSsid.size() > 0) {
            wifi = this.listMatchWifiSsid.get(0);
            this.listMatchWifiSsid.remove(0);
        }

        if (wifi != null) {
            connectingWifi(wifi, context);
        } else {
            isConnectingWifi = false;
        }
    }

    /**
     * The listener's callbacks either end the attempt or call back into connectingWifi(Context)
     * for the next candidate.
     */
    private void connectingWifi(HotspotWifi wifi, Context context) {

        if (wifi != null) {
            WifiHandler.connectToWifi(wifi, context, new ConnectionWifiListener(wifi, context));
        }
    }

    /**
     * Shows AskConnectWifiActivity for the first match; its answers come back through
     * DialogAskConnectReceiver to AskConnectListener.
     */
    private void askConnectWifi(Context context) {
        // The receiver is registered only once, but its listener is replaced on every call so it
        // holds the latest context.
        if (dialogAskConnectReceiver == null) {
            dialogAskConnectReceiver = new DialogAskConnectReceiver();
            LocalBroadcastManager.getInstance(context).registerReceiver(dialogAskConnectReceiver,
                    new IntentFilter(DialogAskConnectReceiver.ACTION_DIALOG_ASK_RECEIVER));
        }
        dialogAskConnectReceiver.setOnConnectToWifiListener(new AskConnectListener(context));

        Intent intent = new Intent(context, AskConnectWifiActivity.class);
        // listMatchWifi is non-empty here because searchWifi calls this only after
        // matchWifiIxderio returned true. The offered hotspot is the first plain match, not the
        // head of a priority bucket.
        intent.putExtra(AskConnectWifiActivity.HOTSPOT_WIFI, this.listMatchWifi.get(0));
        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-activity context.
        // SINGLE_TOP reuses the dialog if it is already on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    private void deleteConfigWifi(Context context) {

        DBService dataBaseHandler = DBService.getInstance(context);
        List<HotspotWifi> wifi = dataBaseHandler.getConnectedHotspot();
        // The connected-hotspot table is emptied only when deleteConfig reports success, so a
        // failed removal is tried again on a later tick.
        if (WifiHandler.deleteConfig(wifi, context)) {
            dataBaseHandler.deleteTableConnectedHotspot();
        }
    }

    private void storeReportSuccess(HotspotWifi connectedHotspot, Context context) {

        ReportHandler.storeReportHotspotWifiSuccess(connectedHotspot, context);
    }

    private void storeReportError(String errorMessage, HotspotWifi connectedHotspot, Context context) {

        ReportHandler.storeReportHotspotWifiError(errorMessage, connectedHotspot, context);
    }

    /**
     * Ends a connection attempt on success, or falls through to the next bucket candidate on
     * error.
     */
    private class ConnectionWifiListener implements WifiHandler.ConnectionWifiListener {

        private HotspotWifi wifi;
        private Context context;

        ConnectionWifiListener(HotspotWifi wifi, Context context) {
            this.wifi = wifi;
            this.context = context;
        }

        @Override
        public void onSuccessConnect(HotspotWifi wifi, Context context) {

            // Clearing the flag lets the next tick go back to checking internet and searching.
            isConnectingWifi = false;

            // save success state
            StateStorage state = StateStorage.getInstance(context);
            state.setIsConnectedWifiIxderio(true);
            state.saveState(context);

            // store report DB
            storeReportSuccess(wifi, context);

            // connect event
            sendEvent("com.ixderio.sdkautowifi.ACTION_CONNECT_WIFI", context);
        }

        @Override
        public void onErrorConnect(final String message, final HotspotWifi wifi, final Context context) {

            storeReportError(message, wifi, context);
            // Retries with the next queued candidate. When the buckets are empty, this clears
            // isConnectingWifi.
            connectingWifi(context);
        }
    }

    /**
     * Receives the user's answer from the ask dialog through DialogAskConnectReceiver.
     */
    private class AskConnectListener implements DialogAskConnectReceiver.OnConnectToWifiListener {

        private Context context;

        AskConnectListener(Context context) {
            this.context = context;
        }

        @Override
        public void addToBlackList(HotspotWifi hotspotWifi) {
            // Later matchWifiIxderio calls drop this hotspot through isInBlackList.
            DBService.getInstance(context).setHotspotBlackList(hotspotWifi);
        }

        @Override
        public void connectToWifi(HotspotWifi hotspotWifi) {
            // Empties the buckets so that, if this chosen hotspot fails, onErrorConnect finds no
            // other candidate and stops instead of trying unchosen networks.
            listMatchWifiSsidAndBssid.clear();
            listMatchWifiBssid.clear();
            listMatchWifiSsid.clear();
            isConnectingWifi = true;
            connectingWifi(hotspotWifi, context);
        }

        @Override
        public void cancelConnect() {
        }
    }

    /**
     * Stores the fetched hotspot list and records when and at which version it was fetched.
     */
    private class GetNetworkInterface implements WsGetNetworksAsyncTask.OnGetNetworkInterface {

        private Context context;

        GetNetworkInterface(Context context) {
            this.context = context;
        }

        @Override
        public void onGetNetworkListener(Long version, List<HotspotWifi> listWifiIxderio) {

            DBService dataBaseHandler = DBService.getInstance(this.context);
            dataBaseHandler.setHotspotWifi(listWifiIxderio);

            // This time gates the next fetch in updateIxderioDB.
            Long lastTimeCheckNetworks = System.currentTimeMillis();

            StateStorage state = StateStorage.getInstance(this.context);
            state.setLastTimeUpdateWifiIxderio(lastTimeCheckNetworks);
            // Sent as the request argument on the next fetch.
            state.setVersionUpdateWifiIxderio(version);
            state.saveState(this.context);
        }

        @Override
        public void onGetNetworkErrorListener(Integer error_code) {
        }
    }

}

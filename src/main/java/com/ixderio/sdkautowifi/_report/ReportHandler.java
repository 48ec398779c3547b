/*
 * Entry point for report data. The store methods hand hotspot and connection events to
 * ReportService for saving in the local database, the delete methods remove stored rows by
 * timestamp, and sendReport uploads what is stored. Each upload builds a web-service task from
 * database rows plus the report uuid, app name and app version kept in Settings. Its listener
 * records success or failure in StateStorage, and initializeSendReport starts the daily alarm that
 * later calls sendReport.
 */
package com.ixderio.sdkautowifi._report;

import android.content.Context;

import com.ixderio.sdkautowifi._communication.WsReportAvgNetAsyncTask;
import com.ixderio.sdkautowifi._communication.WsReportQaNetAsyncTask;
import com.ixderio.sdkautowifi._data_base.DBService;
import com.ixderio.sdkautowifi._models.ConnectInfoVo;
import com.ixderio.sdkautowifi._models.HotspotWifi;
import com.ixderio.sdkautowifi._models.ReportHotspotInfoVo;
import com.ixderio.sdkautowifi._settings.Settings;
import com.ixderio.sdkautowifi._settings.StateStorage;

import java.util.Calendar;
import java.util.List;

/**
 * Handle for events on Autowifi.
 */

public class ReportHandler {

    private static final String TIME_LIMIT = "00:00:00";
    private static final int TIME_FRAME = 24;


    public static void initializeSendReport(Context context) {
        AlarmReportReceiver.startAlarmToReport(context);
    }


    /**
     * The text "OK" marks success, and ReportService records the hotspot as connected only for
     * this exact value.
     */
    public static void storeReportHotspotWifiSuccess(HotspotWifi hotspotWifi, Context context) {
        ReportService.startReportWifi(context, hotspotWifi, "OK");
    }


    /**
     * Any text other than "OK" is stored as the error; passing "OK" here would be treated as a
     * success.
     */
    public static void storeReportHotspotWifiError(String errorReport, HotspotWifi hotspotWifi, Context context) {
        ReportService.startReportWifi(context, hotspotWifi, errorReport);
    }


    public static void storeReportConnection(ConnectInfoVo connectInfoVo, Context context) {
        ReportService.startReportConnection(context, connectInfoVo);
    }


    /**
     * The timestamp is the key that picks the stored row to remove.
     */
    public static void deleteReportConnection(Long timestampConnection, Context context) {
        DBService.getInstance(context).deleteReportConnection(timestampConnection);
    }


    public static void deleteReportQa(Long timestampWifi, Context context) {
        DBService.getInstance(context).deleteReportWifi(timestampWifi);
    }


    /**
     * Starts both uploads. Each runs as its own async task, so neither waits for the other and
     * each result updates its own flag.
     */
    public static void sendReport(Context context) {

        Settings prefs = Settings.getInstance(context);
        String idProcess = prefs.getUuidReport();
        String appNameReport = prefs.getAppNameReport();
        String appVerReport = prefs.getAppVerReport();

        sendReportAvgNet(context);
        sendReportQaNet(context);
    }


    public static void sendReportAvgNet(Context context) {

        Settings prefs = Settings.getInstance(context);
        String idProcess = prefs.getUuidReport();
        String appNameReport = prefs.getAppNameReport();
        String appVerReport = prefs.getAppVerReport();

        // Start of today in local time, passed to getReportConnection as fromTimestamp.
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0, 0);
        Long fromTimestamp = calendar.getTimeInMillis();

        DBService database = DBService.getInstance(context);
        List<ConnectInfoVo> connectInfoVoList = database.getReportConnection(fromTimestamp);
        // With no rows nothing is sent, and the StateStorage flag keeps its previous value.
        if (connectInfoVoList != null && connectInfoVoList.size() > 0) {

            WsReportAvgNetAsyncTask repoAvgNetAsyncTask = new WsReportAvgNetAsyncTask(connectInfoVoList, idProcess, appNameReport, appVerReport, context);
            repoAvgNetAsyncTask.setListener(new WsReportAvgNetAsyncTask.OnSendReport() {
                // Success clears the avg flag and an error sets it, and saveState is called after
                // each change to store it.
                @Override
                public void onSendReportListener(Context context) {
                    StateStorage appState = StateStorage.getInstance(context);
                    appState.setSendReportAvg(false);
                    appState.saveState(context);
                }

                @Override
                public void onSendReportErrorListener(Context context) {
                    StateStorage appState = StateStorage.getInstance(context);
                    appState.setSendReportAvg(true);
                    appState.saveState(context);
                }
            });
            repoAvgNetAsyncTask.execute();
        }
    }


    public static void sendReportQaNet(Context context) {

        Settings prefs = Settings.getInstance(context);
        String idProcess = prefs.getUuidReport();
        String appNameReport = prefs.getAppNameReport();
        String appVerReport = prefs.getAppVerReport();

        DBService database = DBService.getInstance(context);
        // All stored hotspot reports are read, with no time bound passed, unlike the connection
        // report.
        List<ReportHotspotInfoVo> reportHotspotInfoVoList = database.getReportHotspotList();
        if (reportHotspotInfoVoList != null && reportHotspotInfoVoList.size() > 0) {

            WsReportQaNetAsyncTask repoQaNetAsyncTask = new WsReportQaNetAsyncTask(reportHotspotInfoVoList, idProcess, appNameReport, appVerReport, context);
            repoQaNetAsyncTask.setListener(new WsReportQaNetAsyncTask.OnSendReport() {
                // Same success and error pattern as the avg report, using the separate qa flag.
                @Override
                public void onSendReportListener(Context context) {
                    StateStorage appState = StateStorage.getInstance(context);
                    appState.setSendReportQa(false);
                    appState.saveState(context);
                }

                @Override
                public void onSendReportErrorListener(Context context) {
                    StateStorage appState = StateStorage.getInstance(context);
                    appState.setSendReportQa(true);
                    appState.saveState(context);
                }
            });
            repoQaNetAsyncTask.execute();
        }
    }
}

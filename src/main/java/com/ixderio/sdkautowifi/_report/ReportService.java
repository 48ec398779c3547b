/*
 * Saves report events to the local database on a background worker thread. The static start
 * methods pack a ConnectInfoVo, or a HotspotWifi with its result text, into an intent with an
 * action. onHandleIntent handles one intent at a time and dispatches on that action to the
 * matching DBService call.
 */
package com.ixderio.sdkautowifi._report;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.ixderio.sdkautowifi._data_base.DBService;
import com.ixderio.sdkautowifi._models.ConnectInfoVo;
import com.ixderio.sdkautowifi._models.HotspotWifi;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class ReportService extends IntentService {

    /**
     * Action strings that onHandleIntent compares against; an intent with any other action is
     * ignored.
     */
    public static final String ACTION_REPORT_CONNECTION = "com.ixderio.sdkautowifi._report.action.CONNECTION";
    public static final String ACTION_REPORT_HOTSPOT_WIFI = "com.ixderio.sdkautowifi._report.action.HOTWPOT_WIFI";

    public static final String EXTRA_HOTSPOT = "com.ixderio.sdkautowifi._report.extra.HOTSPOT";
    public static final String EXTRA_CONNECTION = "com.ixderio.sdkautowifi._report.extra.CONNECTION";
    public static final String EXTRA_ERROR = "com.ixderio.sdkautowifi._report.extra.ERROR";

    private GoogleApiClient mGoogleApiClient;

    public ReportService() {
        super("ReportService");
    }

    /**
     * ConnectInfoVo travels as a Serializable extra, matching getSerializableExtra in
     * onHandleIntent.
     */
    public static void startReportConnection(Context context, ConnectInfoVo connectInfoVo) {
        Intent intent = new Intent(context, ReportService.class);
        intent.setAction(ACTION_REPORT_CONNECTION);
        intent.putExtra(EXTRA_CONNECTION, connectInfoVo);
        context.startService(intent);
    }

    /**
     * reportError is "OK" for a success, or the error text otherwise.
     */
    public static void startReportWifi(Context context, HotspotWifi hotspotWifi, String reportError) {
        Intent intent = new Intent(context, ReportService.class);
        intent.setAction(ACTION_REPORT_HOTSPOT_WIFI);
        intent.putExtra(EXTRA_HOTSPOT, hotspotWifi);
        intent.putExtra(EXTRA_ERROR, reportError);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent is skipped without touching the database.
        if (intent == null)
            return;
        DBService dbService = DBService.getInstance(this);
        // Rows are stored without position; DBService.update* can fill it in later.
        if (ACTION_REPORT_CONNECTION.equals(intent.getAction())) {
            ConnectInfoVo connectInfoVo = (ConnectInfoVo) intent.getSerializableExtra(EXTRA_CONNECTION);
            // A missing connection extra stores nothing.
            if (connectInfoVo != null)
                dbService.setReportConnection(connectInfoVo.getType(), connectInfoVo.getAction(), connectInfoVo.getTimestamp(),
                        connectInfoVo.getLat(), connectInfoVo.getLon(), connectInfoVo.getAccuracy(),
                        connectInfoVo.getCity(), connectInfoVo.getPostalCode(), connectInfoVo.getProvince(), connectInfoVo.getCountry());
        } else if (ACTION_REPORT_HOTSPOT_WIFI.equals(intent.getAction())) {
            // HotspotWifi travels as a Parcelable extra, and the stored timestamp is the time of
            // handling, not of the event.
            HotspotWifi hotspotWifi = intent.getParcelableExtra(EXTRA_HOTSPOT);
            String reportError = intent.getStringExtra(EXTRA_ERROR);
            // The second argument lands in the report's error column (read back by getReportHotspotList).
            dbService.setReportHotspot(hotspotWifi, reportError, System.currentTimeMillis(), null, null, null, null, null, null, null);
            // A hotspot joined by the SDK goes to the connected list that isConnectedWifiIxderio and deleteConfig read.
            if ("OK".equals(reportError))
                dbService.setConnectedHotspot(hotspotWifi);
        }
    }
}

package com.ixderio.sdkautowifi._report;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.ixderio.sdkautowifi._models.ConnectInfoVo;
import com.ixderio.sdkautowifi._models.HotspotWifi;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class ReportService extends IntentService {

    public static final String ACTION_REPORT_CONNECTION = "com.ixderio.sdkautowifi._report.action.CONNECTION";
    public static final String ACTION_REPORT_HOTSPOT_WIFI = "com.ixderio.sdkautowifi._report.action.HOTWPOT_WIFI";

    public static final String EXTRA_HOTSPOT = "com.ixderio.sdkautowifi._report.extra.HOTSPOT";
    public static final String EXTRA_CONNECTION = "com.ixderio.sdkautowifi._report.extra.CONNECTION";
    public static final String EXTRA_ERROR = "com.ixderio.sdkautowifi._report.extra.ERROR";

    private GoogleApiClient mGoogleApiClient;

    /**
     * The name is passed to IntentService for its worker thread.
     */
    public ReportService() {
        super("ReportService");
    }

    /**
     * ReportHandler routes connection reports through this entry point.
     */
    public static void startReportConnection(Context context, ConnectInfoVo connectInfoVo) {

    }

    /**
     * ReportHandler calls this for both outcomes; a success arrives with reportError set to "OK".
     */
    public static void startReportWifi(Context context, HotspotWifi hotspotWifi, String reportError) {

    }

    /**
     * IntentService calls this on its worker thread, one intent at a time.
     */
    @Override
    protected void onHandleIntent(Intent intent) {

    }
}

/*
 * Declares intent extra keys for hotspot and connection reports, and a JobService whose callbacks
 * do no work of their own.
 */
package com.ixderio.sdkautowifi._report;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.google.android.gms.common.api.GoogleApiClient;

public class ReportJobService extends JobService {

    public static final String EXTRA_ACTION = "com.ixderio.sdkautowifi._report.extra.HOTSPOT_ID";
    public static final String EXTRA_ERROR = "com.ixderio.sdkautowifi._report.extra.ERROR";

    public static final String EXTRA_HOTSPOT_ID = "com.ixderio.sdkautowifi._report.extra.HOTSPOT_ID";
    public static final String EXTRA_HOTSPOT_BSSID = "com.ixderio.sdkautowifi._report.extra.HOTSPOT_BSSID";
    public static final String EXTRA_HOTSPOT_SSID = "com.ixderio.sdkautowifi._report.extra.HOTSPOT_SSID";
    public static final String EXTRA_HOTSPOT_PASS = "com.ixderio.sdkautowifi._report.extra.HOTSPOT_PASS";

    public static final String EXTRA_CONNECTION_ACTION = "com.ixderio.sdkautowifi._report.extra.CONNECTION_ACTION";
    public static final String EXTRA_CONNECTION_TYPE = "com.ixderio.sdkautowifi._report.extra.CONNECTION_TYPE";
    public static final String EXTRA_CONNECTION_TIMESTAMP = "com.ixderio.sdkautowifi._report.extra.CONNECTION_TIMESTAMP";

    private GoogleApiClient mGoogleApiClient;

    /**
     * Returning true tells the job scheduler the job is still running, so it stays active until
     * jobFinished is called for these params.
     */
    @Override
    public boolean onStartJob(JobParameters params) {
        return true;
    }

    /**
     * Returning true asks the scheduler to reschedule the job when it is stopped early.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}

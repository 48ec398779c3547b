/*
 * Public entry point of the auto-Wi-Fi library. start launches the background work through
 * JobScheduler on API 26 and up, or through AutoWifiService on older versions, and then starts
 * report sending. stop halts the service and cancels the job. The setters check their argument,
 * save it through Settings and return whether it was accepted. Those saved values are what the
 * background loop reads.
 */
package com.ixderio.sdkautowifi;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ixderio.sdkautowifi._report.ReportHandler;
import com.ixderio.sdkautowifi._settings.Settings;

public class IxderioAW {

    /**
     * Shared static intent. start sets it only on pre-26 versions, and stop rebuilds it each time.
     */
    private static Intent serviceIntent;

    public static void start(Context context) {

        // start background task & service
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // This job id must match the id passed to cancel in stop.
            final int unique_job_id = 5;
            // The job may start after at least 1000 ms. The override deadline makes it run by 3000
            // ms even if the unmetered-network constraint is not met.
            final long latency = 1 * 1000;
            final long deadline = 3 * 1000;
            // Unmetered usually means Wi-Fi. The override deadline above can still run the job
            // without it.
            final int network = JobInfo.NETWORK_TYPE_UNMETERED;

            ComponentName serviceName = new ComponentName(context, AutoWifiJobService.class);
            JobInfo.Builder serviceBuilder = new JobInfo.Builder(unique_job_id, serviceName);
            serviceBuilder.setMinimumLatency(latency);
            serviceBuilder.setOverrideDeadline(deadline);
            serviceBuilder.setRequiredNetworkType(network);

            JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
            // Scheduling again with the same id replaces a pending job that has that id.
            jobScheduler.schedule(serviceBuilder.build());

        }
        else {

            serviceIntent = new Intent(context, AutoWifiService.class);
            context.startService(serviceIntent);
        }

        // start send report
        ReportHandler.initializeSendReport(context);
    }

    /**
     * This stops AutoWifiService and cancels the job that start scheduled (a running job gets onStopJob).
     */
    public static void stop(Context context) {
        serviceIntent = new Intent(context, AutoWifiService.class);
        context.stopService(serviceIntent);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            context.getSystemService(JobScheduler.class).cancel(5);
    }

    /**
     * this setting is to authorize/revoke auto connect to ixderio wifi
     * @param permission (1, 2 or 3)
     */
    public static boolean setSettingAutoConnect(int permission, Context context) {

        // Any value outside the three constants is rejected and nothing is saved.
        if(permission != Settings.AUTO_CONNECT_YES && permission != Settings.AUTO_CONNECT_NO && permission != Settings.AUTO_CONNECT_ASK) {
            return false;
        } else {
            Settings state = Settings.getInstance(context);
            state.setAutoConnect(permission);
            state.saveState(context);
            return true;
        }
    }

    /**
     * this setting is to authorize/revoke switch on wifi by application
     * @param permission (1, 2 or 3)
     */
    public static boolean setSettingSwitchOnWifi(int permission, Context context) {

        // Same check as above, using the switch-on constants.
        if(permission != Settings.SWITCH_ON_WIFI_YES && permission != Settings.SWITCH_ON_WIFI_NO && permission != Settings.SWITCH_ON_WIFI_ASK) {
            return false;
        }
        else {
            Settings state = Settings.getInstance(context);
            state.setSwitchOnWifi(permission);
            state.saveState(context);
            return true;
        }
    }

    /**
     * id used in logs
     */
    public static boolean setUuidReport(String id, Context context) {

        // Rejects null only. Empty strings are accepted and saved.
        if(id == null)
            return false;
        else {
            Settings state = Settings.getInstance(context);
            state.setUuidReport(id);
            state.saveState(context);
            return true;
        }
    }

    /**
     * name of app for logs
     */
    public static boolean setAppReport(String name, Context context) {

        // Rejects null only, then saves the name.
        if(name == null)
            return false;
        else {

            Settings state = Settings.getInstance(context);
            state.setAppNameReport(name);
            state.saveState(context);
            return true;
        }
    }

    /**
     * version of the app for logs
     */
    public static boolean setAppVerReport(String ver, Context context) {

        // Rejects null only, then saves the version.
        if(ver == null)
            return false;
        else {
            Settings state = Settings.getInstance(context);
            state.setAppVerReport(ver);
            state.saveState(context);
            return true;
        }
    }

    /**
     * device id used in logs
     */
    public static boolean setDeviceIdReport(String id, Context context) {

        // Rejects null only, then saves the device id.
        if(id == null)
            return false;
        else {
            Settings state = Settings.getInstance(context);
            state.setDeviceIdReport(id);
            state.saveState(context);
            return true;
        }
    }

}

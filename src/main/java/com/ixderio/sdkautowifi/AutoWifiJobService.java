/*
 * Job-scheduler entry for API 26 and up: starting the job starts the shared background loop and
 * registers a connectivity receiver, and stopping the job stops the loop and unregisters the
 * receiver.
 */
package com.ixderio.sdkautowifi;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.IntentFilter;

import com.ixderio.sdkautowifi._broadcast.ConnectivityReceiver;

public class AutoWifiJobService extends JobService {

    private AutoWifiBackground autoWifiBackground;
    private ConnectivityReceiver connectivityReceiver;

    @Override
    public boolean onStartJob(JobParameters params) {
        autoWifiBackground = AutoWifiBackground.getInstance();
        autoWifiBackground.start(this);
        this.registerReceiverConnectivity();
        // Returning true keeps the job active after this method returns, while the loop runs on
        // its own thread.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        autoWifiBackground = AutoWifiBackground.getInstance();
        autoWifiBackground.stop(this);
        this.unregisterReceiverConnectivity();
        // Returning true asks the scheduler to reschedule the job.
        return true;
    }

    // receivers ------------------------------------------------------------------------
    private void registerReceiverConnectivity() {

        this.connectivityReceiver = new ConnectivityReceiver();
        // Registered at runtime for CONNECTIVITY_CHANGE broadcasts, tied to this service's
        // context.
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        this.registerReceiver(this.connectivityReceiver, filter);
    }

    private void unregisterReceiverConnectivity() {
        if (this.connectivityReceiver != null) {

            // unregisterReceiver throws if the receiver is not registered, so the exception is
            // caught and printed.
            try {
                this.unregisterReceiver(this.connectivityReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}

/*
 * Started-service entry used below API 26: each start command starts the shared background loop
 * and registers a connectivity receiver, and destruction stops the loop and unregisters the
 * receiver.
 */
package com.ixderio.sdkautowifi;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.ixderio.sdkautowifi._broadcast.ConnectivityReceiver;

public class AutoWifiService extends Service {

    private AutoWifiBackground autoWifiBackground;
    private ConnectivityReceiver connectivityReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        autoWifiBackground = AutoWifiBackground.getInstance();
        autoWifiBackground.start(this);
        this.registerReceiverConnectivity();
        // START_STICKY lets the system recreate the service after killing it and call
        // onStartCommand again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        autoWifiBackground = AutoWifiBackground.getInstance();
        autoWifiBackground.stop(this);
        this.unregisterReciverConnectivity();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service is used only by starting, not by binding.
        return null;
    }

    // receivers ------------------------------------------------------------------------
    private void registerReceiverConnectivity() {

        this.connectivityReceiver = new ConnectivityReceiver();
        // Listens for CONNECTIVITY_CHANGE broadcasts while the service is alive.
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        this.registerReceiver(this.connectivityReceiver, filter);
    }

    private void unregisterReciverConnectivity() {
        if (this.connectivityReceiver != null)
            this.unregisterReceiver(this.connectivityReceiver);
    }

}

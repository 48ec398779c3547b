/*
 * Test helper that plays the device and the system around the SDK under Robolectric. Tests call
 * backend() and radio() before start(), then drive time with tick(), set scan results and
 * connectivity, and read what the SDK did: configured networks, started services and activities,
 * alarms. All state lives in the shadows of the application's system services, plus two static
 * fields: the internet check flag and the job service started by start(), which stop() needs.
 */
package com.ixderio.sdkautowifi;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixderio.sdkautowifi._broadcast.IxderioBroadcast;
import com.ixderio.sdkautowifi._report.ReportService;
import com.quadadex.coffee.AppDriver;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Field;
import java.net.BindException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stubs.backend.BackendServer;

/**
 * Plays the device around the SDK under Robolectric: the stub backend and the internet check (port 80), the
 * radio (Wi-Fi on/off, the network joined, scan results), the job scheduler running job 5, the 30 s timer,
 * connectivity broadcasts and the started ReportService intents.
 */
final class SdkDriver {
    /**
     * Set once the internet check has been tried, so later calls skip the attempt.
     */
    private static boolean internetCheck;
    /**
     * The job service created by start(), kept so stop() can deliver onStopJob to the same
     * instance.
     */
    private static AutoWifiJobService job;

    private SdkDriver() {
    }

    /**
     * Synchronized so two callers cannot both start the internet check; a null from
     * AppDriver.backend() becomes an IllegalStateException rather than a null return.
     */
    static synchronized BackendServer backend() throws Exception {
        if (!internetCheck) {
            try {
                BackendServer.startInternetCheck(80);
            } catch (BindException e) {
                // already served in this JVM
            }
            // Also set after a BindException, since the port then already answers.
            internetCheck = true;
        }
        BackendServer backend = AppDriver.backend();
        if (backend == null) throw new IllegalStateException("port 443 is held by another process");
        return backend;
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static WifiManager wifi() {
        return (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
    }

    /** IxderioAW.start, then the scheduler runs the job it scheduled (id 5). */
    static void start() {
        IxderioAW.start(app());
        // The job service is created only if IxderioAW.start left job 5 pending; onStartJob gets
        // null in place of JobParameters.
        if (app().getSystemService(JobScheduler.class).getPendingJob(5) != null) {
            job = Robolectric.buildService(AutoWifiJobService.class).create().get();
            job.onStartJob(null);
        }
    }

    /** IxderioAW.stop; a cancelled running job gets onStopJob from the scheduler. */
    static void stop() {
        IxderioAW.stop(app());
        // onStopJob is sent only when IxderioAW.stop cancelled job 5; clearing the field makes a
        // second stop a no-op.
        if (job != null && app().getSystemService(JobScheduler.class).getPendingJob(5) == null) {
            job.onStopJob(null);
            job = null;
        }
    }

    /** Wi-Fi on or off and the joined network (-1: none). */
    static void radio(boolean on, int networkId) {
        // Sets the shadow Wi-Fi state, then replaces the connection info the SDK reads.
        wifi().setWifiEnabled(on);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setNetworkId(networkId);
        // "<unknown ssid>" is what Android reports when no network is joined; any joined network
        // reports the SSID "other", whatever id it has.
        shadowOf(info).setSSID(networkId == -1 ? "<unknown ssid>" : "other");
        shadowOf(wifi()).setConnectionInfo(info);
    }

    /** Scan results: "ssid/bssid" each, secured with WPA2-PSK. */
    static void scan(String... networks) {
        List<ScanResult> list = new ArrayList<>();
        for (String n : networks) {
            ScanResult r = new ScanResult();
            // Split on "/": "Cafe-Sol/…" gives SSID "Cafe-Sol" and the rest as BSSID; an entry
            // without a "/" throws ArrayIndexOutOfBoundsException.
            r.SSID = n.split("/")[0];
            r.BSSID = n.split("/")[1];
            r.capabilities = "[WPA2-PSK-CCMP][ESS]";
            list.add(r);
        }
        shadowOf(wifi()).setScanResults(list);
    }

    /** One tick of the SDK's 30 s timer, run to its end. */
    static void tick() throws Exception {
        // Order matters: advancing the main clock by 30 s fires the timer, then the SDK's
        // background looper runs what the timer posted, then the main looper runs results posted
        // back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // The background HandlerThread is private to AutoWifiBackground, so reflection is the only
        // way to reach its looper.
        Field f = AutoWifiBackground.class.getDeclaredField("handlerThread");
        f.setAccessible(true);
        HandlerThread thread = (HandlerThread) f.get(AutoWifiBackground.getInstance());
        // Null when the background part has no thread, e.g. before start(); then only the main
        // looper is run.
        if (thread != null) {
            shadowOf(thread.getLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background tasks post their results there). */
    static boolean until(BooleanSupplier condition) throws InterruptedException {
        return until(condition, 10000);
    }

    static boolean until(BooleanSupplier condition, long millis) throws InterruptedException {
        // Polls on real time every 50 ms, idling the main looper each round, because background
        // tasks run on real threads; the last check decides, so a 10 s timeout returns false.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    /** Receives the SDK's local broadcasts, as a host app would. */
    static void onSdkBroadcast(Consumer<String> action) {
        IntentFilter filter = new IntentFilter();
        // Only these four actions reach the consumer; other SDK actions are not recorded.
        for (String a : new String[]{IxderioBroadcast.ACTION_MATCH, IxderioBroadcast.ACTION_ASK_PERMISSION,
                IxderioBroadcast.ACTION_SWITCH_ON_WIFI, IxderioBroadcast.ACTION_CONNECT}) filter.addAction(a);
        // Registered with LocalBroadcastManager, so only in-process local broadcasts arrive,
        // delivered on the main looper.
        LocalBroadcastManager.getInstance(app()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                action.accept(intent.getAction());
            }
        }, filter);
    }

    /** The system's connectivity broadcast after joining (or leaving) a Wi-Fi network. */
    static void connectivity(boolean connected) {
        Intent intent = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        if (connected) {
            // "networkType" and "noConnectivity" are the values of ConnectivityManager's
            // EXTRA_NETWORK_TYPE and EXTRA_NO_CONNECTIVITY.
            intent.putExtra("networkType", ConnectivityManager.TYPE_WIFI);
        } else {
            intent.putExtra("noConnectivity", true);
        }
        app().sendBroadcast(intent);
        // Idling here runs the receivers before returning, so callers can check the SDK's reaction
        // at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The ReportService intents started so far (the system has not run them yet). */
    static List<Intent> startedReports() {
        List<Intent> started = new ArrayList<>();
        Intent next;
        // getNextStartedService removes each intent it returns, so a second call sees only
        // services started since; non-report services are dropped too.
        while ((next = shadowOf(app()).getNextStartedService()) != null) {
            if (ReportService.class.getName().equals(next.getComponent().getClassName())) {
                started.add(next);
            }
        }
        return started;
    }

    /** The system running a started ReportService intent. */
    static void runReportService(Intent intent) {
        // Runs the intent service synchronously on the test thread instead of waiting for the
        // system.
        Robolectric.buildIntentService(ReportService.class, intent).create().handleIntent();
    }

    /** The daily report alarm going off. */
    static void fireReportAlarm() {
        AlarmManager alarms = app().getSystemService(AlarmManager.class);
        // Fires whichever alarm is scheduled next, which must be the report alarm for this to mean
        // anything.
        shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Example run of the SDK through its public calls, printing each step rather than asserting.
 * Settings, scan results and dialog answers come from system properties with defaults; SdkDriver
 * fetches hotspots with the radio joined, then turns Wi-Fi off with the given scan and ticks the
 * timer, answering each ask dialog from a queue. Every network the SDK adds is then joined and its
 * reports are run, and finally the report alarm is fired and the reports the stub backend received
 * are printed.
 */
package com.ixderio.sdkautowifi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.os.Looper;
import android.widget.CheckBox;

import com.ixderio.sdkautowifi._data_base.DBService;
import com.ixderio.sdkautowifi._models.HotspotWifi;
import com.ixderio.sdkautowifi.dialog_connect.AskConnectWifiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import stubs.backend.BackendServer;

/**
 * The Wi-Fi SDK from its public calls (README): mvn -B -q test -Dtest=SdkExample [-Dscan=SSID/BSSID,...]
 * [-DautoConnect=1|2|3] [-DswitchOnWifi=1|2|3] [-Danswers=blacklist,cancel,connect]. The device is played by
 * SdkDriver: Wi-Fi starts on and joined (the hotspot list is fetched), then off with the given scan results.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkExample {

    @Test
    public void run() throws Exception {
        Application app = SdkDriver.app();
        // Default scan is two hotspots; entries are comma-separated "ssid/bssid".
        String[] scan = System.getProperty("scan", "Cafe-Sol/02:00:00:00:00:01,Cafe-GranVia/02:00:00:00:00:02").split(",");
        // One answer is taken per dialog shown, in order; by default the first dialog is
        // black-listed and the second connected.
        Deque<String> answers = new ArrayDeque<>(Arrays.asList(System.getProperty("answers", "blacklist,connect").split(",")));
        BackendServer backend = SdkDriver.backend();
        SdkDriver.onSdkBroadcast(action -> System.out.println("   SDK broadcast " + action));

        IxderioAW.setUuidReport("example-uuid", app);
        IxderioAW.setAppReport("CoffeeApp", app);
        // Integer.getInteger falls back to the default when the property is missing or not a
        // number: autoConnect 3, switchOnWifi 1.
        IxderioAW.setSettingAutoConnect(Integer.getInteger("autoConnect", 3), app);
        IxderioAW.setSettingSwitchOnWifi(Integer.getInteger("switchOnWifi", 1), app);
        // The radio is joined to network 1 so the fetch can happen; the wait's result is ignored,
        // so an empty list is printed when nothing arrived within 10 s.
        SdkDriver.radio(true, 1);
        SdkDriver.start(); // IxderioAW.start, then the scheduler runs its job
        SdkDriver.tick();
        SdkDriver.until(() -> DBService.getInstance(app).getHotspot().size() > 0);
        System.out.println("== hotspots fetched into ixderioAW.db:");
        for (HotspotWifi h : DBService.getInstance(app).getHotspot())
            System.out.println("   " + h.getIdIxderio() + " " + h.getSsid() + " " + h.getBssid());

        System.out.println("== Wi-Fi off, scan " + Arrays.toString(scan) + ", autoConnect=" + Integer.getInteger("autoConnect", 3)
                + " switchOnWifi=" + Integer.getInteger("switchOnWifi", 1));
        SdkDriver.radio(false, -1);
        SdkDriver.scan(scan);
        // At most 4 ticks, ending early once the SDK has configured any network.
        for (int i = 0; i < 4 && SdkDriver.wifi().getConfiguredNetworks().isEmpty(); i++) {
            SdkDriver.tick();
            System.out.println("== tick: Wi-Fi on: " + SdkDriver.wifi().isWifiEnabled());
            // At most one dialog is handled per tick; once the answers run out, started dialogs
            // are left unanswered.
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && !answers.isEmpty()) {
                AskConnectWifiActivity dialog = Robolectric.buildActivity(AskConnectWifiActivity.class, started).setup().get();
                HotspotWifi shown = started.getParcelableExtra(AskConnectWifiActivity.HOTSPOT_WIFI);
                String answer = answers.poll();
                System.out.println("== ask dialog for " + shown.getSsid() + ": " + answer);
                ((CheckBox) dialog.findViewById(R.id.id_checkbox_black_list)).setChecked(answer.equals("blacklist"));
                dialog.findViewById(answer.equals("connect") ? R.id.id_button_connect : R.id.id_button_cancel).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                System.out.println("   black-listed: " + DBService.getInstance(app).isInBlackList(shown));
            }
        }

        // Each added network is joined in turn and its reports are run; the connected-list lookup
        // strips the quotes WifiConfiguration keeps around the SSID.
        for (WifiConfiguration added : SdkDriver.wifi().getConfiguredNetworks()) {
            System.out.println("== SDK added network " + added.SSID + " (id " + added.networkId + "); the radio joins it");
            SdkDriver.radio(true, added.networkId);
            SdkDriver.connectivity(true);
            SdkDriver.startedReports().forEach(SdkDriver::runReportService);
            System.out.println("   connected list: " + DBService.getInstance(app).isInConnectedList(added.SSID.replace("\"", "")));
        }

        // Counting first lets only the reports sent by this alarm be waited for and printed.
        int before = backend.reports().size();
        SdkDriver.fireReportAlarm();
        SdkDriver.until(() -> backend.reports().size() > before);
        System.out.println("== report alarm: the server received");
        backend.reports().subList(before, backend.reports().size()).forEach(r -> System.out.println("   " + r));
        SdkDriver.stop(); // IxderioAW.stop
    }

}

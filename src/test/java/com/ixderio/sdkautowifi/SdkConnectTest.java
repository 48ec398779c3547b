/*
 * Robolectric tests of the Wi-Fi SDK, driven through SdkDriver. Setup fetches the hotspots with
 * the radio joined, then each test turns the radio off or on, sets scan results and settings,
 * advances the SDK's timer with tick(), and checks the configured networks, the local broadcasts
 * received, the dialog started and the report intents. Helpers find the dialog the SDK started and
 * play the radio joining a network the SDK added.
 */
package com.ixderio.sdkautowifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.os.Looper;
import android.widget.CheckBox;

import com.ixderio.sdkautowifi._broadcast.IxderioBroadcast;
import com.ixderio.sdkautowifi._data_base.DBService;
import com.ixderio.sdkautowifi._models.HotspotWifi;
import com.ixderio.sdkautowifi._report.ReportService;
import com.ixderio.sdkautowifi._settings.StateStorage;
import com.ixderio.sdkautowifi.dialog_connect.AskConnectWifiActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Scan, match a known hotspot, switch Wi-Fi on and connect; the ask dialog and its black list. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the SDK's match lists outlive tests: the black-list case runs first
@Config(application = Application.class) // the SDK is a library: no host app
public class SdkConnectTest {
    /**
     * The "ssid/bssid" form that SdkDriver.scan takes; setup waits until two hotspots are stored,
     * and the tests expect these two to match them.
     */
    private static final String SOL = "Cafe-Sol/02:00:00:00:00:01";
    private static final String GRAN_VIA = "Cafe-GranVia/02:00:00:00:00:02";
    /**
     * Actions of the SDK's local broadcasts, in the order they arrive; JUnit makes a new test
     * instance per method, so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * The radio starts on and joined to network 1 while the SDK starts and fetches; the receiver
     * is registered only after the wait, so setup's broadcasts are never recorded.
     */
    @Before
    public void hotspotsStored() throws Exception {
        SdkDriver.backend();
        SdkDriver.radio(true, 1);
        SdkDriver.start();
        SdkDriver.tick();
        assertTrue(SdkDriver.until(() -> DBService.getInstance(SdkDriver.app()).getHotspot().size() == 2));
        SdkDriver.onSdkBroadcast(events::add);
    }

    @After
    public void stop() {
        SdkDriver.stop();
    }

    @Test
    public void switchesWifiOnAndConnectsTheKnownHotspot() throws Exception {
        IxderioAW.setSettingAutoConnect(1, SdkDriver.app());
        IxderioAW.setSettingSwitchOnWifi(1, SdkDriver.app());
        // Wi-Fi off and no network joined, with one scanned network that is not a stored hotspot
        // next to a known one.
        SdkDriver.radio(false, -1);
        SdkDriver.scan("Bar-Wifi/0a:00:00:00:00:09", SOL);

        // A single tick must both switch Wi-Fi on and add the known hotspot; the other network is
        // never configured.
        SdkDriver.tick();
        assertTrue(SdkDriver.wifi().isWifiEnabled());
        // WifiConfiguration holds SSIDs and keys in double quotes, so the lookup includes them.
        WifiConfiguration added = configured("\"Cafe-Sol\"");
        assertEquals("\"solwifi2024\"", added.preSharedKey);
        joined(added);

        assertTrue(StateStorage.getInstance(SdkDriver.app()).getIsConnectedWifiIxderio());
        assertTrue(events.contains(IxderioBroadcast.ACTION_CONNECT));
        assertTrue(DBService.getInstance(SdkDriver.app()).isInConnectedList("Cafe-Sol"));
    }

    /**
     * With settings 2 and 3 the radio stays off after each tick; across both ticks exactly one
     * broadcast arrives and it is ACTION_SWITCH_ON_WIFI, so no match, ask or connect broadcast is
     * sent.
     */
    @Test
    public void wifiIsSwitchedOnOnlyWhereTheSettingAllows() throws Exception {
        IxderioAW.setSettingAutoConnect(1, SdkDriver.app());
        SdkDriver.scan(SOL);
        for (int setting : new int[]{2, 3}) {
            IxderioAW.setSettingSwitchOnWifi(setting, SdkDriver.app());
            SdkDriver.radio(false, -1);
            SdkDriver.tick();
            assertFalse(SdkDriver.wifi().isWifiEnabled());
        }
        assertEquals(List.of(IxderioBroadcast.ACTION_SWITCH_ON_WIFI), events);
    }

    @Test
    public void askDialogConnectsTheShownHotspot() throws Exception {
        // Setting 3 makes the SDK ask before connecting: it broadcasts ACTION_ASK_PERMISSION and
        // starts the dialog.
        IxderioAW.setSettingAutoConnect(3, SdkDriver.app());
        SdkDriver.radio(true, -1);
        SdkDriver.scan(SOL);

        SdkDriver.tick();
        assertTrue(events.contains(IxderioBroadcast.ACTION_ASK_PERMISSION));
        AskConnectWifiActivity dialog = dialog("Cafe-Sol");
        dialog.findViewById(R.id.id_button_connect).performClick();
        // Runs the work the click posted on the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isFinishing());
        joined(configured("\"Cafe-Sol\""));
        assertTrue(events.contains(IxderioBroadcast.ACTION_CONNECT));
    }

    @Test
    public void askDialogAcceptedHotspotThatFailsLeadsToNoOtherAttempt() throws Exception {
        IxderioAW.setSettingAutoConnect(3, SdkDriver.app());
        SdkDriver.radio(true, -1);
        SdkDriver.scan(SOL, GRAN_VIA);
        SdkDriver.tick();
        dialog("Cafe-Sol").findViewById(R.id.id_button_connect).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        SdkDriver.radio(false, -1); // the radio goes off before the network is joined
        SdkDriver.connectivity(false);
        List<Intent> tried = SdkDriver.startedReports();
        // Keeps only reports that carry a hotspot, so the count is connection attempts.
        tried.removeIf(i -> !i.hasExtra(ReportService.EXTRA_HOTSPOT));
        assertEquals("only the accepted hotspot, once", 1, tried.size());
        assertEquals("Cafe-Sol", tried.get(0).<HotspotWifi>getParcelableExtra(ReportService.EXTRA_HOTSPOT).getSsid());
    }

    /**
     * In name order this runs after askDialogAccepted... and before the tests that scan only
     * Cafe-Sol. It cancels the dialog with the black-list box ticked; the next tick must start no
     * dialog, and a later auto-connect scan of both hotspots configures only Cafe-Sol.
     */
    @Test
    public void askDialogBlackListBoxKeepsTheHotspotFromBeingAskedOrConnected() throws Exception {
        IxderioAW.setSettingAutoConnect(3, SdkDriver.app());
        SdkDriver.radio(true, -1);
        SdkDriver.scan(GRAN_VIA);
        SdkDriver.tick();
        AskConnectWifiActivity dialog = dialog("Cafe-GranVia");
        ((CheckBox) dialog.findViewById(R.id.id_checkbox_black_list)).setChecked(true);
        dialog.findViewById(R.id.id_button_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        SdkDriver.tick();
        // Any dialog started by the second tick would be returned here.
        assertNull(shadowOf(SdkDriver.app()).getNextStartedActivity());
        IxderioAW.setSettingAutoConnect(1, SdkDriver.app());
        SdkDriver.scan(GRAN_VIA, SOL);
        SdkDriver.tick();
        // Only one network configured proves the black-listed hotspot was skipped, not merely
        // ordered after Cafe-Sol.
        assertEquals(1, SdkDriver.wifi().getConfiguredNetworks().size());
        joined(configured("\"Cafe-Sol\""));
    }

    /** The dialog the SDK started, showing the given hotspot. */
    private static AskConnectWifiActivity dialog(String ssid) {
        // Takes the next started activity, checks it is the dialog for the given SSID and that no
        // second activity was started, then builds the dialog from that intent and runs setup so
        // its views exist.
        Intent started = shadowOf(SdkDriver.app()).getNextStartedActivity();
        assertEquals(AskConnectWifiActivity.class.getName(), started.getComponent().getClassName());
        HotspotWifi shown = started.getParcelableExtra(AskConnectWifiActivity.HOTSPOT_WIFI);
        assertEquals(ssid, shown.getSsid());
        assertNull(shadowOf(SdkDriver.app()).getNextStartedActivity());
        return Robolectric.buildActivity(AskConnectWifiActivity.class, started).setup().get();
    }

    /**
     * Finds the added network by its quoted SSID; failing to find one fails the test with an
     * AssertionError.
     */
    private static WifiConfiguration configured(String ssid) {
        for (WifiConfiguration c : SdkDriver.wifi().getConfiguredNetworks())
            if (c.SSID.equals(ssid)) return c;
        throw new AssertionError(ssid + " not configured");
    }

    /** The radio joins the network the SDK added; its success report is stored. */
    private static void joined(WifiConfiguration network) {
        // The radio reports the given network id as joined and the connectivity broadcast follows;
        // every ReportService intent started so far is then run, and at least one must carry
        // EXTRA_ERROR "OK".
        SdkDriver.radio(true, network.networkId);
        SdkDriver.connectivity(true);
        List<Intent> reports = SdkDriver.startedReports();
        reports.forEach(SdkDriver::runReportService);
        assertTrue(reports.stream().anyMatch(i -> "OK".equals(i.getStringExtra(ReportService.EXTRA_ERROR))));
    }

}

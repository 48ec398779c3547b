/*
 * Checks the daily report upload. After the SDK has fetched two hotspots, it records a connection
 * whose stored rows are aged one day and a disconnection left at today's time. Report intents the
 * SDK starts are run by hand through ReportService, so their timestamps can be rewritten first.
 * The fired alarm must send an avgNet upload holding only rows from before today's midnight, each
 * tagged with the app name and one of them a CON action, and a qaNet upload naming the scanned
 * hotspot. The sent rows then leave the database while today's row stays.
 */
package com.ixderio.sdkautowifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixderio.sdkautowifi._data_base.DBService;
import com.ixderio.sdkautowifi._models.ConnectInfoVo;
import com.ixderio.sdkautowifi._report.ReportService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import stubs.backend.BackendServer;

/** Connection and hotspot reports are stored by ReportService and sent by the daily alarm (avgNet, qaNet). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the SDK is a library: no host app
public class SdkReportTest {
    /**
     * One day in milliseconds, 86,400,000; subtracting it moves a row stamped at 10:00 today to
     * 10:00 yesterday.
     */
    private static final long DAY = 24L * 3600 * 1000;

    /**
     * Runs after every test, also after a failed assertion, so the started SDK does not carry on
     * into the next test.
     */
    @After
    public void stop() {
        SdkDriver.stop();
    }

    @Test
    public void alarmSendsEarlierDaysConnectionsAndHotspotReports() throws Exception {
        BackendServer backend = SdkDriver.backend();
        Application app = SdkDriver.app();
        IxderioAW.setUuidReport("uuid-20", app);
        IxderioAW.setAppReport("CoffeeApp", app);
        IxderioAW.setSettingAutoConnect(1, app);
        SdkDriver.radio(true, 1);
        SdkDriver.start();
        SdkDriver.tick();
        // Waits until the first tick's fetch has stored the two hotspots, so the scan below
        // matches a known one.
        assertTrue(SdkDriver.until(() -> DBService.getInstance(app).getHotspot().size() == 2));

        // A connection to a known hotspot; its rows are aged a day, as if stored yesterday.
        SdkDriver.connectivity(false);
        SdkDriver.radio(true, -1);
        SdkDriver.scan("Cafe-Sol/02:00:00:00:00:01");
        SdkDriver.tick();
        // The tick after the scan is expected to have configured a network for the known hotspot;
        // its id is then set on the radio before connectivity returns.
        WifiConfiguration added = SdkDriver.wifi().getConfiguredNetworks().get(0);
        SdkDriver.radio(true, added.networkId);
        SdkDriver.connectivity(true);
        // Each report intent is run by hand; a connection row is moved back one day and put back
        // into the intent before the service stores it, so it counts as an earlier day's row.
        for (Intent stored : SdkDriver.startedReports()) {
            ConnectInfoVo row = (ConnectInfoVo) stored.getSerializableExtra(ReportService.EXTRA_CONNECTION);
            if (row != null) {
                row.setTimestamp(row.getTimestamp() - DAY);
                stored.putExtra(ReportService.EXTRA_CONNECTION, row);
            }
            SdkDriver.runReportService(stored);
        }
        // Today's disconnection waits for tomorrow's report.
        SdkDriver.connectivity(false);
        SdkDriver.startedReports().forEach(SdkDriver::runReportService);

        // Taken before the alarm fires; rows stamped earlier than this count as earlier days and
        // must be sent.
        long midnight = midnight();
        SdkDriver.fireReportAlarm();
        assertTrue(SdkDriver.until(() -> sent(backend, "avgNet").size() > 0 && sent(backend, "qaNet").size() > 0));
        JsonObject avg = sent(backend, "avgNet").get(0);
        assertEquals("uuid-20", avg.get("uuid").getAsString());
        for (JsonElement row : avg.getAsJsonArray("report")) {
            assertTrue(row.getAsJsonObject().get("timestamp").getAsLong() < midnight);
            assertEquals("CoffeeApp", row.getAsJsonObject().get("app").getAsString());
        }
        assertTrue(avg.toString(), avg.toString().contains("\"action\":\"CON\""));
        assertTrue(sent(backend, "qaNet").get(0).toString().contains("\"ssid\":\"Cafe-Sol\""));
        assertTrue(SdkDriver.until(() -> DBService.getInstance(app).getReportConnection(midnight).isEmpty()));
        assertTrue(DBService.getInstance(app).getReportConnection().stream().anyMatch(r -> r.getTimestamp() >= midnight));
    }

    /**
     * Keeps only reports of the given kind for this test's uuid, so uploads carrying other uuids
     * are ignored.
     */
    private static List<JsonObject> sent(BackendServer backend, String kind) {
        return backend.reports().stream().filter(r -> kind.equals(r.get("kind").getAsString()) && "uuid-20".equals(r.get("uuid").getAsString()))
                .collect(Collectors.toList());
    }

    private static long midnight() {
        Calendar c = Calendar.getInstance();
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), 0, 0, 0);
        return c.getTimeInMillis();
    }
}

/*
 * Checks that a started SDK fetches the hotspot list on a tick once the last fetch is old enough,
 * sending its report uuid, and that stop removes the scheduled job so a later tick fetches
 * nothing. The fetch counts as done when the stored last-fetch time turns positive. After that,
 * the requests seen by the stub backend and the hotspots in the database are checked.
 */
package com.ixderio.sdkautowifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobScheduler;

import com.google.gson.JsonObject;
import com.ixderio.sdkautowifi._data_base.DBService;
import com.ixderio.sdkautowifi._models.HotspotWifi;
import com.ixderio.sdkautowifi._settings.StateStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

import stubs.backend.BackendServer;

/** Start schedules the job, a tick on Wi-Fi with internet fetches the hotspot list into ixderioAW.db; stop ends it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the SDK is a library: no host app
public class SdkStartFetchTest {

    @Test
    public void startFetchesHotspotsWithTheUuidAndStopEndsTheJob() throws Exception {
        BackendServer backend = SdkDriver.backend();
        IxderioAW.setUuidReport("uuid-18", SdkDriver.app());
        IxderioAW.setDeviceIdReport("device-18", SdkDriver.app());
        StateStorage state = StateStorage.getInstance(SdkDriver.app());
        state.setLastTimeUpdateWifiIxderio(0L); // last fetch older than the 2-day interval
        SdkDriver.radio(true, 1);
        SdkDriver.start();

        SdkDriver.tick();
        assertTrue(SdkDriver.until(() -> state.getLastTimeUpdateWifiIxderio() > 0));
        // A snapshot of the network requests so far; its size is the baseline for the check after
        // stop.
        List<JsonObject> fetches = fetches(backend);
        assertEquals("uuid-18", fetches.get(fetches.size() - 1).get("uuid").getAsString());
        List<String> ssids = DBService.getInstance(SdkDriver.app()).getHotspot().stream().map(HotspotWifi::getSsid).collect(Collectors.toList());
        assertTrue(ssids.toString(), ssids.contains("Cafe-Sol") && ssids.contains("Cafe-GranVia"));

        SdkDriver.stop();
        // After stop, no job with id 5 may be left pending in the scheduler.
        assertNull(SdkDriver.app().getSystemService(JobScheduler.class).getPendingJob(5));
        state.setLastTimeUpdateWifiIxderio(0L);
        SdkDriver.tick();
        // The fetch time was cleared again, so only the stopped state can keep this tick from
        // fetching; a one-second wait must see no new network request.
        assertFalse(SdkDriver.until(() -> fetches(backend).size() > fetches.size(), 1000));
    }

    static List<JsonObject> fetches(BackendServer backend) {
        return backend.reports().stream().filter(r -> "network".equals(r.get("kind").getAsString())).collect(Collectors.toList());
    }
}

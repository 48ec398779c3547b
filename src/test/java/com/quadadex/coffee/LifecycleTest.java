/*
 * Logs in and brings the app back once while the session is still valid. It then ends the session
 * on the stub server with a direct HTTP logout, using the client code and token the app stored,
 * and brings the app back again. The second return must land on AccessActivity with the logged-in
 * flag cleared, and the analytics log must show a hit for the main home screen. The first reopen
 * proves a valid session survives, so the second result can only come from the server-side logout.
 */
package com.quadadex.coffee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.quadadex.coffee.activities.AccessActivity;
import com.quadadex.coffee.activities.MainActivity;
import com.quadadex.coffee.modules.SharedPreferencesModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Back in the foreground the app checks the session with the server; one the server ended closes the
 * session and opens the access screen. Screens are reported to analytics.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LifecycleTest {

    @Test
    public void sessionEndedOnTheServerIsClosedWhenTheAppComesBack() throws Exception {
        AppDriver app = AccountTest.logIn(AccountTest.toAccess(), "luis@example.com", "Luis1234");
        assertEquals(MainActivity.class, app.current().getClass());

        app.reopen(); // the session is still valid: the app stays
        assertEquals(MainActivity.class, app.current().getClass());

        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences(SharedPreferencesModule.PREFERENCES_NAME, Context.MODE_PRIVATE);
        String code = prefs.getString("pref_client_code", null);
        // A separate OkHttpClient bypasses the app, so the app learns of the logout only through
        // its own check on reopen.
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url("https://srv.coffee-app.example/coffee/api/v1.0/client/" + code + "/logout")
                .header("Authorization", "Bearer " + prefs.getString("pref_jwt", null)).build()).execute()) {
            assertTrue(r.isSuccessful()); // logged out elsewhere
        }

        app.reopen();
        assertEquals(AccessActivity.class, app.current().getClass());
        // With a default of true, a removed key fails as well, so the flag must be stored as
        // false.
        assertFalse(prefs.getBoolean("pref_is_logged_in", true));
        assertTrue(ShadowLog.getLogsForTag("GAv4").stream().anyMatch(l -> l.msg.contains("&cd=MAIN_HOME")));
    }
}

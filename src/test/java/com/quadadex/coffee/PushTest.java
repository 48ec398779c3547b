/*
 * Drives the app from launch through a new push token and then an incoming message. It checks that
 * the token reaches the app's private preferences under pref_token_firebase, that the message's
 * title and body appear on NotificationActivity, and that an analytics event logged under tag GAv4
 * carries the label TYPE:title.
 */
package com.quadadex.coffee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quadadex.coffee.activities.NotificationActivity;
import com.quadadex.coffee.modules.SharedPreferencesModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

/** A push message opens the notification screen with its texts; a new token is stored. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushTest {

    @Test
    public void messageOpensNotificationScreen() {
        AppDriver app = AppDriver.launch().newToken("push-token-1");
        // The token is read straight from the app's preferences file, not through
        // SharedPreferencesModule's getters, so the check covers what was actually written.
        assertEquals("push-token-1", RuntimeEnvironment.getApplication().getSharedPreferences(
                SharedPreferencesModule.PREFERENCES_NAME, Context.MODE_PRIVATE).getString("pref_token_firebase", null));

        // The label checked below joins the TYPE value and the title with a colon, so changing
        // either key here changes the expected &el text.
        app.push(Map.of("title", "Feliz cumpleaños", "body", "Un café de regalo", "TYPE", "BIRTHDAY"));
        assertEquals(NotificationActivity.class, app.current().getClass());
        // texts() is also the failure message, so a miss prints everything on screen; entries have
        // the form view id, colon, text.
        assertTrue(app.texts(), app.texts().contains("id_text_view_title_notification: Feliz cumpleaños"));
        assertTrue(app.texts(), app.texts().contains("id_text_view_text_notification: Un café de regalo"));
        // The opening is reported to analytics with the message's type and title.
        assertTrue(ShadowLog.getLogsForTag("GAv4").stream().anyMatch(l -> l.msg.contains("&el=BIRTHDAY:Feliz cumpleaños")));
    }
}

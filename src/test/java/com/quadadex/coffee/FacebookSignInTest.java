/*
 * Skips the first-start screens, sets the user the Facebook stub will answer with, and taps the
 * Facebook button. It then checks three places: the current activity, the flags in the app's
 * SharedPreferences, and the client row read straight from the SQLite file. The stub user is set
 * after reaching the sign-in screen but before the tap, because the tap starts the log-in.
 */
package com.quadadex.coffee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.login.LoginManager;
import com.quadadex.coffee.activities.MainActivity;
import com.quadadex.coffee.modules.SharedPreferencesModule;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import stubs.facebook.FacebookLogIn;

/** The Facebook user's profile (Graph /me) registers a client on the server and opens the app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FacebookSignInTest {

    @After
    public void logOut() {
        LoginManager.getInstance().logOut(); // the SDK keeps its token in static state that outlives the test
        // Clearing the stub user keeps a later test from logging in as this one.
        FacebookLogIn.setUser(null);
    }

    @Test
    public void facebookUserIsRegisteredAndEntersTheApp() {
        AppDriver app = AppDriver.launch().tap("btn_skip").tap("btn_sign_in");
        FacebookLogIn.setUser(Map.of("id", "20002", "email", "bea.fb@example.com", "first_name", "Bea", "last_name", "Luna"));
        app.tap("imv_facebook");

        assertEquals(MainActivity.class, app.current().getClass());
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences(SharedPreferencesModule.PREFERENCES_NAME, Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("pref_is_confirmed_register_ws", false));
        assertTrue(prefs.getBoolean("pref_is_logged_in", false));
        // The file is opened read-only by path, bypassing Room, so the check sees what was written
        // to disk. The profile's first_name must end up in the name column and its id in id_fb.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("DB_DUNKIN").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT email, name, id_fb FROM DunkinClient", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("bea.fb@example.com", c.getString(0));
            assertEquals("Bea", c.getString(1));
            assertEquals("20002", c.getString(2));
        }
        db.close();
    }
}

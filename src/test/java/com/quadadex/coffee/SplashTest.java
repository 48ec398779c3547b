/*
 * Launches the app cold and checks what the splash leaves behind: CarouselActivity on screen, a
 * guest client code in the preferences, and the product, loyalty-product and branch catalogues
 * written to the database file DB_DUNKIN, which is then read with plain SQLite.
 */
package com.quadadex.coffee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.quadadex.coffee.activities.CarouselActivity;
import com.quadadex.coffee.modules.SharedPreferencesModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash registers the device, syncs the catalogues into Room and opens the onboarding on a first start. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void firstStartRegistersDeviceSyncsCataloguesAndOpensOnboarding() {
        AppDriver app = AppDriver.launch();

        assertEquals(CarouselActivity.class, app.current().getClass());
        Context context = RuntimeEnvironment.getApplication();
        assertNotNull(context.getSharedPreferences(SharedPreferencesModule.PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getString("pref_client_code_guest", null));
        // Opening the file read-only with SQLiteDatabase bypasses the app's own data access, so
        // the counts show rows actually on disk.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("DB_DUNKIN").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(9, count(db, "DunkinProduct"));
        assertEquals(3, count(db, "DunkinLoyalProduct"));
        assertEquals(2, count(db, "dunkinbranch"));
        db.close();
    }

    /**
     * The table name is concatenated into the SQL, so only known table names belong here;
     * moveToFirst is needed because a new cursor sits before its first row, and try-with-resources
     * closes it.
     */
    static int count(SQLiteDatabase db, String table) {
        try (Cursor c = db.rawQuery("SELECT count(*) FROM " + table, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}

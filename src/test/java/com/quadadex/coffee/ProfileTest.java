/*
 * Registers a new client, opens the profile, grants image access, then changes the picture, name
 * and city and saves once. The save is checked on the toast count, on the stub server's record,
 * and in the local client table, where the password given at registration must remain. It then
 * exports the data and deletes the account, which must return to the access screen and remove the
 * client from the server.
 */
package com.quadadex.coffee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.gson.JsonObject;
import com.quadadex.coffee.activities.AccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The profile shows the client, saves edits and a new picture, exports the data and deletes the account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileTest {

    @Test
    public void editsDataAndPictureExportsDataAndDeletesTheAccount() {
        AppDriver app = AccountTest.register(AccountTest.toAccess(), "pat.profile@example.com", "Pat12345")
                .tap("Navigate up").tap("txv_profile").allow("READ_MEDIA_IMAGES");
        AccountTest.assertShows(app, "edt_name: Eva");
        AccountTest.assertShows(app, "edt_email: pat.profile@example.com");

        // A small solid bitmap serves as the new picture; its pixels are never checked, only the
        // picture path the server stores.
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        // The toast count is taken before the edits, so exactly one new toast shows a single save
        // message however many fields changed.
        int toasts = ShadowToast.shownToastCount();
        app.photo("include", photo).type("edt_name", "Patricia").type("edt_city", "Sevilla").tap("btn_save_changes");
        assertEquals("Cambios guardados", ShadowToast.getTextOfLatestToast());
        assertEquals("the profile is saved once", toasts + 1, ShadowToast.shownToastCount());
        JsonObject client = AccountTest.server().clientByEmail("pat.profile@example.com");
        assertEquals("Patricia", client.get("name").getAsString());
        assertEquals("Sevilla", client.get("city").getAsString());
        // The stored picture path must contain /profiles/ followed by the server's client code and
        // an underscore.
        assertTrue(client.get("picture").getAsString().contains("/profiles/" + client.get("clientCode").getAsString() + "_"));
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("DB_DUNKIN").getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT name, pass FROM dunkinclient", null)) { // the phone keeps the rest of the client
            c.moveToFirst();
            assertEquals("Patricia", c.getString(0));
            assertEquals("Pat12345", c.getString(1));
        }
        db.close();

        AccountTest.assertShows(app.tap("txv_export_personal_data"), "Te hemos enviado tus datos por email.");
        app.tap("Aceptar").tap("txv_delete_account").tap("Eliminar");
        AccountTest.assertShows(app, "Tu cuenta se ha eliminado.");
        app.tap("Aceptar");
        assertEquals(AccessActivity.class, app.current().getClass());
        // clientByEmail returns null once the server has deleted the client.
        assertNull(AccountTest.server().clientByEmail("pat.profile@example.com"));
    }
}

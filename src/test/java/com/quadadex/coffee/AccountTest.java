/*
 * Exercises account flows from the launcher screen with AppDriver: registering, logging out and
 * in, the guest entry, the remember-password request and the forced-update dialog. The static
 * helpers chain taps and typing by view id name or visible text, and each step returns the driver
 * already settled. Assertions read the screen's text dump or the stub backend's records of clients
 * and mails.
 */
package com.quadadex.coffee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import com.quadadex.coffee.activities.AccessActivity;
import com.quadadex.coffee.activities.CredentialsActivity;
import com.quadadex.coffee.activities.MainActivity;
import com.quadadex.coffee.modules.SharedPreferencesModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/** From the app's start: access choices, log in, register, remember password; and the mandatory update. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Every flow starts from the launcher and taps past its first screen to reach the access
     * choices.
     */
    static AppDriver toAccess() {
        return AppDriver.launch().tap("btn_skip");
    }

    static AppDriver logIn(AppDriver app, String email, String pass) {
        return app.tap("btn_sign_in").type("edt_email", email).type("edt_pass", pass).tap("btn_login");
    }

    static AppDriver register(AppDriver app, String email, String pass) {
        return fill(app.tap("btn_sign_up"), email, pass);
    }

    static AppDriver fill(AppDriver app, String email, String pass) {
        // Fills every registration field, confirms the birth date picker with its OK button,
        // enters the password twice, then submits.
        return app.type("edt_name", "Eva").type("edt_last_name", "Ruiz")
                .tap("edt_birth_date").tap("OK").type("edt_phone", "600555666")
                .type("edt_email", email).type("edt_pass", pass).type("edt_repeat_pass", pass)
                .tap("btn_new_account");
    }

    static void assertShows(AppDriver app, String text) {
        String texts = app.texts();
        // The failure message carries the whole screen dump, so a miss shows what was on screen
        // instead.
        assertTrue("'" + text + "' not on screen:\n" + texts, texts.contains(text));
    }

    static BackendServer server() {
        BackendServer server = AppDriver.backend();
        assertNotNull("the stub backend runs in another test sandbox of this JVM", server);
        return server;
    }

    @Test
    public void newUserRegistersLogsOutAndLogsInAgainWithWrongThenRightPassword() {
        AppDriver app = register(toAccess(), "eva.flow@example.com", "Eva12345");
        assertEquals(MainActivity.class, app.current().getClass());
        assertShows(app.tap("Navigate up"), "Hola, Eva");
        assertNotNull(server().clientByEmail("eva.flow@example.com"));

        app.tap("txv_close_session");
        assertEquals(AccessActivity.class, app.current().getClass());

        logIn(app, "eva.flow@example.com", "wrong123");
        assertShows(app, "E-mail o contraseña incorrectos");
        // The e-mail stays in its field, so only the password is typed again after the error
        // dialog is dismissed.
        app.tap("Aceptar").type("edt_pass", "Eva12345").tap("btn_login");

        assertEquals(MainActivity.class, app.current().getClass());
        // The token the app keeps in its preferences must be the one the backend issued to this
        // client.
        assertEquals(server().clientByEmail("eva.flow@example.com").get("jwt").getAsString(), RuntimeEnvironment.getApplication()
                .getSharedPreferences(SharedPreferencesModule.PREFERENCES_NAME, Context.MODE_PRIVATE).getString("pref_jwt", null));
        assertShows(app.tap("Puntos"), "0 puntos");
    }

    @Test
    public void registerTakesAPictureWithWhatAndroid13GrantsAndUploadsIt() {
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        // Camera and image-reading permissions are granted before the picture view is tapped; the
        // 64 by 48 bitmap comes back as the camera's thumbnail.
        fill(toAccess().tap("btn_sign_up").allow("CAMERA", "READ_MEDIA_IMAGES").photo("include", photo), "leo.photo@example.com", "Leo12345");
        assertTrue(server().clientByEmail("leo.photo@example.com").get("picture").getAsString().contains("/profiles/"));
    }

    @Test
    public void registerChecksFieldsThenReportsAnEmailAlreadyRegistered() {
        // Submitting the empty form must first show the empty-name error; the filled form then
        // uses an e-mail the backend already holds, so the app stays on the credentials screen.
        AppDriver app = toAccess().tap("btn_sign_up").tap("btn_new_account");
        assertShows(app, app.current().getString(R.string.sign_up_error_name_empty));
        fill(app, "ana@example.com", "Cafe1234");
        assertEquals(CredentialsActivity.class, app.current().getClass());
        assertShows(app, "Este e-mail ya está registrado");
    }

    @Test
    public void guestEntersWithoutRegistering() {
        AppDriver app = toAccess().tap("txv_enter");
        assertEquals(MainActivity.class, app.current().getClass());
        assertShows(app.tap("Navigate up"), app.current().getString(R.string.header_hello_not_logged));
    }

    @Test
    public void rememberPasswordSendsTheEmailToTheServer() {
        toAccess().tap("btn_sign_in").tap("txv_remember_pass").type("edt_email", "ana@example.com").tap("btn_sign_in");
        assertTrue(server().rememberPassMails().contains("ana@example.com"));
    }

    @Test
    public void mandatoryUpdateDialogWhenTheServerRaisesTheMinimumVersion() {
        server().setMinAppVersion("10.0.0");
        try {
            AppDriver app = toAccess().tap("txv_enter");
            assertShows(app, app.current().getString(R.string.check_app_dialog_required_update_message));
        } finally {
            server().setMinAppVersion("9.0.0");
        }
    }
}

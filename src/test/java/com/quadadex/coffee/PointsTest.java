/*
 * The first test logs in a client with 25 points and finds a product it can't afford locked. It
 * redeems a 20-point product, then checks the coupon's barcode, the new 5-point balance on screen
 * and on the stub server, and the ledger line on the profile. The second test reaches the sign-up
 * screen as a guest.
 */
package com.quadadex.coffee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quadadex.coffee.activities.CredentialsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Balance and loyalty products, a product above the balance stays locked, redeeming one gives its coupon and a ledger line. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PointsTest {

    @Test
    public void redeemsPointsForACouponAndTheLedgerShowsIt() throws Exception {
        AppDriver app = AccountTest.logIn(AccountTest.toAccess(), "marta@example.com", "Marta1234").tap("point_fragment");
        AccountTest.assertShows(app, "txv_points: 25 puntos");
        AccountTest.assertShows(app, "txv_expiration: Tus puntos caducan el");
        AccountTest.assertShows(app.tap("Donut gratis").tap("txv_blocked_points"), "No tienes puntos suficientes para canjear este producto.");

        app.tap("Aceptar").tap("Navigate up").tap("Café con leche gratis").tap("txv_redeem_points");
        AccountTest.assertShows(app, "Presenta este código en caja para obtener Café con leche gratis.");
        // Only the LP001 prefix is fixed; it must be followed by exactly eight digits.
        assertTrue(app.barcode("imv_loyalty_barcode").matches("LP001\\d{8}"));

        app.tap("Navigate up");
        AccountTest.assertShows(app, "txv_points: 5 puntos");
        AccountTest.assertShows(app, "txv_name: Café con leche gratis\ntxv_points: Cupón disponible");
        // The balance is compared as a floating value with a delta of 0, so the server must hold
        // exactly 25 − 20 = 5.
        assertEquals(5, AccountTest.server().balance("C1003"), 0);
        // The ledger line shows the 20 points spent, followed by the balance label and the
        // remaining 5.
        AccountTest.assertShows(app.tap("Navigate up").tap("txv_profile"), "txv_points: 20 puntos\ntxv_title_total_points: Saldo\ntxv_total_points: 5 puntos");
    }

    @Test
    public void guestIsAskedToSignUp() {
        AppDriver app = AccountTest.toAccess().tap("txv_enter").tap("point_no_logged_fragment").tap("btn_register");
        assertEquals(CredentialsActivity.class, app.current().getClass());
        AccountTest.assertShows(app, "btn_new_account");
    }
}

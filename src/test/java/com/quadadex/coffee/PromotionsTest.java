/*
 * The first test logs in a silver client and sees the level tutorial on the first visit to
 * promotions. It dismisses the tutorial by tapping the level, opens a promotion to read its
 * barcode, then reaches the client's own code through the scan button. The second test redeems a
 * loyalty product for a coupon, opens it from the promotions list, and checks the remaining time,
 * its LP001 barcode, and that the stub server logged exactly one more view report.
 */
package com.quadadex.coffee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.quadadex.coffee.activities.BarcodeActivity;
import com.quadadex.coffee.activities.PromotionDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Promotions under the client's level with a first-visit tutorial, a promotion's code, the client's own code, and a coupon's code and viewed report. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PromotionsTest {

    @Test
    public void promotionCodeAndClientCode() throws Exception {
        // Camera permission is granted before the scan button is used later in the test.
        AppDriver app = AccountTest.logIn(AccountTest.toAccess(), "ana@example.com", "Cafe1234").allow("CAMERA").tap("promotion_fragment");
        AccountTest.assertShows(app, "Aquí ves tu nivel: cuanto más alto, más promociones.\ntxv_name: Donut con tu café"); // the tutorial

        app.tap("txv_level");
        assertFalse(app.texts().contains("Aquí ves tu nivel"));
        AccountTest.assertShows(app, "txv_level: Plata\ntxv_points: 37 puntos");
        app.tap("2x1 en café");
        assertEquals(PromotionDetailActivity.class, app.current().getClass());
        assertEquals("PROMO2X1", app.barcode("imv_promotion_barcode"));

        app.tap("Navigate up").tap("fab_scan").tap("btn_barcode");
        assertEquals(BarcodeActivity.class, app.current().getClass());
        assertEquals("C1001", app.barcode("imv_loyalty_barcode"));
    }

    @Test
    public void redeemedCouponIsListedWithItsCodeAndReportedViewed() throws Exception {
        AppDriver app = AccountTest.logIn(AccountTest.toAccess(), "sara@example.com", "Sara1234").tap("point_fragment")
                .tap("Café con leche gratis").tap("txv_redeem_points").tap("Navigate up")
                .tap("promotion_fragment").tap("txv_level");
        // The count is read just before the coupon is opened, so reports from the earlier steps
        // don't affect the +1 check.
        long views = views("C1004");
        app.tap("Café con leche gratis");
        AccountTest.assertShows(app, "txv_time: 29d 23:"); // left of the coupon's 30 days
        assertTrue(app.barcode("imv_promotion_barcode").matches("LP001\\d{8}"));
        assertEquals(views + 1, views("C1004"));
    }

    private static long views(String clientCode) {
        // Counts the reports of kind "view" for one client code; a report lacking kind or
        // clientCode would throw on getAsString.
        return AccountTest.server().reports().stream().filter((JsonObject r) -> "view".equals(r.get("kind").getAsString())
                && clientCode.equals(r.get("clientCode").getAsString())).count();
    }
}

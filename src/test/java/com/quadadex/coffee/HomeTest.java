/*
 * Logs a client in and checks Home through the texts dump, where each line is "viewId: text". A
 * contains check on two joined lines therefore also requires them to be adjacent and in that
 * order. Best-seller order is checked by comparing indexOf positions. The drawer is opened through
 * its "Navigate up" description and the points entry is found by its text.
 */
package com.quadadex.coffee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Home shows the image carousel, the categories, the home promotions and the best sellers; the drawer leads to the points. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTest {

    @Test
    public void homeContentsAndDrawerToPoints() {
        AppDriver app = AccountTest.logIn(AccountTest.toAccess(), "ana@example.com", "Cafe1234");
        ViewPager2 carousel = (ViewPager2) app.find("vwp_promotions");
        assertEquals(2, carousel.getAdapter().getItemCount()); // the two CARROSEL images, not the splash one
        String texts = app.texts();
        assertTrue(texts, texts.contains("txv_category: Café\ntxv_category: Donuts"));
        assertTrue(texts, texts.contains("txv_name: 2x1 en café") && texts.contains("txv_name: Caja oro"));
        assertFalse(texts, texts.contains("Donut con tu café")); // not a home promotion
        assertTrue(texts, texts.indexOf("Café con leche") < texts.indexOf("Donut glaseado")
                && texts.indexOf("Donut glaseado") < texts.indexOf("Capuchino")); // by best-seller rank

        app.tap("Navigate up");
        AccountTest.assertShows(app, "txv_hello: Hola, Ana");
        // tap returns the driver, so the texts are read on the screen the tap led to.
        AccountTest.assertShows(app.tap("Tienes 37 puntos"), "txv_points: 37 puntos");
    }
}

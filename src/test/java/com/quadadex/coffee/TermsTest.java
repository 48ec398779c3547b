/*
 * Covers two paths to legal texts. From the entry screen, the drawer's footer leads to the
 * conditions list, where tapping an entry opens ConditionsActivity with its page in a WebView.
 * From a promotion, the conditions link shows an alert dialog with that promotion's terms.
 */
package com.quadadex.coffee;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.quadadex.coffee.activities.ConditionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The terms list from the drawer's footer opens the chosen legal text; a promotion's conditions show in a dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TermsTest {

    @Test
    public void chosenLegalTextOpensItsPage() {
        // Navigate up is the content description of the toolbar's navigation button, tapped here
        // to reach the drawer.
        AppDriver app = AccountTest.toAccess().tap("txv_enter").tap("Navigate up").tap("txv_conditions");
        AccountTest.assertShows(app, "txv_condition: Condiciones de uso");
        AccountTest.assertShows(app, "txv_condition: Política de cookies");

        // The tap goes by visible text rather than id, picking the list row labelled Política de
        // privacidad.
        app.tap("Política de privacidad");
        assertEquals(ConditionsActivity.class, app.current().getClass());
        AccountTest.assertShows(app, "Política de privacidad");
        // Robolectric's WebView shadow records the last URL passed to loadUrl without fetching it,
        // so the page address is checked without any network.
        assertEquals("https://srv.coffee-app.example/legal/privacy.html",
                shadowOf((WebView) app.find("wvwConditions")).getLastLoadedUrl());
    }

    @Test
    public void promotionConditionsInADialog() {
        AppDriver app = AccountTest.toAccess().tap("txv_enter").tap("Ver promoción").tap("txv_conditions");
        AccountTest.assertShows(app, "alertTitle: Ver condiciones");
        AccountTest.assertShows(app, "message: Dos cafés con leche por el precio de uno");
    }
}

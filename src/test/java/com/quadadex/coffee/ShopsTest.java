/*
 * Taps through the onboarding and entry screens, fixes the device location at Gran Vía and opens
 * the shop finder, expecting both branches as map entries and the nearer one in the detail sheet.
 */
package com.quadadex.coffee;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The shops screen puts the server's branches on the map and shows the one nearest to the device. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShopsTest {

    @Test
    public void branchesOnTheMapAndTheNearestInTheSheet() {
        AppDriver app = AppDriver.launch().tap("btn_skip").tap("txv_enter")
                .location(40.4201, -3.7057) // at Gran Vía
                .tap("btn_find_shop");

        String texts = app.texts();
        // Map entries appear in the dump prefixed by U+25CF, while views use the id-colon-text
        // form.
        assertTrue(texts, texts.contains("\u25CF Madrid Sol") && texts.contains("\u25CF Madrid Gran Vía"));
        assertTrue(texts, texts.contains("txv_name: Madrid Gran Vía"));
        assertTrue(texts, texts.contains("txv_address: Gran Vía 30"));
    }
}

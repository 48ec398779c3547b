/*
 * Logs a client in, opens the delivery tab, and checks that the web view last loaded the delivery
 * URL ending in the client code the stub server holds for that email. The page must therefore be
 * built from the server's client code, not from a fixed value.
 */
package com.quadadex.coffee;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A logged-in client's delivery page is the one the server gives for that client. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeliveryTest {

    @Test
    public void deliveryPageOfTheClientFromTheServer() {
        AppDriver app = AccountTest.logIn(AccountTest.toAccess(), "luis@example.com", "Luis1234")
                .tap("delivery_fragment");

        String code = AccountTest.server().clientByEmail("luis@example.com").get("clientCode").getAsString();
        String url = shadowOf((WebView) app.find("id_web_view_main_delivery")).getLastLoadedUrl();
        assertEquals("https://delivery-staging.example/order/" + code, url);
    }
}

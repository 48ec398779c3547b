package com.quadadex.coffee;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 12: a logged-in client's delivery page is the one the server gives for that client. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeliveryTest {

    @Test
    public void deliveryPageOfTheClientFromTheServer() {
        AppDriver app = AccountTest.toAccess().tap("btn_sign_in")
                .type("edt_email", "luis@example.com").type("edt_pass", "Luis1234").tap("btn_login")
                .tap("delivery_fragment");

        String code = AccountTest.server().clientByEmail("luis@example.com").get("clientCode").getAsString();
        String url = shadowOf((WebView) app.find("id_web_view_main_delivery")).getLastLoadedUrl();
        assertEquals("https://delivery-staging.example/order/" + code, url);
    }
}

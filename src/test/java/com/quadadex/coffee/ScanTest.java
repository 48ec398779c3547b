/*
 * Logs Luis in, opens the points tab, grants the camera permission before tapping the scan button,
 * and feeds a ticket's QR code to the camera, expecting the server's credit message and the new
 * balance back on MainActivity.
 */
package com.quadadex.coffee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quadadex.coffee.activities.CustomQrCodeActivity;
import com.quadadex.coffee.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A ticket's QR seen by the camera is decoded, validated by the server and its points added. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScanTest {

    @Test
    public void scannedTicketAddsItsPoints() throws Exception {
        AppDriver app = AccountTest.logIn(AccountTest.toAccess(), "luis@example.com", "Luis1234")
                .tap("point_fragment").allow("CAMERA").tap("imvScan");
        assertEquals(CustomQrCodeActivity.class, app.current().getClass());

        app.camera("QR-T0004"); // a 30.00 € ticket
        assertEquals(MainActivity.class, app.current().getClass());
        String texts = app.texts();
        // The balance after one 30-point credit reads 30, so the logged-in account starts this
        // test with no points.
        assertTrue(texts, texts.contains("message: Has conseguido 30 puntos"));
        assertTrue(texts, texts.contains("txv_points: 30 puntos"));
    }
}

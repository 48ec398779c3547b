package com.quadadex.coffee;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileTest {

    @Test
    public void probe() {
        AppDriver app = AccountTest.register(AccountTest.toAccess(), "pat.profile@example.com", "Pat12345")
                .tap("Navigate up").tap("txv_profile").allow("READ_EXTERNAL_STORAGE", "WRITE_EXTERNAL_STORAGE");
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        app.photo("include", photo);
        System.out.println("P1 " + ((android.widget.ImageView) app.find("imvProfile")).getDrawable());
        app.type("edt_name", "Patricia").tap("btn_save_changes");
        System.out.println("P2 " + app.texts());
        System.out.println("P2s " + AccountTest.server().clientByEmail("pat.profile@example.com"));
        app.tap("Aceptar");
        System.out.println("P3 " + app.texts());
        app.tap("Navigate up");
        System.out.println("P4 " + app.current() + "\n" + app.texts());
        app.tap("Navigate up");
        System.out.println("P5 " + app.current() + "\n" + app.texts());
    }
}

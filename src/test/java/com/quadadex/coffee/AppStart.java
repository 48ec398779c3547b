/*
 * Drives the app from the command line. AppDriver.launch starts it, then each ';'-separated entry
 * of the steps system property is split once at ':' into a verb and its argument and passed to the
 * matching AppDriver call or stub. After the start and after every step, show saves a numbered
 * screenshot and prints the current activity and the screen's texts. Steps run strictly in the
 * order given, so a stub answer such as the Facebook user must be set before the tap that uses it.
 */
package com.quadadex.coffee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import stubs.facebook.FacebookLogIn;

/**
 * The start command (see README): launches the manifest's LAUNCHER activity under Robolectric with the stub
 * backend, then runs the steps given in -Dsteps, separated by ';': "tap:KEY", "type:KEY=TEXT" (KEY is a view's
 * id name, its text or its hint), "back", "wait". Outside services, given by the run: "reopen" (the app goes to the
 * background and back), "push:KEY=VALUE,..." (a push message's data), "token:TOKEN" (a new push token),
 * "facebook:KEY=VALUE,..." (the Facebook user log-ins answer with: id, email, first_name, last_name...),
 * "location:LAT,LON" (the device's position, location allowed), "allow:PERMISSION,..." (e.g. CAMERA),
 * "camera:TEXT" (the camera sees a QR code of TEXT). After the start and each step it prints the screen's texts and
 * writes target/screens/NN.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void run() throws Exception {
        AppDriver app = AppDriver.launch();
        show(app, 0, "start");
        String steps = System.getProperty("steps", "");
        int n = 1;
        // Blank entries, such as the one after a trailing ';', are skipped and don't advance the
        // screenshot number. An empty property splits into a single blank entry, so only the start
        // screen is shown.
        for (String step : steps.split(";")) {
            if (step.isBlank()) {
                continue;
            }
            // The limit of 2 keeps any further ':' in the argument, so "camera:a:b" passes "a:b".
            // An entry with no ':' leaves kv with one element, which only the verbs that read no
            // argument tolerate.
            String[] kv = step.trim().split(":", 2);
            switch (kv[0]) {
                case "tap":
                    app.tap(kv[1]);
                    break;
                case "type":
                    // The limit of 2 keeps '=' inside the typed text: "type:edt_name=a=b" types
                    // "a=b" into edt_name.
                    String[] field = kv[1].split("=", 2);
                    app.type(field[0], field[1]);
                    break;
                case "push":
                    app.push(pairs(kv[1]));
                    break;
                case "facebook":
                    // This only sets what the stub answers at the next log-in; nothing on screen
                    // changes until a later tap.
                    FacebookLogIn.setUser(pairs(kv[1]));
                    break;
                case "token":
                    app.newToken(kv[1]);
                    break;
                case "location":
                    String[] ll = kv[1].split(",");
                    app.location(Double.parseDouble(ll[0]), Double.parseDouble(ll[1]));
                    break;
                case "allow":
                    app.allow(kv[1].split(","));
                    break;
                case "camera":
                    app.camera(kv[1]);
                    break;
                case "reopen":
                    app.reopen();
                    break;
                case "back":
                    app.current().onBackPressed();
                    app.settle();
                    break;
                // Any verb not listed, "wait" included, only lets pending work settle.
                default:
                    app.settle();
            }
            show(app, n++, step.trim());
        }
    }

    /**
     * Turns "a=1,b=2" into the insertion-ordered map {a=1, b=2}. Values can't contain ',', and a
     * pair without '=' throws ArrayIndexOutOfBoundsException.
     */
    private static Map<String, String> pairs(String list) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : list.split(",")) {
            String[] p = pair.split("=", 2);
            map.put(p[0], p[1]);
        }
        return map;
    }

    private static void show(AppDriver app, int n, String step) throws Exception {
        // %02d names the start 00.png and the steps 01.png, 02.png and so on; past 99 the number
        // just widens to three digits.
        File png = new File(String.format("target/screens/%02d.png", n));
        app.screenshot(png);
        System.out.println("=== " + step + " -> " + app.current().getClass().getSimpleName() + " (" + png + ")");
        System.out.print(app.texts());
    }
}

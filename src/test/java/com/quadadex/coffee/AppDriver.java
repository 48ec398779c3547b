package com.quadadex.coffee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.BindException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import stubs.backend.BackendServer;

/**
 * Drives the app under Robolectric as a person would: starts the LAUNCHER activity, follows the activities it
 * starts, taps views by id name or text, types into fields, and prints or draws the screen. Used by the start
 * command (AppStart) and the tests. The stub backend is started on this machine on port 443 once per JVM.
 */
public final class AppDriver {
    private static BackendServer backend;

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    /** Starts the stub backend (port 443, the certificate the build made) unless this JVM already has it. */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            try {
                backend = BackendServer.start(443,
                        BackendServer.sslContext(Paths.get("target/stub-tls/server.p12"), "changeit".toCharArray()),
                        Paths.get("stubs/seed.json"));
            } catch (BindException e) {
                return null; // another test sandbox of this JVM serves it already
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return backend;
    }

    public static AppDriver launch() {
        backend();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        AppDriver driver = new AppDriver();
        driver.start(intent);
        return driver.settle();
    }

    public static <T extends Activity> AppDriver launch(Class<T> type, Intent intent) {
        backend();
        AppDriver driver = new AppDriver();
        driver.start(intent.setClass(RuntimeEnvironment.getApplication(), type));
        return driver.settle();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity current() {
        return stack.peek().get();
    }

    /** Runs the main looper and lets background work finish, following started and finished activities. */
    public AppDriver settle() {
        long end = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (quiet < 8 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null) {
                    start(next);
                    changed = true;
                }
            }
            List<ActivityController<? extends Activity>> done = new ArrayList<>();
            for (ActivityController<? extends Activity> c : stack) {
                if (c.get().isFinishing() && stack.size() - done.size() > 1) {
                    done.add(c);
                }
            }
            for (ActivityController<? extends Activity> c : done) {
                stack.remove(c);
                c.pause().stop().destroy();
                changed = true;
            }
            if (changed || !shadowOf(Looper.getMainLooper()).isIdle()) {
                quiet = 0;
            } else {
                quiet++;
                sleep(40);
            }
        }
        return this;
    }

    private View[] roots() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View decor = current().getWindow().getDecorView();
        if (dialog != null && dialog.isShowing()) {
            return new View[]{dialog.getWindow().getDecorView(), decor};
        }
        return new View[]{decor};
    }

    /** A shown view whose id name is {@code key}, or a shown text view whose text or hint is {@code key}. */
    public View find(String key) {
        int id = current().getResources().getIdentifier(key, "id", current().getPackageName());
        for (View root : roots()) {
            View v = id != 0 ? root.findViewById(id) : null;
            if (v != null && v.isShown()) {
                return v;
            }
            v = findText(root, key);
            if (v != null) {
                return v;
            }
        }
        throw new AssertionError("no view '" + key + "' on " + current().getClass().getSimpleName() + ":\n" + texts());
    }

    private static View findText(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && (text.equals(String.valueOf(((TextView) v).getText()))
                || text.equals(String.valueOf(((TextView) v).getHint())))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    public AppDriver tap(String key) {
        View v = find(key);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        return settle();
    }

    public AppDriver type(String key, String text) {
        ((EditText) find(key)).setText(text);
        return settle();
    }

    /** The texts shown on screen (dialog first), one per line, as "id: text". */
    public String texts() {
        StringBuilder sb = new StringBuilder();
        for (View root : roots()) {
            collect(root, sb);
        }
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t.length() == 0 && v instanceof EditText) {
                t = ((TextView) v).getHint();
            }
            if (t != null && t.length() > 0) {
                String id = v.getId() != View.NO_ID ? v.getResources().getResourceEntryName(v.getId()) : "-";
                sb.append(id).append(": ").append(t.toString().replace('\n', ' ')).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    public void screenshot(File png) throws IOException {
        View[] roots = roots();
        View root = roots[roots.length - 1];
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (roots.length > 1) {
            roots[0].draw(canvas);
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

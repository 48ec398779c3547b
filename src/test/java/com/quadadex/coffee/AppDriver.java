/*
 * Simulates a user of the app inside Robolectric. Each driver keeps its own stack of activity
 * controllers. start() pushes each started activity, and settle() pumps the main looper, draws a
 * frame, pushes activities the app started, pops finished ones and hands back their results. It
 * repeats until several rounds pass with no change, no queued main-thread work and no running Rx
 * task. Every action ends by calling settle(), so calls chain and each sees the screen the app
 * reached; the backend and the Rx counter are static and shared by all drivers in the JVM.
 */
package com.quadadex.coffee;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.BindException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.List;

import com.google.firebase.messaging.RemoteMessage;
import com.quadadex.coffee.service.MyFirebaseMessagingService;
import com.quadadex.coffee.utils.QRCodeEncoder;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.WriterException;
import com.google.zxing.common.HybridBinarizer;

import stubs.backend.BackendServer;
import stubs.camera.ShadowProcessCameraProvider;
import stubs.facebook.FacebookLogIn;

/**
 * Drives the app under Robolectric as a person would: starts the LAUNCHER activity, follows the activities it
 * starts, taps views by id name or text, types into fields, and prints or draws the screen. Used by the start
 * command (AppStart) and the tests. The stub backend is started on this machine on port 443 once per JVM.
 */
public final class AppDriver {
    /**
     * Created once by backend() and kept for the JVM; stays null while the port is bound
     * elsewhere.
     */
    private static BackendServer backend;
    /** Rx tasks scheduled and not yet finished (network calls run in them), so settle() waits for the app's own work. */
    private static final AtomicInteger rxPending = new AtomicInteger();

    /**
     * Controllers of live activities, top first; current() is its head, and settle() never removes
     * the last one.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * A one-pixel target for the frame drawn in each settle round; only the drawing pass matters,
     * not the pixels.
     */
    private final Bitmap frame = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    /**
     * The intent each activity was started with, kept so its result can be delivered to the
     * activity below when it finishes.
     */
    private final Map<Activity, Intent> startIntents = new HashMap<>();

    /** Starts the stub backend (port 443, the certificate the build made) unless this JVM already has it. */
    public static synchronized BackendServer backend() {
        // A bind failure returns null without caching it, so later calls try the port again; any
        // other failure aborts as IllegalStateException.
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

    /**
     * Installs an Rx schedule hook that counts each task up when it is scheduled and down once
     * after it first ends, even if it throws. The flag keeps a task that runs again from counting
     * down twice. Called on each launch, it drops the count an earlier app left.
     */
    private static void countRxTasks() {
        rxPending.set(0);
        RxJavaPlugins.setScheduleHandler(task -> {
            rxPending.incrementAndGet();
            AtomicBoolean ran = new AtomicBoolean();
            return () -> {
                try {
                    task.run();
                } finally {
                    if (ran.compareAndSet(false, true)) {
                        rxPending.decrementAndGet();
                    }
                }
            };
        });
    }

    /**
     * Resets shared state first, then starts the activity the package manager gives for the
     * launcher intent and settles, so the returned driver shows the first screen the app reaches.
     */
    public static AppDriver launch() {
        backend();
        countRxTasks();
        freshProcessLifecycle();
        // Play services keeps static handlers that die with the first test; without the location
        // permission the app takes its own no-location path. A test that needs location grants it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        AppDriver driver = new AppDriver();
        driver.start(intent);
        return driver.settle();
    }

    /**
     * ProcessLifecycleOwner is static, so it outlives each test's app with the counts of activities earlier tests left
     * started; a launch starts it again from none, as a new process would.
     */
    private static void freshProcessLifecycle() {
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(owner, "startedCounter", 0);
        ReflectionHelpers.setField(owner, "resumedCounter", 0);
        ReflectionHelpers.setField(owner, "pauseSent", true);
        ReflectionHelpers.setField(owner, "stopSent", true);
        // With the counters at zero, dropping the state to CREATED lets the next started activity
        // raise it to STARTED again, as in a new process.
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
        }
    }

    /**
     * Starts the given activity with the given intent instead of the launcher one; unlike
     * launch(), it does not reset the process lifecycle or deny location.
     */
    public static <T extends Activity> AppDriver launch(Class<T> type, Intent intent) {
        backend();
        countRxTasks();
        AppDriver driver = new AppDriver();
        driver.start(intent.setClass(RuntimeEnvironment.getApplication(), type));
        return driver.settle();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        try {
            // The class comes from the intent's component, so the intent must name one; the
            // intents settle() passes here always do.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            startIntents.put(controller.get(), intent);
            // setup() takes the activity through create, start and resume, and visible() attaches
            // its window so views lay out and show; the controller then becomes the top of the
            // stack.
            stack.push(controller.setup().visible());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity current() {
        return stack.peek().get();
    }

    /** Runs the main looper and lets background work finish, following started and finished activities. */
    public AppDriver settle() {
        // Stops after eight quiet rounds in a row or 15 seconds of wall time. Each round advances
        // the looper clock by 500 ms, so eight quiet rounds let at least 4 seconds of app time
        // pass with nothing new, plus 320 ms of real sleep for background threads.
        long end = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (quiet < 8 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // A frame: drawing runs computeScroll(), which moves drawers and scrollers along.
            current().getWindow().getDecorView().draw(new Canvas(frame));
            boolean changed = false;
            Intent next;
            // Drains the started activities: a Facebook log-in request is answered in place, an
            // intent with a component is pushed as a new activity, and any other intent is
            // dropped.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (FacebookLogIn.isLogIn(next)) {
                    FacebookLogIn.answer(current(), next);
                    changed = true;
                } else if (next.getComponent() != null) {
                    start(next);
                    changed = true;
                }
            }
            List<ActivityController<? extends Activity>> done = new ArrayList<>();
            for (ActivityController<? extends Activity> c : stack) {
                // The stack iterates top first, so among finishing activities the bottom one is
                // kept: with two on the stack and both finishing, only the top is removed and
                // current() still has an activity.
                if (c.get().isFinishing() && stack.size() - done.size() > 1) {
                    done.add(c);
                }
            }
            for (ActivityController<? extends Activity> c : done) {
                stack.remove(c);
                c.pause().stop().destroy();
                // Runs after removal, so current() is already the activity below, which is the one
                // that receives the result.
                deliverResult(c.get());
                changed = true;
            }
            if (changed || !shadowOf(Looper.getMainLooper()).isIdle() || rxPending.get() > 0) {
                quiet = 0;
            } else {
                quiet++;
                sleep(40);
            }
        }
        return this;
    }

    /** Hands a finished activity's result to the activity below it, where that one started it for a result. */
    private void deliverResult(Activity finished) {
        Intent started = startIntents.remove(finished);
        try {
            shadowOf(current()).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        } catch (RuntimeException notForResult) {
            // started with startActivity
        }
    }

    /**
     * The roots to search and draw: the latest dialog first while it shows, the activity's window
     * last, so a dialog's views win over those behind it.
     */
    private View[] roots() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View decor = current().getWindow().getDecorView();
        if (dialog != null && dialog.isShowing()) {
            return new View[]{dialog.getWindow().getDecorView(), decor};
        }
        return new View[]{decor};
    }

    /** A shown view whose id name or content description is {@code key}, or a shown text view whose text or hint is. */
    public View find(String key) {
        // getIdentifier gives 0 when the package has no id of that name, and then only the text
        // search runs.
        int id = current().getResources().getIdentifier(key, "id", current().getPackageName());
        // For each root, a shown view with a matching id wins; otherwise the first shown view in
        // depth-first order whose description, text or hint equals the key is taken.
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
        // A hidden view is skipped together with all of its children.
        if (!v.isShown()) {
            return null;
        }
        // && binds tighter than ||, so a content description match counts for any view, and a text
        // or hint match only for a TextView.
        if (text.equals(String.valueOf(v.getContentDescription())) || v instanceof TextView
                && (text.equals(String.valueOf(((TextView) v).getText())) || text.equals(String.valueOf(((TextView) v).getHint())))) {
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
        // Climbs to the nearest clickable ancestor, so tapping a label inside a clickable row
        // clicks the row; with none, the click goes to the topmost view reached.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        return settle();
    }

    /** Scrolls the list or scroll view {@code key} down by its own height, as a finger does. */
    public AppDriver scroll(String key) {
        View v = find(key);
        v.scrollBy(0, v.getHeight());
        return settle();
    }

    /** Drags a finger from right to left across the view {@code key} (e.g. a pager, to its next page). */
    public AppDriver swipe(String key) {
        View v = find(key);
        float y = v.getHeight() / 2f;
        // Eleven events 20 ms apart (DOWN, nine MOVEs, UP) at mid-height, with x falling from 90%
        // to 10% of the width in steps of 8%: on a 1000-pixel view, 900, 820 and so on down to
        // 100.
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(0, i * 20L, action, v.getWidth() * (0.9f - 0.08f * i), y, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        return settle();
    }

    public AppDriver type(String key, String text) {
        ((EditText) find(key)).setText(text);
        return settle();
    }

    /** Hands a push message with this data to the app's messaging service, as Firebase does, and follows what it opens. */
    public AppDriver push(Map<String, String> data) {
        // A new service instance is created for each message and its handler is called directly,
        // with no Firebase delivery in between.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("100000000001@fcm.googleapis.com").setData(data).build());
        return settle();
    }

    /** The device is at this position (its last known location) and the user lets the app use it. */
    public AppDriver location(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        // Sets the last known fix and grants both location permissions that launch() denied, so
        // the app leaves its no-location path.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return settle();
    }

    /** The user lets the app use these permissions (names without "android.permission."), as if allowed at its prompt. */
    public AppDriver allow(String... permissions) {
        for (String permission : permissions) {
            // Names are prefixed here, so "CAMERA" becomes "android.permission.CAMERA".
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission." + permission);
        }
        return settle();
    }

    /** The camera sees a QR code of this text, drawn by the app's own encoder. */
    public AppDriver camera(String text) throws WriterException {
        // Encodes the text with the app's own QRCodeEncoder and gives the bitmap to
        // ShadowProcessCameraProvider to show.
        ShadowProcessCameraProvider.show(new QRCodeEncoder(text, null, null, null, 400).encodeAsBitmap());
        return settle();
    }

    /** Tapping {@code key} opens the camera app (a stand-in registered here), which answers with this photo as its thumbnail. */
    public AppDriver photo(String key, Bitmap photo) {
        // Both actions get a resolving activity first, so the app finds a handler for the capture
        // intent and for a chooser built around it.
        resolves(MediaStore.ACTION_IMAGE_CAPTURE, "stubs.camera.app", "Capture");
        resolves(Intent.ACTION_CHOOSER, "android", "com.android.internal.app.ChooserActivity");
        tap(key);
        ShadowActivity.IntentForResult asked;
        // Skips result requests that are neither a chooser nor a capture; the first of either gets
        // the answer.
        do { // other activities and permission requests started before are listed too
            asked = shadowOf(current()).getNextStartedActivityForResult();
        } while (asked != null && !Intent.ACTION_CHOOSER.equals(asked.intent.getAction())
                && !MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.intent.getAction()));
        if (asked == null) {
            throw new AssertionError("'" + key + "' opened no camera on " + current().getClass().getSimpleName());
        }
        // Answers that request with RESULT_OK and the bitmap under "data", as if the user took the
        // photo, so the activity's result handling runs.
        shadowOf(current()).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        return settle();
    }

    private static void resolves(String action, String packageName, String activity) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = activity;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(action), info);
    }

    /** The app goes to the background (its screen stops) and comes back to the foreground, as when the user switches apps. */
    public AppDriver reopen() {
        ActivityController<? extends Activity> top = stack.peek();
        top.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the process counts as stopped 700 ms after
        top.restart().resume();
        return settle();
    }

    /** Hands a new push token to the app's messaging service, as Firebase does when it issues one. */
    public AppDriver newToken(String token) {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken(token);
        return settle();
    }

    /** The texts shown on screen (the latest toast and dialog first), one per line, as "id: text". */
    public String texts() {
        StringBuilder sb = new StringBuilder();
        // Only the latest toast is listed, and only once any toast has been shown.
        if (ShadowToast.shownToastCount() > 0) {
            sb.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        for (View root : roots()) {
            collect(root, sb);
        }
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (!v.isShown()) {
            return;
        }
        // Clickable non-text views with a description, such as icon buttons, are listed in
        // brackets so their keys can be found for tap().
        if (!(v instanceof TextView) && v.isClickable() && v.getContentDescription() != null) {
            sb.append("[").append(v.getContentDescription()).append("]\n");
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // An empty EditText lists its hint instead, matching what a user would see.
            if (t.length() == 0 && v instanceof EditText) {
                t = ((TextView) v).getHint();
            }
            if (t != null && t.length() > 0) {
                // Views without an id are listed as "-", and newlines in the text become spaces so
                // each view stays on one line.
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

    /** The text of the barcode or QR code shown in the view {@code key}, read off the screen as a till's scanner reads it. */
    public String barcode(String key) throws NotFoundException {
        View v = find(key);
        // Draws onto a white bitmap of at least 1 by 1 pixel, so a view that was never laid out
        // still gives a valid bitmap and transparent areas read as white rather than black for the
        // decoder.
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        v.draw(new Canvas(b));
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // ZXing tries the formats it knows; a view with no readable code throws NotFoundException.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
    }

    public void screenshot(File png) throws IOException {
        View[] roots = roots();
        // The activity window sets the image size and is drawn first; a showing dialog is drawn
        // over it from the top-left corner rather than where it sits on screen.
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
            // Restores the interrupt flag so the caller can still see it; settle() then simply
            // goes on.
            Thread.currentThread().interrupt();
        }
    }
}

package com.quadadex.coffee;

import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.quadadex.coffee.activities.MainActivity;
import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.quadadex.coffee.storage.StateStorage;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.hilt.android.HiltAndroidApp;

import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.IOException;

import javax.inject.Inject;

@HiltAndroidApp
public class DunkinApplication extends Hilt_DunkinApplication {

    private static final String TAG = "DunkinApplication";
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    private static final String PROPERTY_ID = "UA-XXXXXXXXX-X";
    private Tracker mTracker;

    @Inject
    LifecycleListener lifecycleListener;

    @Override
    public void onCreate() {
        // Must run first: Hilt injects lifecycleListener during this call, and
        // setupLifecycleListener would otherwise register null.
        super.onCreate();

        // Always use the light theme
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // Library manifests are not merged, so their init providers never run.
        FacebookSdk.sdkInitialize(this);
        FirebaseApp.initializeApp(this);
        MlKitContext.initializeIfNeeded(this);
        setupLifecycleListener();
        setupRxJava();
    }

    /**
     * Synchronized so concurrent callers all get the single lazily created tracker.
     */
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTracker = analytics.newTracker(PROPERTY_ID);
        }
        return mTracker;
    }

    private void setupLifecycleListener() {
        // Observes the whole process lifecycle, not one activity, so the listener sees app
        // foreground and background changes.
        // Library manifests are not merged, so androidx.startup never attaches the process owner.
        ProcessLifecycleOwner.init$lifecycle_process_release(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleListener);
    }

    private void notificationAction(String data) {
        Log.i("DunkinApplication", "OSNotification: data set with value: " + data);
        if (data != null) {
            Intent intent = new Intent(this, MainActivity.class);
            // NEW_TASK is required when starting an activity from the application context;
            // REORDER_TO_FRONT reuses an existing MainActivity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("data", data);
            startActivity(intent);
        }
    }

    private void setupRxJava() {
        RxJavaPlugins.setErrorHandler(throwable -> {
            // Unwrap so the checks below see the real cause.
            if (throwable instanceof UndeliverableException)
                throwable = throwable.getCause();

            // IO errors arriving after disposal are dropped silently.
            if (throwable instanceof IOException) {
                return;
            }
            else if (throwable instanceof InterruptedException) {
                // Fine, irrelevant for consumer
                return;
            }
            else if (throwable instanceof NullPointerException || throwable instanceof IllegalArgumentException) {
                // That's a bug in RxJava or in a custom operator
                Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();

                // Hand off to the thread's uncaught handler, which normally crashes the app so
                // bugs surface; nothing happens if none is set.
                if (handler != null) {
                    handler.uncaughtException(Thread.currentThread(), throwable);
                }
                return;
            }
            else if (throwable instanceof IllegalStateException) {
                // That's a bug in RxJava or in a custom operator
                Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
                if (handler != null) {
                    handler.uncaughtException(Thread.currentThread(), throwable);
                }
                return;
            } else {
                // Any other type is only logged and never rethrown.
                Log.w(TAG, "setupRxJava: Undeliverable exception received, not sure what to do", throwable);
            }
        });
    }

    private void setTokenOneSignal(String deviceUSER) {
        StateStorage.setTokenOneSignal(this, deviceUSER);
    }

}

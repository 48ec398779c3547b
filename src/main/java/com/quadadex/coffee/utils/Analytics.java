/*
 * Sends screen views and events to both Google Analytics, through the application's default
 * Tracker, and Firebase Analytics. Both clients are fetched lazily from the first Activity a
 * method receives and kept in fields that all three methods share, so later calls reuse them. A
 * backend whose client is still null is skipped for that call. The class is marked @Singleton for
 * the injector, which builds it through the no-argument constructor.
 */
package com.quadadex.coffee.utils;

import android.app.Activity;
import android.os.Bundle;

import com.quadadex.coffee.DunkinApplication;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Analytics {
    /**
     * Null until the first call of any method, then kept for the lifetime of this instance.
     */
    private FirebaseAnalytics     firebaseAnalytics;
    private Tracker              trackerGoogleAnalytics;

    @Inject
    public Analytics() { }

    public void sendScreen(String screenName, Activity context, String nameClass){
        if (firebaseAnalytics == null) firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // The cast requires the activity's Application to be a DunkinApplication, otherwise it
        // throws ClassCastException. Any null Tracker it returns is handled by the check below.
        if (trackerGoogleAnalytics == null) trackerGoogleAnalytics = ((DunkinApplication) context.getApplication()).getDefaultTracker();

        if (trackerGoogleAnalytics != null){
            trackerGoogleAnalytics.setScreenName(screenName);
            trackerGoogleAnalytics.send(new HitBuilders.ScreenViewBuilder().build());
        }
        // Passes nameClass as the screen-class override alongside the screen name.
        if (firebaseAnalytics != null) firebaseAnalytics.setCurrentScreen(context, screenName, nameClass);
    }

    public void sendEventNotification(String action, String title, String type, String code, String category, String clientCode, Activity context) {
        if (firebaseAnalytics == null) firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        if (trackerGoogleAnalytics == null) trackerGoogleAnalytics = ((DunkinApplication) context.getApplication()).getDefaultTracker();
        if (trackerGoogleAnalytics != null){
            // The category is fixed as "push_notification" and the label joins type and title:
            // type "promo" with title "Sale" gives "promo:Sale". A null value in the label is
            // concatenated as the text "null".
            trackerGoogleAnalytics.send(new HitBuilders.EventBuilder()
                    .setCategory("push_notification")
                    .setAction(action)
                    .setLabel(type+":"+title)
                    .set("title", title)
                    .set("type", type)
                    .set("code", code)
                    .set("category", category)
                    .set("clientCode", clientCode)
                    .build());
        }
        if (firebaseAnalytics != null){
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("type", type);
            bundle.putString("code", code);
            bundle.putString("category", category);
            bundle.putString("clientCode", clientCode);
            // The Firebase event carries the same five fields but not the action, so events are
            // told apart only by those fields.
            firebaseAnalytics.logEvent("push_notification", bundle);
        }
    }

    public void sendEvent(String category, String action, String label, Activity context) {
        // A null context makes this call a no-op. The two methods above dereference context
        // whenever the clients are not yet cached.
        if (context != null){
            if (firebaseAnalytics == null) firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            if (trackerGoogleAnalytics == null) trackerGoogleAnalytics = ((DunkinApplication) context.getApplication()).getDefaultTracker();
            if (trackerGoogleAnalytics != null){
                trackerGoogleAnalytics.send(new HitBuilders.EventBuilder()
                        .setCategory(category)
                        .setAction(action)
                        .setLabel(label)
                        .build());
            }
            if (firebaseAnalytics != null){
                Bundle bundle = new Bundle();
                bundle.putString("category", category);
                bundle.putString("action", action);
                bundle.putString("label", label);
                // The category doubles as the Firebase event name, while Google Analytics keeps it
                // as the category field.
                firebaseAnalytics.logEvent(category, bundle);
            }
        }
    }
}

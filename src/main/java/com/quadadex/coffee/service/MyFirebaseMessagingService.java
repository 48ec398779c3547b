package com.quadadex.coffee.service;

import android.content.Intent;
import android.util.Log;

import com.quadadex.coffee.activities.NotificationActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService  extends FirebaseMessagingService {

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        // Logs each new token at debug level before handing it to setTokenFirebase.
        Log.d("newToken", s);
        setTokenFirebase(s);
    }

    private void setTokenFirebase(String token) {

    }

    /**
     * Reads only the data payload. A missing key is not put, so the activity sees null for that
     * extra. Every message starts the activity.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intent intent = null;
        Map<String, String> data = remoteMessage.getData();

        intent = new Intent(MyFirebaseMessagingService.this, NotificationActivity.class);

        if (data.containsKey("body")) {
            intent.putExtra("body", data.get("body"));
        }
        if (data.containsKey("title")) {
            intent.putExtra("title", data.get("title"));
            String title = data.get("title");
        }
        if (data.containsKey("TYPE")) {
            intent.putExtra("TYPE", data.get("TYPE"));
            String type = data.get("TYPE");
        }
        if (data.containsKey("IMG_URL")) {
            intent.putExtra("IMG_URL", data.get("IMG_URL"));
        }
        if (data.containsKey("LINK_ANDROID")) {
            intent.putExtra("LINK_ANDROID", data.get("LINK_ANDROID"));
        }
        if (data.containsKey("plu")) {
            intent.putExtra("plu", data.get("plu"));
        }
        if (data.containsKey("category")) {
            intent.putExtra("category", data.get("category"));
            String category = data.get("category");
        }
        if (data.containsKey("code")) {
            intent.putExtra("code", data.get("code"));
            String codPromotion = data.get("code");
        }

        // Required because a Service is not an Activity context. Without it, startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}

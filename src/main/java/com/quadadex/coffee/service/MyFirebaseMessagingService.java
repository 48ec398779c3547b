/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed registration token is saved to the app's
 * preferences and, once a client code exists, sent to the backend on an RxJava io thread. Each
 * incoming data message opens NotificationActivity, carrying a fixed set of payload keys as string
 * extras.
 */
package com.quadadex.coffee.service;

import android.content.Intent;
import android.util.Log;

import com.quadadex.coffee.activities.NotificationActivity;
import com.quadadex.coffee.models.WsClientDeviceVo;
import com.quadadex.coffee.modules.SharedPreferencesModule;
import com.quadadex.coffee.storage.StateStorage;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class MyFirebaseMessagingService  extends FirebaseMessagingService {

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        Log.d("newToken", s);
        setTokenFirebase(s);
    }

    /**
     * Stores the new token and, for a known client, sends it with updateDevice. The service has no
     * injection, so it builds its own StateStorage and API client.
     */
    private void setTokenFirebase(String token) {
        StateStorage stateStorage = new StateStorage(getSharedPreferences(SharedPreferencesModule.PREFERENCES_NAME, MODE_PRIVATE));
        stateStorage.setTokenFirebaseString(token);
        stateStorage.saveState();
        // Without a stored client code the token is only saved locally.
        if (stateStorage.getClientCode() != null) {
            // The device record holds this context, the new token and the other push token kept in
            // StateStorage. Its outcome is only logged.
            ApiDunkinAdapter.getApiService()
                    .updateDevice(new WsClientDeviceVo(this, token, stateStorage.getTokenOneSignal()), stateStorage.getClientCode())
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> Log.i("newToken", "updateDevice"), e -> Log.e("newToken", "updateDevice", e));
        }
    }

    /**
     * Every message starts the activity, whatever its content. Only the listed keys are copied,
     * and an absent key adds no extra, so getStringExtra returns null for it.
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
        }
        if (data.containsKey("TYPE")) {
            intent.putExtra("TYPE", data.get("TYPE"));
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
        }
        if (data.containsKey("code")) {
            intent.putExtra("code", data.get("code"));
        }

        // A Service is not an Activity context, so startActivity needs FLAG_ACTIVITY_NEW_TASK
        // here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}

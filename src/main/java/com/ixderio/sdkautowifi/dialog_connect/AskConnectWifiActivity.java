/*
 * Shows a screen asking whether to join a Wi-Fi hotspot, and turns the user's answer into a local
 * broadcast for DialogAskConnectReceiver. The hotspot arrives as a parcelable extra, is held in a
 * field, and is sent back with whichever request a button produces. Every button sends exactly one
 * broadcast and then closes the screen.
 */
package com.ixderio.sdkautowifi.dialog_connect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixderio.sdkautowifi.R;
import com.ixderio.sdkautowifi._models.HotspotWifi;

public class AskConnectWifiActivity extends AppCompatActivity {


    /**
     * Intent extra key under which the caller passes the HotspotWifi parcelable that this screen
     * is asking about.
     */
    public static final String HOTSPOT_WIFI = "hotspot_wifi";
    public static final String CONNECT_LISTENER = "connect_listener";

    /**
     * Stays null when the launching intent has no extras; the buttons then omit the hotspot extra,
     * so the receiver passes null to the listener.
     */
    private HotspotWifi hotspotWifi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ask_connect_wifi);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            hotspotWifi = extras.getParcelable(HOTSPOT_WIFI);

        }

        Button buttonConnectWifi = findViewById(R.id.id_button_connect);
        Button buttonCancelConnect = findViewById(R.id.id_button_cancel);
        CheckBox checkBoxBlackList = findViewById(R.id.id_checkbox_black_list);
        // Connect always sends a connect request, whether or not the black-list box is ticked.
        buttonConnectWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DialogAskConnectReceiver.ACTION_DIALOG_ASK_RECEIVER);
                intent.putExtra(DialogAskConnectReceiver.EXTRA_DATA_ACTION, DialogAskConnectReceiver.EXTRA_DATA_ACTION_REQUEST_CONNECT);
                if(hotspotWifi != null){
                    intent.putExtra(DialogAskConnectReceiver.EXTRA_DATA_HOTSPOT, hotspotWifi);
                }
                // LocalBroadcastManager delivers only to receivers registered on the same
                // in-process manager, so the request never leaves the app.
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                finish();
            }
        });

        buttonCancelConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel with the box ticked becomes a black-list request instead of a plain
                // cancel. Either branch sends exactly one broadcast.
                if(checkBoxBlackList.isChecked()){
                    Intent intent = new Intent(DialogAskConnectReceiver.ACTION_DIALOG_ASK_RECEIVER);
                    intent.putExtra(DialogAskConnectReceiver.EXTRA_DATA_ACTION, DialogAskConnectReceiver.EXTRA_DATA_ACTION_REQUEST_ADD_TO_BLACK_LIST);
                    if(hotspotWifi != null){
                        intent.putExtra(DialogAskConnectReceiver.EXTRA_DATA_HOTSPOT, hotspotWifi);
                    }
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                }else{
                    Intent intent = new Intent(DialogAskConnectReceiver.ACTION_DIALOG_ASK_RECEIVER);
                    intent.putExtra(DialogAskConnectReceiver.EXTRA_DATA_ACTION, DialogAskConnectReceiver.EXTRA_DATA_ACTION_REQUEST_CANCEL);
                    if(hotspotWifi != null){
                        intent.putExtra(DialogAskConnectReceiver.EXTRA_DATA_HOTSPOT, hotspotWifi);
                    }
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                }
                // Finishing after the broadcast on both branches means the screen never stays open
                // once an answer has been sent.
                finish();
            }
        });
    }


}

/*
 * Takes the local broadcasts sent by AskConnectWifiActivity and forwards each one to a single
 * OnConnectToWifiListener. The kind of request comes from the EXTRA_DATA_ACTION string and is
 * matched, ignoring case, against three request constants. The connect and black-list callbacks
 * receive the hotspot, or null when none was attached. The listener has to be set before a
 * broadcast arrives, because onReceive calls it without a check.
 */
package com.ixderio.sdkautowifi.dialog_connect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixderio.sdkautowifi._models.HotspotWifi;

public class DialogAskConnectReceiver extends BroadcastReceiver {

    public static final String ACTION_DIALOG_ASK_RECEIVER = "action_dialog_ask_receiver";
    public static final String EXTRA_DATA_ACTION = "extra_data_action_on_connect_to_wifi_listener";

    public static final String EXTRA_DATA_HOTSPOT = "extra_data_hotspot";
    public static final String EXTRA_DATA_ACTION_REQUEST_CANCEL = "request_cancel_connect";
    public static final String EXTRA_DATA_ACTION_REQUEST_CONNECT = "request_connect_to_wifi";
    public static final String EXTRA_DATA_ACTION_REQUEST_ADD_TO_BLACK_LIST = "request_add_to_black_list";

    private static final String TAG = "DialogAskConnectRec";

    private OnConnectToWifiListener onConnectToWifiListener;


    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent with no extras, or with no action key, does nothing. An action string that
        // matches none of the three constants is also ignored.
        Bundle extras = intent.getExtras();

        String action;

        if (extras != null) {
            if(extras.containsKey(EXTRA_DATA_ACTION)){
                action = extras.getString(EXTRA_DATA_ACTION);

                if(action.equalsIgnoreCase(EXTRA_DATA_ACTION_REQUEST_CONNECT)){
                    // The containsKey check yields null when the sender had no hotspot to attach.
                    HotspotWifi hotspotWifi = extras.containsKey(EXTRA_DATA_HOTSPOT) ? extras.getParcelable(EXTRA_DATA_HOTSPOT) : null;
                    onConnectToWifiListener.connectToWifi(hotspotWifi);
                }else if(action.equalsIgnoreCase(EXTRA_DATA_ACTION_REQUEST_CANCEL)){
                    onConnectToWifiListener.cancelConnect();
                }else if(action.equalsIgnoreCase(EXTRA_DATA_ACTION_REQUEST_ADD_TO_BLACK_LIST)){
                    HotspotWifi hotspotWifi = extras.containsKey(EXTRA_DATA_HOTSPOT) ? extras.getParcelable(EXTRA_DATA_HOTSPOT) : null;
                    onConnectToWifiListener.addToBlackList(hotspotWifi);
                }

            }
        }
    }

    /**
     * Replaces any earlier listener, so only the latest one is called.
     */
    public void setOnConnectToWifiListener(OnConnectToWifiListener onConnectToWifiListener) {
        this.onConnectToWifiListener = onConnectToWifiListener;
    }

    /*
    LISTENER
     */
    public interface OnConnectToWifiListener{
        void addToBlackList(HotspotWifi hotspotWifi);
        void connectToWifi(HotspotWifi hotspotWifi);
        void cancelConnect();
    }

}

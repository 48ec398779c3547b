/*
 * Holds the action strings for the SDK's broadcasts, and receivers must match these exact values.
 * ConnectivityReceiver sends ACTION_DISCONNECT with no extras when an Ixderio Wi-Fi connection is
 * lost.
 */
package com.ixderio.sdkautowifi._broadcast;

public class IxderioBroadcast {
    public static final String ACTION_CONNECT = "com.ixderio.sdkautowifi.ACTION_CONNECT_WIFI";
    public static final String ACTION_ASK_PERMISSION = "com.ixderio.sdkautowifi.ACTION_ASK_PERMISSION";
    public static final String ACTION_DISCONNECT = "com.ixderio.sdkautowifi.ACTION_DISCONNECT_WIFI";
    public static final String ACTION_SWITCH_ON_WIFI = "com.ixderio.sdkautowifi.SWITCH_ON_WIFI";
    public static final String ACTION_MATCH = "com.ixderio.sdkautowifi.ACTION_MATCH_WIFI";
}

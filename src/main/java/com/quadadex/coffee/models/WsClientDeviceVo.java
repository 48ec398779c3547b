/*
 * Describes the running device: UI language, a device id, phone or tablet type, OS name and
 * release, model, app version and two push ids. Instances come from three sources. The Context
 * constructor reads the platform, fromJson rebuilds them from a server object, and CREATOR
 * restores them from a Parcel. toJSON and fromJson use the same nine keys, so JSON written by one
 * is read back by the other. writeToParcel and readFromParcel share one fixed field order. Gson
 * annotations give the same key names for reflective serialization.
 */
package com.quadadex.coffee.models;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;

import com.quadadex.coffee.R;
import com.quadadex.coffee.utils.Installation;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WsClientDeviceVo implements Parcelable{

    private static final String JSON_FIELD_DEVICE_INFO_LANGUAGE = "lang";
    private static final String JSON_FIELD_DEVICE_INFO_DEVICE_ID = "deviceId";
    private static final String JSON_FIELD_DEVICE_INFO_DEVICE_TYPE = "deviceType";
    private static final String JSON_FIELD_DEVICE_INFO_DEVICE_OS = "deviceOs";
    private static final String JSON_FIELD_DEVICE_INFO_DEVICE_VERSION_OS = "deviceVersionOs";
    private static final String JSON_FIELD_DEVICE_INFO_DEVICE_MODEL = "deviceModel";
    private static final String JSON_FIELD_DEVICE_INFO_PUSH_ID = "pushId";
    private static final String JSON_FIELD_DEVICE_INFO_PUSH_ID_ONE_SIGNAL = "pushIdOneSignal";
    private static final String JSON_FIELD_DEVICE_INFO_APP_VERSION = "appVersion";

    private static final String PARAM_DEVICE_TYPE_MOBILE = "MOBILE";
    private static final String PARAM_DEVICE_TYPE_TABLET = "TABLET";
    private static final String PARAM_DEVICE_OS_ANDROID = "ANDROID";

    @SerializedName(JSON_FIELD_DEVICE_INFO_LANGUAGE)    private String language;
    @SerializedName(JSON_FIELD_DEVICE_INFO_DEVICE_ID)   private String deviceId;
    @SerializedName(JSON_FIELD_DEVICE_INFO_DEVICE_TYPE) private String deviceType;
    @SerializedName(JSON_FIELD_DEVICE_INFO_DEVICE_OS)   private String deviceOs;
    @SerializedName(JSON_FIELD_DEVICE_INFO_DEVICE_VERSION_OS) private String deviceVersionOs;
    @SerializedName(JSON_FIELD_DEVICE_INFO_DEVICE_MODEL)private String deviceModel;
    @SerializedName(JSON_FIELD_DEVICE_INFO_PUSH_ID)     private String pushId;
    @SerializedName(JSON_FIELD_DEVICE_INFO_PUSH_ID_ONE_SIGNAL) private String pushIdOneSignal;
    @SerializedName(JSON_FIELD_DEVICE_INFO_APP_VERSION) private String appVersion;

    /**
     * Only fromJson calls this constructor. It then fills every field through the setters.
     */
    private WsClientDeviceVo(){
        language = null;
        deviceId = null;
        deviceType = null;
        deviceOs = null;
        deviceVersionOs = null;
        deviceModel = null;
        pushId = null;
        pushIdOneSignal = null;
        appVersion = null;
    }

    public WsClientDeviceVo(Context ctx, String pushId, String pushIdOneSignal){
        // Two-letter language code of the current configuration locale, e.g. "en" for an English
        // locale.
        this.language = ctx.getResources().getConfiguration().locale.getLanguage();
        this.deviceId = Installation.id(ctx);
        // Installation.id may yield null or an empty string. In either case the platform
        // ANDROID_ID from Settings.Secure is used instead.
        if(this.deviceId == null || this.deviceId.isEmpty())
            this.deviceId = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The TABLET or MOBILE choice comes from a boolean resource resolved for the current
        // configuration, not from a runtime measurement.
        if(ctx.getResources().getBoolean(R.bool.param_is_tablet)){
            this.deviceType = PARAM_DEVICE_TYPE_TABLET;
        } else {
            this.deviceType = PARAM_DEVICE_TYPE_MOBILE;
        }
        this.deviceOs = PARAM_DEVICE_OS_ANDROID;
        this.deviceVersionOs = Build.VERSION.RELEASE;
        // Model with its maker in parentheses, e.g. model "M1" and maker "Maker" give "M1(Maker)".
        this.deviceModel = Build.MODEL + "(" + Build.MANUFACTURER + ")";
        // If the package lookup throws, the exception is logged and appVersion keeps its default
        // of null.
        try {
            this.appVersion = "" + ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Both push ids are stored exactly as passed, including null.
        this.pushId = pushId;
        this.pushIdOneSignal = pushIdOneSignal;
    }

    /**
     * Returns null for a null or empty object. It also returns null when any read throws
     * JSONException, because instance is assigned only after every field has been read. A partly
     * parsed object is therefore never returned.
     */
    public static WsClientDeviceVo fromJson(JSONObject jsonObject){
        WsClientDeviceVo instance = null;

        if(jsonObject != null && jsonObject.length() > 0){
            try {
                WsClientDeviceVo parsed = new WsClientDeviceVo();

                // isNull is true both for a missing key and for an explicit JSON null. Either case
                // leaves the field null instead of making getString throw.
                parsed.setLanguage(jsonObject.isNull(JSON_FIELD_DEVICE_INFO_LANGUAGE) ?
                        null : jsonObject.getString(JSON_FIELD_DEVICE_INFO_LANGUAGE));
                parsed.setDeviceId(jsonObject.isNull(JSON_FIELD_DEVICE_INFO_DEVICE_ID) ?
                        null : jsonObject.getString(JSON_FIELD_DEVICE_INFO_DEVICE_ID));
                parsed.setDeviceType(jsonObject.isNull(JSON_FIELD_DEVICE_INFO_DEVICE_TYPE) ?
                        null : jsonObject.getString(JSON_FIELD_DEVICE_INFO_DEVICE_TYPE));
                parsed.setDeviceOs(jsonObject.isNull(JSON_FIELD_DEVICE_INFO_DEVICE_OS) ?
                        null : jsonObject.getString(JSON_FIELD_DEVICE_INFO_DEVICE_OS));
                parsed.setDeviceVersionOs(jsonObject.isNull(JSON_FIELD_DEVICE_INFO_DEVICE_VERSION_OS) ?
                        null : jsonObject.getString(JSON_FIELD_DEVICE_INFO_DEVICE_VERSION_OS));
                parsed.setDeviceModel(jsonObject.isNull(JSON_FIELD_DEVICE_INFO_DEVICE_MODEL) ?
                        null : jsonObject.getString(JSON_FIELD_DEVICE_INFO_DEVICE_MODEL));
                parsed.setPushId(jsonObject.isNull(JSON_FIELD_DEVICE_INFO_PUSH_ID) ?
                        null : jsonObject.getString(JSON_FIELD_DEVICE_INFO_PUSH_ID));
                parsed.setPushIdOneSignal(jsonObject.isNull(JSON_FIELD_DEVICE_INFO_PUSH_ID_ONE_SIGNAL) ?
                        null : jsonObject.getString(JSON_FIELD_DEVICE_INFO_PUSH_ID_ONE_SIGNAL));
                parsed.setAppVersion(jsonObject.isNull(JSON_FIELD_DEVICE_INFO_APP_VERSION) ?
                        null : jsonObject.getString(JSON_FIELD_DEVICE_INFO_APP_VERSION));
                instance = parsed;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return instance;
    }

    /**
     * Never returns null: a null or empty array gives an empty list. An element that is not an
     * object is logged and skipped. An element that the single-object fromJson rejects, such as
     * {}, is also left out. For example, [{"lang":"en"}, {}, 5] yields a list of one item.
     */
    public static ArrayList<WsClientDeviceVo> fromJson(JSONArray jsonArray){
        ArrayList<WsClientDeviceVo> instances = null;

        if(jsonArray != null && jsonArray.length() > 0){
            // The array length is only an upper bound on the size, since skipped elements add
            // nothing.
            instances = new ArrayList<>(jsonArray.length());
            JSONObject jsonObject;
            WsClientDeviceVo vo;

            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    jsonObject = jsonArray.getJSONObject(i);
                } catch (Exception e) {
                    e.printStackTrace();
                    continue;
                }

                vo = WsClientDeviceVo.fromJson(jsonObject);

                if(vo != null)  instances.add(vo);
            }
        } else  instances = new ArrayList<>();

        return instances;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getDeviceId() {
        return deviceId;
    }

    private void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    private void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    private void setDeviceOs(String deviceOs) {
        this.deviceOs = deviceOs;
    }

    private void setDeviceVersionOs(String deviceVersionOs) {
        this.deviceVersionOs = deviceVersionOs;
    }

    private void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    private void setPushId(String pushId) {
        this.pushId = pushId;
    }

    private void setPushIdOneSignal(String pushIdOneSignal) {
        this.pushIdOneSignal = pushIdOneSignal;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Writes all nine fields under the keys fromJson reads, with null fields kept as JSON null. A
     * null field therefore round-trips back to null through isNull.
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObjWsClientDeviceVo = new JSONObject();
        jsonObjWsClientDeviceVo.put(JSON_FIELD_DEVICE_INFO_LANGUAGE, this.language == null ? JSONObject.NULL : this.language);
        jsonObjWsClientDeviceVo.put(JSON_FIELD_DEVICE_INFO_DEVICE_ID, this.deviceId == null ? JSONObject.NULL : this.deviceId);
        jsonObjWsClientDeviceVo.put(JSON_FIELD_DEVICE_INFO_DEVICE_TYPE, this.deviceType == null ? JSONObject.NULL : this.deviceType);
        jsonObjWsClientDeviceVo.put(JSON_FIELD_DEVICE_INFO_DEVICE_OS, this.deviceOs == null ? JSONObject.NULL : this.deviceOs);
        jsonObjWsClientDeviceVo.put(JSON_FIELD_DEVICE_INFO_DEVICE_VERSION_OS, this.deviceVersionOs == null ? JSONObject.NULL : this.deviceVersionOs);
        jsonObjWsClientDeviceVo.put(JSON_FIELD_DEVICE_INFO_DEVICE_MODEL, this.deviceModel == null ? JSONObject.NULL : this.deviceModel);
        jsonObjWsClientDeviceVo.put(JSON_FIELD_DEVICE_INFO_PUSH_ID, this.pushId == null ? JSONObject.NULL : this.pushId);
        jsonObjWsClientDeviceVo.put(JSON_FIELD_DEVICE_INFO_PUSH_ID_ONE_SIGNAL, this.pushIdOneSignal == null ? JSONObject.NULL : this.pushIdOneSignal);
        jsonObjWsClientDeviceVo.put(JSON_FIELD_DEVICE_INFO_APP_VERSION, this.appVersion == null ? JSONObject.NULL : this.appVersion);
        return jsonObjWsClientDeviceVo;
    }

    @Override
    public String toString() {
        return "WsClientDeviceVo{" +
                "language='" + language + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceOs='" + deviceOs + '\'' +
                ", deviceVersionOs='" + deviceVersionOs + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", pushId='" + pushId + '\'' +
                ", pushIdOneSignal='" + pushIdOneSignal + '\'' +
                ", appVersion='" + appVersion + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nine strings in a fixed order. readFromParcel must consume them in exactly this sequence, or
     * values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.language);
        dest.writeString(this.deviceId);
        dest.writeString(this.deviceType);
        dest.writeString(this.deviceOs);
        dest.writeString(this.deviceVersionOs);
        dest.writeString(this.deviceModel);
        dest.writeString(this.pushId);
        dest.writeString(this.pushIdOneSignal);
        dest.writeString(this.appVersion);
    }

    private void readFromParcel(Parcel source){
        this.language = source.readString();
        this.deviceId = source.readString();
        this.deviceType = source.readString();
        this.deviceOs = source.readString();
        this.deviceVersionOs = source.readString();
        this.deviceModel = source.readString();
        this.pushId = source.readString();
        this.pushIdOneSignal = source.readString();
        this.appVersion = source.readString();
    }

    /**
     * Used by CREATOR; delegates to readFromParcel, which fills all nine fields.
     */
    private WsClientDeviceVo(Parcel in){
        readFromParcel(in);
    }

    /**
     * Required by Parcelable: rebuilds instances through the private Parcel constructor and
     * allocates typed arrays.
     */
    public static final Parcelable.Creator<WsClientDeviceVo> CREATOR = new Parcelable.Creator<WsClientDeviceVo>(){
        @Override
        public WsClientDeviceVo createFromParcel(Parcel source){
            return new WsClientDeviceVo(source);
        }

        @Override
        public WsClientDeviceVo[] newArray(int size){
            return new WsClientDeviceVo[size];
        }
    };
}

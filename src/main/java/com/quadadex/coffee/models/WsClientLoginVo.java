/*
 * Combines a device snapshot, built the same way as WsClientDeviceVo builds it, with the
 * credentials email, pass and idFb. The Context constructor fills the device fields from the
 * platform and stores the credentials as given. toJSON adds only the three credential keys, to an
 * object the caller supplies, so they can be merged into JSON that already holds other data. Gson
 * annotations name all twelve fields. All twelve strings travel through a Parcel in one order
 * shared by writeToParcel and readFromParcel.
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

import org.json.JSONException;
import org.json.JSONObject;

public class WsClientLoginVo implements Parcelable{

    private static final String JSON_FIELD_DEVICE_INFO_LANGUAGE = "lang";
    private static final String JSON_FIELD_DEVICE_INFO_DEVICE_ID = "deviceId";
    private static final String JSON_FIELD_DEVICE_INFO_DEVICE_TYPE = "deviceType";
    private static final String JSON_FIELD_DEVICE_INFO_DEVICE_OS = "deviceOs";
    private static final String JSON_FIELD_DEVICE_INFO_DEVICE_VERSION_OS = "deviceVersionOs";
    private static final String JSON_FIELD_DEVICE_INFO_DEVICE_MODEL = "deviceModel";
    private static final String JSON_FIELD_DEVICE_INFO_PUSH_ID = "pushId";
    private static final String JSON_FIELD_DEVICE_INFO_PUSH_ID_ONE_SIGNAL = "pushIdOneSignal";
    private static final String JSON_FIELD_DEVICE_INFO_APP_VERSION = "appVersion";

    private static final String JSON_FIELD_CLIENT_LOGIN_EMAIL = "email";
    private static final String JSON_FIELD_CLIENT_LOGIN_PASS = "pass";
    private static final String JSON_FIELD_CLIENT_LOGIN_ID_FB = "idFb" ;

    /**
     * Values that the Context constructor assigns to deviceType and deviceOs.
     */
    public static final String PARAM_DEVICE_TYPE_MOBILE = "MOBILE";
    public static final String PARAM_DEVICE_TYPE_TABLET = "TABLET";
    public static final String PARAM_DEVICE_OS_ANDROID = "ANDROID";



    @SerializedName(JSON_FIELD_DEVICE_INFO_LANGUAGE)    private String language;
    @SerializedName(JSON_FIELD_DEVICE_INFO_DEVICE_ID)   private String deviceId;
    @SerializedName(JSON_FIELD_DEVICE_INFO_DEVICE_TYPE) private String deviceType;
    @SerializedName(JSON_FIELD_DEVICE_INFO_DEVICE_OS)   private String deviceOs;
    @SerializedName(JSON_FIELD_DEVICE_INFO_DEVICE_VERSION_OS) private String deviceVersionOs;
    @SerializedName(JSON_FIELD_DEVICE_INFO_DEVICE_MODEL)private String deviceModel;
    @SerializedName(JSON_FIELD_DEVICE_INFO_PUSH_ID)     private String pushId;
    @SerializedName(JSON_FIELD_DEVICE_INFO_PUSH_ID_ONE_SIGNAL) private String pushIdOneSignal;
    @SerializedName(JSON_FIELD_DEVICE_INFO_APP_VERSION) private String appVersion;
    @SerializedName(JSON_FIELD_CLIENT_LOGIN_EMAIL)      private String email ;
    @SerializedName(JSON_FIELD_CLIENT_LOGIN_PASS)       private String pass ;
    @SerializedName(JSON_FIELD_CLIENT_LOGIN_ID_FB)      private String idFb ;

    private WsClientLoginVo(){
        language = null;
        deviceId = null;
        deviceType = null;
        deviceOs = null;
        deviceVersionOs = null;
        deviceModel = null;
        pushId = null;
        pushIdOneSignal = null;
        appVersion = null;

        this.email = null ;
        this.pass = null ;
        this.idFb = null ;
    }

    /**
     * The device fields are derived exactly as in WsClientDeviceVo. Language comes from the
     * locale, and the Installation id falls back to ANDROID_ID when null or empty. TABLET or
     * MOBILE comes from the param_is_tablet resource. The OS release and the model with its maker
     * in parentheses come from Build.
     */
    public WsClientLoginVo(Context ctx, String pushId, String pushIdOneSignal, String email, String pass, String idFb){
        this.language = ctx.getResources().getConfiguration().locale.getLanguage();
        this.deviceId = Installation.id(ctx);
        if(this.deviceId == null || this.deviceId.isEmpty())
            this.deviceId = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        if(ctx.getResources().getBoolean(R.bool.param_is_tablet)){
            this.deviceType = PARAM_DEVICE_TYPE_TABLET;
        } else {
            this.deviceType = PARAM_DEVICE_TYPE_MOBILE;
        }
        this.deviceOs = PARAM_DEVICE_OS_ANDROID;
        this.deviceVersionOs = Build.VERSION.RELEASE;
        this.deviceModel = Build.MODEL + "(" + Build.MANUFACTURER + ")";
        // If the package lookup throws, the exception is logged and appVersion keeps its default
        // of null.
        try {
            this.appVersion = "" + ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Push ids and credentials are stored unchanged, and any of them may be null.
        this.pushId = pushId;
        this.pushIdOneSignal = pushIdOneSignal;
        this.email = email;
        this.pass = pass;
        this.idFb = idFb;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getIdFb() {
        return idFb;
    }

    public void setIdFb(String idFb) {
        this.idFb = idFb;
    }

    /**
     * Mutates and returns the given object, or a new one when the argument is null. Existing
     * email, pass or idFb keys are overwritten, and other keys are left as they are. For example,
     * passing {"lang":"en"} returns that same object holding lang plus the three credential keys.
     * A null credential appears as JSON null rather than being omitted.
     */
    public JSONObject toJSON(JSONObject jsonObjWsClientLoginVo) throws JSONException {
        if(jsonObjWsClientLoginVo == null) jsonObjWsClientLoginVo = new JSONObject();
        jsonObjWsClientLoginVo.put(JSON_FIELD_CLIENT_LOGIN_EMAIL, this.email == null ? JSONObject.NULL : this.email);
        jsonObjWsClientLoginVo.put(JSON_FIELD_CLIENT_LOGIN_PASS, this.pass == null ? JSONObject.NULL : this.pass);
        jsonObjWsClientLoginVo.put(JSON_FIELD_CLIENT_LOGIN_ID_FB, this.idFb == null ? JSONObject.NULL : this.idFb);
        return jsonObjWsClientLoginVo;
    }

    @Override
    public String toString() {
        return "WsClientLoginVo{" +
                "language='" + language + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceOs='" + deviceOs + '\'' +
                ", deviceVersionOs='" + deviceVersionOs + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", pushId='" + pushId + '\'' +
                ", pushIdOneSignal='" + pushIdOneSignal + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", email='" + email + '\'' +
                ", pass='" + pass + '\'' +
                ", idFb='" + idFb + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Twelve strings: the nine device fields, then email, pass and idFb. readFromParcel mirrors
     * this order, so a new field must be written and read at the same position.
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

        dest.writeString(this.email);
        dest.writeString(this.pass) ;
        dest.writeString(this.idFb) ;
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

        this.email = source.readString() ;
        this.pass = source.readString() ;
        this.idFb = source.readString() ;
    }

    /**
     * Used by CREATOR; delegates to readFromParcel, which fills all twelve fields.
     */
    private WsClientLoginVo(Parcel in){
        readFromParcel(in);
    }

    /**
     * Required by Parcelable: rebuilds instances through the private Parcel constructor and
     * allocates typed arrays.
     */
    public static final Parcelable.Creator<WsClientLoginVo> CREATOR = new Parcelable.Creator<WsClientLoginVo>(){
        @Override
        public WsClientLoginVo createFromParcel(Parcel source){
            return new WsClientLoginVo(source);
        }

        @Override
        public WsClientLoginVo[] newArray(int size){
            return new WsClientLoginVo[size];
        }
    };
}

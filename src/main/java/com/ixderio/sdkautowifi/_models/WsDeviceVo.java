/*
 * Builds a snapshot of device and app identity for web-service calls and moves it between JSON,
 * Parcel and Java form. The Context constructor fills the fields from the locale, the installation
 * id, a tablet resource flag, Build constants and the package manager. toJSON writes the fields
 * under short fixed keys, and the two fromJson methods turn such objects, or arrays of them, back
 * into instances. writeToParcel and readFromParcel share one field order, and CREATOR rebuilds
 * instances through the Parcel constructor.
 */
package com.ixderio.sdkautowifi._models;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;

import com.ixderio.sdkautowifi.R;
import com.quadadex.coffee.utils.Installation;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provide the Device information.
 */
public class WsDeviceVo implements Parcelable {

    /**
     * Short keys for the JSON body; toJSON and fromJson must use the same constant for a field to
     * round-trip.
     */
    private static final String JSON_FIELD_DEVICE_INFO_LANGUAGE = "lang";
    private static final String JSON_FIELD_DEVICE_INFO_COUNTRY = "country";
    private static final String JSON_FIELD_DEVICE_INFO_DEVICE_ID = "devId";
    private static final String JSON_FIELD_DEVICE_INFO_DEVICE_TYPE = "devType";
    private static final String JSON_FIELD_DEVICE_INFO_DEVICE_OS = "devOs";
    private static final String JSON_FIELD_DEVICE_INFO_DEVICE_VERSION_OS = "devVer";
    private static final String JSON_FIELD_DEVICE_INFO_DEVICE_MODEL = "devModel";
    private static final String JSON_FIELD_DEVICE_INFO_APP_VERSION = "appVersion";
    private static final String JSON_FIELD_DEVICE_INFO_PACKAGE_NAME = "packname";
    private static final String JSON_FIELD_DEVICE_INFO_PUSH_ID = "pushId";

    /**
     * Fixed values that the Context constructor writes into deviceType and deviceOs.
     */
    private static final String PARAM_DEVICE_TYPE_MOBILE = "MOBILE";
    private static final String PARAM_DEVICE_TYPE_TABLET = "TABLET";
    private static final String PARAM_DEVICE_OS_ANDROID = "ANDROID";

    /**
     * Every field starts null until the Context constructor or fromJson fills it, and toJSON turns
     * any field that is still null into JSON null.
     */
    private String language = null;
    private String country = null;
    private String deviceId = null;
    private String deviceType = null;
    private String deviceOs = null;
    private String deviceVersionOs = null;
    private String deviceModel = null;
    private String appVersion = null;
    private String packageName = null;

    /**
     * No-argument form used by fromJson, which then fills the fields through the setters.
     */
    private WsDeviceVo() {
    }

    /**
     * Reads all values from the given context once, at construction, so a new instance is needed
     * to pick up a changed locale or app version.
     */
    public WsDeviceVo(Context context) {
        // Language and country come from the configuration locale, e.g. "en" and "US" for English
        // (United States).
        this.language = context.getResources().getConfiguration().locale.getLanguage();
        this.country = context.getResources().getConfiguration().locale.getCountry();
        // The installation id is tried first, and the secure ANDROID_ID setting is read only when
        // that id comes back null or empty.
        if (this.deviceId == null || this.deviceId.isEmpty()) {
            this.deviceId = Installation.id(context);
        }
        if (this.deviceId == null || this.deviceId.isEmpty()) {
            this.deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // Tablet or mobile is decided by a boolean resource, so resource qualifiers rather than
        // code choose the value.
        if (context.getResources().getBoolean(R.bool.sdk_autowifi_param_is_tablet)) {
            this.deviceType = PARAM_DEVICE_TYPE_TABLET;
        } else {
            this.deviceType = PARAM_DEVICE_TYPE_MOBILE;
        }
        this.deviceOs = PARAM_DEVICE_OS_ANDROID;
        this.deviceVersionOs = Build.VERSION.RELEASE;
        // Model and maker are joined as model(maker), e.g. MODEL "M1" and MANUFACTURER "Maker"
        // give "M1(Maker)".
        this.deviceModel = Build.MODEL + "(" + Build.MANUFACTURER + ")";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Concatenating with "" turns a null versionName into the text "null" rather than a
            // null field.
            this.appVersion = "" + pInfo.versionName;
            this.packageName = pInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Used only by CREATOR; the field values come from readFromParcel in its fixed order.
     */
    private WsDeviceVo(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Returns null for a null or empty object. isNull is true both for a missing key and for JSON
     * null, so absent fields become null instead of raising. Any JSONException from getString
     * discards the half-filled instance and returns null, so callers get either a full parse or
     * nothing.
     */
    public static WsDeviceVo fromJson(JSONObject jsonObject) {
        WsDeviceVo deviceVo = null;
        if (jsonObject != null && jsonObject.length() > 0) {
            try {
                deviceVo = new WsDeviceVo();

                deviceVo.setLanguage(jsonObject.isNull(JSON_FIELD_DEVICE_INFO_LANGUAGE) ? null : jsonObject.getString(JSON_FIELD_DEVICE_INFO_LANGUAGE));
                deviceVo.setCountry(jsonObject.isNull(JSON_FIELD_DEVICE_INFO_COUNTRY) ? null : jsonObject.getString(JSON_FIELD_DEVICE_INFO_COUNTRY));
                deviceVo.setDeviceId(jsonObject.isNull(JSON_FIELD_DEVICE_INFO_DEVICE_ID) ? null : jsonObject.getString(JSON_FIELD_DEVICE_INFO_DEVICE_ID));
                deviceVo.setDeviceType(jsonObject.isNull(JSON_FIELD_DEVICE_INFO_DEVICE_TYPE) ? null : jsonObject.getString(JSON_FIELD_DEVICE_INFO_DEVICE_TYPE));
                deviceVo.setDeviceOs(jsonObject.isNull(JSON_FIELD_DEVICE_INFO_DEVICE_OS) ? null : jsonObject.getString(JSON_FIELD_DEVICE_INFO_DEVICE_OS));
                deviceVo.setDeviceVersionOs(jsonObject.isNull(JSON_FIELD_DEVICE_INFO_DEVICE_VERSION_OS) ? null : jsonObject.getString(JSON_FIELD_DEVICE_INFO_DEVICE_VERSION_OS));
                deviceVo.setDeviceModel(jsonObject.isNull(JSON_FIELD_DEVICE_INFO_DEVICE_MODEL) ? null : jsonObject.getString(JSON_FIELD_DEVICE_INFO_DEVICE_MODEL));
                deviceVo.setAppVersion(jsonObject.isNull(JSON_FIELD_DEVICE_INFO_APP_VERSION) ? null : jsonObject.getString(JSON_FIELD_DEVICE_INFO_APP_VERSION));
            } catch (JSONException e) {
                if (deviceVo != null) {
                    deviceVo = null;
                }
                e.printStackTrace();
            }
        }
        return deviceVo;
    }

    /**
     * Never returns null: a null or empty array gives an empty list. Elements that are not objects
     * are logged and skipped, and so are objects for which fromJson returns null; e.g.
     * [{"lang":"en"}, 5, {}] yields a list with one device.
     */
    public static ArrayList<WsDeviceVo> fromJson(JSONArray jsonArray) {
        ArrayList<WsDeviceVo> deviceVoList = null;
        if (jsonArray != null && jsonArray.length() > 0) {
            deviceVoList = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object;
                try {
                    object = jsonArray.getJSONObject(i);
                } catch (Exception e) {
                    e.printStackTrace();
                    continue;
                }
                WsDeviceVo deviceVo = WsDeviceVo.fromJson(object);
                if (deviceVo != null) {
                    deviceVoList.add(deviceVo);
                }
            }
        } else {
            deviceVoList = new ArrayList<>();
        }
        return deviceVoList;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * The device identity setters are private, so outside code can change only language, country,
     * appVersion and packageName, while fromJson uses these.
     */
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

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Writes all nine fields. A null field is put as JSONObject.NULL, so its key is still present
     * with a JSON null value, which fromJson's isNull checks read back as null.
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject deviceJson = new JSONObject();

        deviceJson.put(JSON_FIELD_DEVICE_INFO_LANGUAGE, this.language == null ? JSONObject.NULL : this.language);
        deviceJson.put(JSON_FIELD_DEVICE_INFO_COUNTRY, this.country == null ? JSONObject.NULL : this.country);
        deviceJson.put(JSON_FIELD_DEVICE_INFO_DEVICE_ID, this.deviceId == null ? JSONObject.NULL : this.deviceId);
        deviceJson.put(JSON_FIELD_DEVICE_INFO_DEVICE_TYPE, this.deviceType == null ? JSONObject.NULL : this.deviceType);
        deviceJson.put(JSON_FIELD_DEVICE_INFO_DEVICE_OS, this.deviceOs == null ? JSONObject.NULL : this.deviceOs);
        deviceJson.put(JSON_FIELD_DEVICE_INFO_DEVICE_VERSION_OS, this.deviceVersionOs == null ? JSONObject.NULL : this.deviceVersionOs);
        deviceJson.put(JSON_FIELD_DEVICE_INFO_DEVICE_MODEL, this.deviceModel == null ? JSONObject.NULL : this.deviceModel);
        deviceJson.put(JSON_FIELD_DEVICE_INFO_APP_VERSION, this.appVersion == null ? JSONObject.NULL : this.appVersion);
        deviceJson.put(JSON_FIELD_DEVICE_INFO_PACKAGE_NAME, this.packageName == null ? JSONObject.NULL : this.packageName);

        return deviceJson;
    }

    @Override
    public String toString() {
        return "WsClientDeviceVo{" +
                "language='" + language + '\'' +
                ", country='" + country + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceOs='" + deviceOs + '\'' +
                ", deviceVersionOs='" + deviceVersionOs + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", packageName='" + packageName + '\'' +
                '}';
    }

    /**
     * No file descriptors are written, so the contents flag is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.language);
        dest.writeString(this.country);
        dest.writeString(this.deviceId);
        dest.writeString(this.deviceType);
        dest.writeString(this.deviceOs);
        dest.writeString(this.deviceVersionOs);
        dest.writeString(this.deviceModel);
        dest.writeString(this.appVersion);
        dest.writeString(this.packageName);
    }

    private void readFromParcel(Parcel in) {
        this.language = in.readString();
        this.country = in.readString();
        this.deviceId = in.readString();
        this.deviceType = in.readString();
        this.deviceOs = in.readString();
        this.deviceVersionOs = in.readString();
        this.deviceModel = in.readString();
        this.appVersion = in.readString();
        this.packageName = in.readString();
    }

    /**
     * Parcelable factory that the framework looks up by name; createFromParcel goes through the
     * private Parcel constructor.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public WsDeviceVo createFromParcel(Parcel in) {
            return new WsDeviceVo(in);
        }

        @Override
        public WsDeviceVo[] newArray(int size) {
            return new WsDeviceVo[size];
        }
    };

}

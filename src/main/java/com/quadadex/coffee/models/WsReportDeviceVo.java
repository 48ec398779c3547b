/*
 * Gathers details about the running device and app from Android APIs and turns them into a JSON
 * report with short keys for a web service. Values come either from the public constructor, which
 * queries the context, Build and the package manager, or from a parcel. toJSON only reads the
 * fields. The parcel methods copy the nine strings in a fixed order so the object can pass between
 * Android components.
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

import org.json.JSONException;
import org.json.JSONObject;

public class WsReportDeviceVo implements Parcelable {

    /**
     * Keys of the JSON object built by toJSON.
     */
    private static final String JSON_FIELD_DEVICE_INFO_DEVICE_ID        = "devId";
    private static final String JSON_FIELD_DEVICE_INFO_DEVICE_TYPE      = "typ";
    private static final String JSON_FIELD_DEVICE_INFO_DEVICE_OS        = "os";
    private static final String JSON_FIELD_DEVICE_INFO_DEVICE_VERSION_OS= "ver";
    private static final String JSON_FIELD_DEVICE_INFO_DEVICE_MODEL     = "mod";
    private static final String JSON_FIELD_DEVICE_INFO_APP_VERSION      = "appVer";
    private static final String JSON_FIELD_DEVICE_INFO_APP_NAME         = "app";
    private static final String JSON_FIELD_DEVICE_INFO_CLIENT_CODE      = "clientCode";
    private static final String JSON_FIELD_DEVICE_INFO_UUID             = "uuid";
    private static final String JSON_FIELD_DEVICE_INFO_PUSH_ID          = "pushId";
    private static final String JSON_FIELD_DEVICE_INFO_LANGUAGE         = "lang";

    /**
     * The OS and app-name values are fixed; deviceType is set to one of the two type values.
     */
    private static final String PARAM_DEVICE_OS_ANDROID                 = "ANDROID";
    private static final String PARAM_DEVICE_TYPE_MOBILE                = "MOBILE";
    private static final String PARAM_DEVICE_TYPE_TABLET                = "TABLET";
    private static final String PARAM_DEVICE_APP_NAME                   = "DUNKIN";

    /**
     * All fields start null. toJSON sends a value that was never set as JSON null.
     */
    private String deviceId             = null;
    private String deviceType           = null;
    private String deviceOs             = null;
    private String deviceVersionOs      = null;
    private String deviceModel          = null;
    private String appVersion           = null;
    private String appName              = null;
    private String clientCode           = null;
    private String uuid                 = null;

    private WsReportDeviceVo() {
    }

    /**
     * Crea un objeto con todos los datos que se utilizan para informar al WS sobre el dispositivo utilizado por el cliente.
     * @param context contexto de la activity
     * @param clientCode codigo del cliente
     */
    public WsReportDeviceVo(Context context, String clientCode, String uuid) {
        // Takes the id from Installation first, before falling back to the system setting below.
        if(this.deviceId == null || this.deviceId.isEmpty())
            this.deviceId = Installation.id(context);

        // Fall back to ANDROID_ID when no installation id is available
        if(this.deviceId == null || this.deviceId.isEmpty()) {
            this.deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        // The tablet flag comes from a boolean resource, so the resource system's configuration
        // decides between MOBILE and TABLET, not a runtime size check.
        if(context.getResources().getBoolean(R.bool.param_is_tablet)) {
            this.deviceType = PARAM_DEVICE_TYPE_TABLET;
        } else {
            this.deviceType = PARAM_DEVICE_TYPE_MOBILE;
        }

        this.deviceOs = PARAM_DEVICE_OS_ANDROID;
        this.deviceVersionOs = Build.VERSION.RELEASE;
        // Joins model and maker into one string; for example, model A100 from maker Maker gives
        // A100(Maker).
        this.deviceModel = Build.MODEL + "(" + Build.MANUFACTURER + ")";
        try {
            // String concatenation turns a null versionName into the text null. If the package
            // lookup throws, appVersion stays null and is sent as JSON null.
            this.appVersion = "" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        this.appName = PARAM_DEVICE_APP_NAME;

        this.clientCode = clientCode;
        this.uuid = uuid;
    }

    private WsReportDeviceVo(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Lets Android recreate the object from a parcel through the private parcel constructor.
     */
    public static final Creator<WsReportDeviceVo> CREATOR = new Creator<WsReportDeviceVo>() {
        @Override
        public WsReportDeviceVo createFromParcel(Parcel in) {
            return new WsReportDeviceVo(in);
        }

        @Override
        public WsReportDeviceVo[] newArray(int size) {
            return new WsReportDeviceVo[size];
        }
    };

    /**
     * Writes each field under its key and substitutes JSONObject.NULL for a null field. The key
     * then stays present with a null value, whereas org.json drops a key when put is given plain
     * null.
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();

        json.put(JSON_FIELD_DEVICE_INFO_DEVICE_ID, (this.deviceId == null ? JSONObject.NULL : this.deviceId));
        json.put(JSON_FIELD_DEVICE_INFO_DEVICE_TYPE, (this.deviceType == null ? JSONObject.NULL : this.deviceType));
        json.put(JSON_FIELD_DEVICE_INFO_DEVICE_OS, (this.deviceOs == null ? JSONObject.NULL : this.deviceOs));
        json.put(JSON_FIELD_DEVICE_INFO_DEVICE_VERSION_OS, (this.deviceVersionOs == null ? JSONObject.NULL : this.deviceVersionOs));
        json.put(JSON_FIELD_DEVICE_INFO_DEVICE_MODEL, (this.deviceModel == null ? JSONObject.NULL : this.deviceModel));
        json.put(JSON_FIELD_DEVICE_INFO_APP_VERSION, (this.appVersion == null ? JSONObject.NULL : this.appVersion));
        json.put(JSON_FIELD_DEVICE_INFO_APP_NAME, (this.appName == null ? JSONObject.NULL : this.appName));
        json.put(JSON_FIELD_DEVICE_INFO_CLIENT_CODE, (this.clientCode == null ? JSONObject.NULL : this.clientCode));

        // The uuid is only sent when present
        if(this.uuid != null)
            json.put(JSON_FIELD_DEVICE_INFO_UUID, (this.uuid == null ? JSONObject.NULL : this.uuid));

        return json;
    }

    @Override
    public String toString() {
        return "WsReportDeviceVo{" +
                "deviceType='" + deviceType + '\'' +
                ", deviceOs='" + deviceOs + '\'' +
                ", deviceVersionOs='" + deviceVersionOs + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", appName='" + appName + '\'' +
                ", clientCode='" + clientCode + '\'' +
                ", uuid='" + uuid + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel.writeString records null on its own, so these strings need no presence byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These nine strings are read back in this same order by readFromParcel, so adding or
        // moving a field means changing both methods together.
        dest.writeString(deviceId);
        dest.writeString(deviceType);
        dest.writeString(deviceOs);
        dest.writeString(deviceVersionOs);
        dest.writeString(deviceModel);
        dest.writeString(appVersion);
        dest.writeString(appName);
        dest.writeString(clientCode);
        dest.writeString(uuid);
    }

    /**
     * A null written by writeString reads back as null, so fields left unset survive the round
     * trip unchanged.
     */
    private void readFromParcel(Parcel in) {
        deviceId        = in.readString();
        deviceType      = in.readString();
        deviceOs        = in.readString();
        deviceVersionOs = in.readString();
        deviceModel     = in.readString();
        appVersion      = in.readString();
        appName         = in.readString();
        clientCode      = in.readString();
        uuid            = in.readString();
    }
}

/*
 * Holds one record of category codes, a numeric value, a timestamp, a location and address parts,
 * and turns it into a JSON object or an Android Parcel. Callers fill the nullable fields through
 * setters and then call toJSON, which emits only the fields that are set and nests longitude and
 * latitude into a point object. writeToParcel and readFromParcel must visit the fields in the same
 * order. Both stand in a MAX_VALUE sentinel for each null number, because Parcel primitives cannot
 * carry null. CREATOR rebuilds instances from a parcel through the private constructor.
 */
package com.quadadex.coffee.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WsReportRegisterVo implements Parcelable {

    /**
     * Category strings for callers to pass to setCategory or setScat; nothing in this class reads
     * them, so changing one only changes what callers send.
     */
    public static final String PARAM_REPORT_CATEGORY_INSTALL = "INSTALL";
    public static final String PARAM_REPORT_CATEGORY_UNINSTALL = "UNISTALL";
    public static final String PARAM_REPORT_CATEGORY_PROMO_VIEW = "VIEW";
    public static final String PARAM_REPORT_CATEGORY_PROMO_USED = "USED";
    public static final String PARAM_REPORT_CATEGORY_COUPON_VIEW = "VIEW";
    public static final String PARAM_REPORT_CATEGORY_COUPON_USED = "USED";
    public static final String PARAM_REPORT_CATEGORY_REGISTER_MANUAL = "REG_MANUAL";
    public static final String PARAM_REPORT_CATEGORY_REGISTER_FACEBOOK = "REG_FB";
    public static final String PARAM_REPORT_CATEGORY_SESSION = "SESSION";
    public static final String PARAM_REPORT_CATEGORY_PUSH_TOTAL = "TOTAL";
    public static final String PARAM_REPORT_CATEGORY_PUSH_SEND = "SEND";
    public static final String PARAM_REPORT_CATEGORY_PUSH_RECEIVED = "RECEIVED";
    public final static String PARAM_REPORT_CATEGORY_PUSH_VIEW = "VIEW";
    public final static String PARAM_REPORT_CATEGORY_LOGIN = "LOGIN";
    public final static String PARAM_REPORT_CATEGORY_NO_REGISTER = "NO_REGISTER";
    public final static String PARAM_REPORT_CATEGORY_LOGIN_FACEBOOK = "LOGIN_FB";
    public final static String PARAM_REPORT_CATEGORY_INSTALL_REFERRER = "INSTALL_REFERRER";

    /**
     * Keys of the object that toJSON builds; renaming one changes the emitted JSON, and the
     * coordinates key sits inside the loc object rather than at the top level.
     */
    private static final String JSON_FIELD_REPORT_INFO_SCAT = "scat";
    private static final String JSON_FIELD_REPORT_INFO_CATEGORY = "cat";
    private static final String JSON_FIELD_REPORT_INFO_CODE = "code";
    private static final String JSON_FIELD_REPORT_INFO_VALUE = "val";
    private static final String JSON_FIELD_REPORT_INFO_TIMESTAMP = "tx";
    private static final String JSON_FIELD_REPORT_INFO_LOC = "loc";
    private static final String JSON_FIELD_REPORT_INFO_LOC_COORDINATES = "coordinates";
    private static final String JSON_FIELD_REPORT_INFO_LONGITUDE = "lon";
    private static final String JSON_FIELD_REPORT_INFO_LATITUDE = "lat";
    private static final String JSON_FIELD_REPORT_INFO_ACCURATE = "accurate";
    private static final String JSON_FIELD_REPORT_INFO_CITY = "city";
    private static final String JSON_FIELD_REPORT_INFO_POSTAL_CODE = "cp";
    private static final String JSON_FIELD_REPORT_INFO_PROVINCE = "prov";
    private static final String JSON_FIELD_REPORT_INFO_COUNTRY = "ctry";
    private static final String JSON_FIELD_REPORT_INFO_CAMPAIGN_REFERRER = "campaingReferer";

    /**
     * Every field is a nullable wrapper that starts as null; null means unset, which makes toJSON
     * leave the key out and makes writeToParcel write a sentinel instead.
     */
    private String scat = null;
    private String category = null;
    private String campaignReferrer = null;
    private String code = null;
    private Double value = null;
    private Long timestamp = null;
    private Double longitude = null;
    private Double latitude = null;
    private Float accurate = null;
    private String city = null;
    private String postalCode = null;
    private String province = null;
    private String country = null;

    /**
     * Creates an empty record with every field null, so toJSON on a fresh instance returns an
     * empty object until setters are called.
     */
    public WsReportRegisterVo() {}

    /**
     * Used only by CREATOR, to rebuild an instance from a parcel that writeToParcel produced.
     */
    private WsReportRegisterVo(Parcel in) {
        this.readFromParcel(in);
    }

    public String getScat() {
        return this.scat;
    }
    public void setScat(String scat) {
        this.scat = scat;
    }

    public String getCategory() {
        return this.category;
    }
    public void setCategory(String category) {
        this.category = category;
    }

    public String getCode() {
        return this.code;
    }
    public void setCode(String code) {
        this.code = code;
    }

    public String getCampaignReferrer() {
        return this.campaignReferrer;
    }
    public void setCampaignReferrer(String campaignReferrer) {
        this.campaignReferrer = campaignReferrer;
    }

    public Double getValue() {
        return this.value;
    }
    public void setValue(Double value) {
        this.value = value;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }
    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Double getLongitude() {
        return this.longitude;
    }
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return this.latitude;
    }
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Float getAccurate() {
        return this.accurate;
    }
    public void setAccurate(Float accurate) {
        this.accurate = accurate;
    }

    public String getCity() {
        return this.city;
    }
    public void setCity(String city) { this.city = city; }

    public String getPostalCode() {
        return this.postalCode;
    }
    public void setPostalCode(String postalCode) { this.postalCode = postalCode; }

    public String getProvince() {
        return this.province;
    }
    public void setProvince(String province) {
        this.province = province;
    }

    public String getCountry() {
        return this.country;
    }
    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Builds a new JSONObject on each call and adds a key only for a non-null field; for example a
     * record with only category "LOGIN" and timestamp 5 yields {"cat":"LOGIN","tx":5}. org.json
     * rejects NaN and infinite numbers with a JSONException, so such a value, coordinates
     * included, makes this method throw.
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject object = new JSONObject();

        if (this.scat != null) {
            object.put(JSON_FIELD_REPORT_INFO_SCAT, this.scat);
        }
        if (this.category != null) {
            object.put(JSON_FIELD_REPORT_INFO_CATEGORY, this.category);
        }
        if (this.code != null) {
            object.put(JSON_FIELD_REPORT_INFO_CODE, this.code);
        }
        if (this.campaignReferrer != null) {
            object.put(JSON_FIELD_REPORT_INFO_CAMPAIGN_REFERRER, this.campaignReferrer);
        }
        if (this.value != null) {
            object.put(JSON_FIELD_REPORT_INFO_VALUE, this.value);
        }
        if (this.timestamp != null) {
            object.put(JSON_FIELD_REPORT_INFO_TIMESTAMP, this.timestamp);
        }
        // The location is written only when both coordinates are set; if only one of them is set,
        // neither appears in the output.
        if (this.longitude != null & this.latitude != null) {
            JSONArray array = new JSONArray();
            // Longitude goes first at index 0 and latitude second, in GeoJSON order; longitude
            // -3.7 and latitude 40.4 give "loc":{"type":"Point","coordinates":[-3.7,40.4]}.
            array.put(0, this.longitude);
            array.put(1, this.latitude);

            JSONObject location = new JSONObject();
            location.put("type", "Point");
            location.put(JSON_FIELD_REPORT_INFO_LOC_COORDINATES, array);

            object.put(JSON_FIELD_REPORT_INFO_LOC, location);
        }
        // Accuracy and the address fields do not depend on the location block, so a city can be
        // sent with no coordinates.
        if (this.accurate != null) {
            object.put(JSON_FIELD_REPORT_INFO_ACCURATE, this.accurate);
        }
        if (this.city != null) {
            object.put(JSON_FIELD_REPORT_INFO_CITY, this.city);
        }
        if (this.postalCode != null) {
            object.put(JSON_FIELD_REPORT_INFO_POSTAL_CODE, this.postalCode);
        }
        if (this.province != null) {
            object.put(JSON_FIELD_REPORT_INFO_PROVINCE, this.province);
        }
        if (this.country != null) {
            object.put(JSON_FIELD_REPORT_INFO_COUNTRY, this.country);
        }

        return object;
    }

    /**
     * Returns 0 because the parcel carries only strings and numbers, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that readFromParcel reads back one for one; adding,
     * removing or reordering a field here without the same change there shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.scat);
        dest.writeString(this.category);
        dest.writeString(this.code);
        dest.writeString(this.campaignReferrer);
        // A null number is written as its type's MAX_VALUE because writeDouble, writeLong and
        // writeFloat take primitives; a real value equal to that maximum therefore comes back as
        // null.
        dest.writeDouble(this.value != null ? this.value : Double.MAX_VALUE);
        dest.writeLong(this.timestamp != null ? this.timestamp : Long.MAX_VALUE);
        dest.writeDouble(this.longitude != null ? this.longitude : Double.MAX_VALUE);
        dest.writeDouble(this.latitude != null ? this.latitude : Double.MAX_VALUE);
        dest.writeFloat(this.accurate != null ? this.accurate : Float.MAX_VALUE);
        dest.writeString(this.city);
        dest.writeString(this.postalCode);
        dest.writeString(this.province);
        dest.writeString(this.country);
    }

    /**
     * Reads in exactly the order writeToParcel writes and maps each MAX_VALUE sentinel back to
     * null; for example a timestamp written as Long.MAX_VALUE is read as null, while 1000 stays
     * 1000.
     */
    private void readFromParcel(Parcel in) {
        this.scat = in.readString();
        this.category = in.readString();
        this.code = in.readString();
        this.campaignReferrer = in.readString();
        Double value = in.readDouble();
        this.value = value != Double.MAX_VALUE ? value : null;
        Long tx = in.readLong();
        this.timestamp = tx != Long.MAX_VALUE ? tx : null;
        Double longitude = in.readDouble();
        this.longitude = longitude != Double.MAX_VALUE ? longitude : null;
        Double latitude = in.readDouble();
        this.latitude = latitude != Double.MAX_VALUE ? latitude : null;
        Float accurate = in.readFloat();
        this.accurate = accurate != Float.MAX_VALUE ? accurate : null;
        this.city = in.readString();
        this.postalCode = in.readString();
        this.province = in.readString();
        this.country = in.readString();
    }

    /**
     * Android reads this static field to rebuild instances when unparcelling; createFromParcel
     * delegates to the private constructor, and newArray supplies arrays of this type.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

        public WsReportRegisterVo createFromParcel(Parcel in) {
            return new WsReportRegisterVo(in);
        }

        public WsReportRegisterVo[] newArray(int size) {
            return new WsReportRegisterVo[size];
        }
    };

    /**
     * Lists all thirteen fields, printing unset ones as null.
     */
    @Override
    public String toString() {
        return "WsReportRegisterVo{" +
                "scat='" + scat + '\'' +
                ", category='" + category + '\'' +
                ", code='" + code + '\'' +
                ", campaignReferrer='" + campaignReferrer + '\'' +
                ", value=" + value +
                ", timestamp=" + timestamp +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", accurate=" + accurate +
                ", city='" + city + '\'' +
                ", postalCode='" + postalCode + '\'' +
                ", province='" + province + '\'' +
                ", country='" + country + '\'' +
                '}';
    }
}

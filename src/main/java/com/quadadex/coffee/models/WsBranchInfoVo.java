/*
 * Describes one branch: name, address parts, contact fields, coordinates, a timetable string, wifi
 * and terrace flags, and a urlGlovo string. It can be built from explicit values, from a JSON
 * object, through the Gson SerializedName keys, or from an Android Parcel. The package-private
 * JSON constructor is fed each element of the branch array by WsBranchVersionVo.fromJson and never
 * sets id, which comes from the full constructor, setId or the parcel. Parceling writes a marker
 * byte before each nullable number and a three-state byte for each Boolean, and readFromParcel
 * must mirror that order exactly.
 */
package com.quadadex.coffee.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class WsBranchInfoVo implements Parcelable {

    //region --------------- CONSTANTS ---------------
    public static final String EXTRA_NAME = "extra_name_branch_info_vo";

    /**
     * Keys read by the JSON constructor; they match the SerializedName values on the fields.
     */
    private static final String JSON_FIELD_BRANCH_INFO_LON = "lon";
    private static final String JSON_FIELD_BRANCH_INFO_LAT = "lat";
    private static final String JSON_FIELD_BRANCH_INFO_TIMETABLE = "timetable";
    private static final String JSON_FIELD_BRANCH_INFO_BRANCH_NAME = "name";
    private static final String JSON_FIELD_BRANCH_INFO_BRANCH_ADDRESS = "address";
    private static final String JSON_FIELD_BRANCH_INFO_BRANCH_CITY = "city";
    private static final String JSON_FIELD_BRANCH_PROVINCE = "province";
    private static final String JSON_FIELD_BRANCH_INFO_BRANCH_POSTAL_CODE = "cp";
    private static final String JSON_FIELD_BRANCH_INFO_BRANCH_PHONE = "phone";
    private static final String JSON_FIELD_BRANCH_INFO_BRANCH_EMAIL = "email";
    private static final String JSON_FIELD_BRANCH_WIFI = "wifi";
    private static final String JSON_FIELD_BRANCH_TERRACE = "terrace";
    private static final String JSON_FIELD_BRANCH_INFO_URL_GLOVO = "urlGlovo";

    //endregion --------------- CONSTANTS ---------------

    //region --------------- VARIABLES ---------------

    private Long id;

    @SerializedName("name")
    private String branchName;

    @SerializedName("address")
    private String branchAddress;

    @SerializedName("city")
    private String branchCity;

    @SerializedName("province")
    private String branchProvince;

    @SerializedName("cp")
    private String branchPostalCode;

    @SerializedName("phone")
    private String branchPhone;

    @SerializedName("email")
    private String branchEmail;

    @SerializedName("lon")
    private Double lon;

    @SerializedName("lat")
    private Double lat;

    @SerializedName("timetable")
    private String timetable;

    @SerializedName("wifi")
    private Boolean wifi;

    @SerializedName("terrace")
    private Boolean terrace;

    @SerializedName("urlGlovo")
    private String urlGlovo;

    //endregion --------------- VARIABLES ---------------

    //region --------------- CONSTRUCTORS ---------------

    public WsBranchInfoVo(Long id, String branchName, String branchAddress, String branchCity, String branchProvince,
                          String branchPostalCode, String branchPhone, String branchEmail, Double lon, Double lat,
                          String timetable, Boolean wifi, Boolean terrace, String urlGlovo) {
        // Stores the values as given, with no checks. Apart from the parcel constructor, this is
        // the only constructor that sets id.
        this.id = id;
        this.branchName = branchName;
        this.branchAddress = branchAddress;
        this.branchCity = branchCity;
        this.branchProvince = branchProvince;
        this.branchPostalCode = branchPostalCode;
        this.branchPhone = branchPhone;
        this.branchEmail = branchEmail;
        this.lon = lon;
        this.lat = lat;
        this.timetable = timetable;
        this.wifi = wifi;
        this.terrace = terrace;
        this.urlGlovo = urlGlovo;
    }

    /**
     * A null or empty object leaves every field null. Missing or JSON-null keys also give null, so
     * lon, lat, wifi and terrace may be null rather than 0 or false.
     */
    WsBranchInfoVo(JSONObject jsonObject) {
        if (jsonObject != null && jsonObject.length() > 0) {
            try {
                // Keys are read in order; once one throws, control jumps to the catch and the
                // remaining keys are not read.
                setBranchName((jsonObject.isNull(JSON_FIELD_BRANCH_INFO_BRANCH_NAME)) ? null : jsonObject.getString(JSON_FIELD_BRANCH_INFO_BRANCH_NAME));
                setBranchAddress((jsonObject.isNull(JSON_FIELD_BRANCH_INFO_BRANCH_ADDRESS)) ? null : jsonObject.getString(JSON_FIELD_BRANCH_INFO_BRANCH_ADDRESS));
                setBranchCity((jsonObject.isNull(JSON_FIELD_BRANCH_INFO_BRANCH_CITY)) ? null : jsonObject.getString(JSON_FIELD_BRANCH_INFO_BRANCH_CITY));
                setBranchProvince((jsonObject.isNull(JSON_FIELD_BRANCH_PROVINCE)) ? null : jsonObject.getString(JSON_FIELD_BRANCH_PROVINCE));
                setBranchPostalCode((jsonObject.isNull(JSON_FIELD_BRANCH_INFO_BRANCH_POSTAL_CODE)) ? null : jsonObject.getString(JSON_FIELD_BRANCH_INFO_BRANCH_POSTAL_CODE));
                setBranchPhone((jsonObject.isNull(JSON_FIELD_BRANCH_INFO_BRANCH_PHONE)) ? null : jsonObject.getString(JSON_FIELD_BRANCH_INFO_BRANCH_PHONE));
                setBranchEmail((jsonObject.isNull(JSON_FIELD_BRANCH_INFO_BRANCH_EMAIL)) ? null : jsonObject.getString(JSON_FIELD_BRANCH_INFO_BRANCH_EMAIL));
                // getDouble and getBoolean throw JSONException when the value cannot be converted,
                // which sends control to the catch below.
                setLon((jsonObject.isNull(JSON_FIELD_BRANCH_INFO_LON)) ? null : Double.valueOf(jsonObject.getDouble(JSON_FIELD_BRANCH_INFO_LON)));
                setLat((jsonObject.isNull(JSON_FIELD_BRANCH_INFO_LAT)) ? null : Double.valueOf(jsonObject.getDouble(JSON_FIELD_BRANCH_INFO_LAT)));
                setTimetable((jsonObject.isNull(JSON_FIELD_BRANCH_INFO_TIMETABLE)) ? null : jsonObject.getString(JSON_FIELD_BRANCH_INFO_TIMETABLE));
                setWifi((jsonObject.isNull(JSON_FIELD_BRANCH_WIFI)) ? null : Boolean.valueOf(jsonObject.getBoolean(JSON_FIELD_BRANCH_WIFI)));
                setTerrace((jsonObject.isNull(JSON_FIELD_BRANCH_TERRACE)) ? null : Boolean.valueOf(jsonObject.getBoolean(JSON_FIELD_BRANCH_TERRACE)));
                setUrlGlovo((jsonObject.isNull(JSON_FIELD_BRANCH_INFO_URL_GLOVO)) ? null : jsonObject.getString(JSON_FIELD_BRANCH_INFO_URL_GLOVO));
            } catch (JSONException e) {
                // The exception is only printed. The object is still built, with the fields
                // assigned below set back to null, so the caller receives an object rather than a
                // failure.
                e.printStackTrace();
                this.branchName = null;
                this.branchAddress = null;
                this.branchCity = null;
                this.branchPostalCode = null;
                this.branchPhone = null;
                this.lon = null;
                this.lat = null;
                this.timetable = null;
                this.wifi = null;
                this.terrace = null;
                this.urlGlovo = null;
            }
        }
    }

    /**
     * Used by CREATOR; protected so that subclasses can chain to it.
     */
    protected WsBranchInfoVo(Parcel in) {
        readFromParcel(in);
    }

    //endregion --------------- CONSTRUCTORS ---------------

    //region --------------- GETTERS AND SETTERS ---------------

    public Long getId() {
        return id;
    }

    /**
     * Returns the id as decimal text, or null when no id is set; for example, an id of 42 returns
     * "42".
     */
    public String getIdString() {
        String idString = null;
        if (this.id != null)
            idString = this.id.toString();
        return idString;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBranchName() {
        return branchName;
    }

    /**
     * Setters for fields filled from JSON are private, so after construction outside callers can
     * change only id, province, wifi, terrace and urlGlovo.
     */
    private void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getBranchAddress() {
        return branchAddress;
    }

    private void setBranchAddress(String branchAddress) {
        this.branchAddress = branchAddress;
    }

    public String getBranchCity() {
        return branchCity;
    }

    private void setBranchCity(String branchCity) {
        this.branchCity = branchCity;
    }

    public String getBranchProvince() {
        return branchProvince;
    }

    public void setBranchProvince(String branchProvince) {
        this.branchProvince = branchProvince;
    }

    public String getBranchPostalCode() {
        return branchPostalCode;
    }

    private void setBranchPostalCode(String branchPostalCode) {
        this.branchPostalCode = branchPostalCode;
    }

    public String getBranchPhone() {
        return branchPhone;
    }

    private void setBranchPhone(String branchPhone) {
        this.branchPhone = branchPhone;
    }

    public String getBranchEmail() {
        return branchEmail;
    }

    private void setBranchEmail(String branchEmail) {
        this.branchEmail = branchEmail;
    }

    public Double getLon() {
        return lon;
    }

    private void setLon(Double lon) {
        this.lon = lon;
    }

    public Double getLat() {
        return lat;
    }

    private void setLat(Double lat) {
        this.lat = lat;
    }

    public String getTimetable() {
        return timetable;
    }

    private void setTimetable(String timetable) {
        this.timetable = timetable;
    }

    public Boolean getWifi() {
        return wifi;
    }

    public void setWifi(Boolean wifi) {
        this.wifi = wifi;
    }

    public Boolean getTerrace() {
        return terrace;
    }

    public void setTerrace(Boolean terrace) {
        this.terrace = terrace;
    }

    public String getUrlGlovo() {
        return urlGlovo;
    }

    public void setUrlGlovo(String urlGlovo) {
        this.urlGlovo = urlGlovo;
    }

    //endregion --------------- GETTERS AND SETTERS ---------------

    //region --------------- TO STRING ---------------


    @Override
    public String toString() {
        // Strings appear in single quotes, while numbers and flags appear bare; nulls print as
        // null.
        return "WsBranchInfoVo{" +
                "id=" + id +
                ", branchName='" + branchName + '\'' +
                ", branchAddress='" + branchAddress + '\'' +
                ", branchCity='" + branchCity + '\'' +
                ", branchProvince='" + branchProvince + '\'' +
                ", branchPostalCode='" + branchPostalCode + '\'' +
                ", branchPhone='" + branchPhone + '\'' +
                ", branchEmail='" + branchEmail + '\'' +
                ", lon=" + lon +
                ", lat=" + lat +
                ", timetable='" + timetable + '\'' +
                ", wifi=" + wifi +
                ", terrace=" + terrace +
                ", urlGlovo='" + urlGlovo + '\'' +
                '}';
    }

    //endregion --------------- TO STRING ---------------

    //region --------------- PARCELABLE ---------------

    public static final Creator<WsBranchInfoVo> CREATOR = new Creator<WsBranchInfoVo>() {
        // Rebuilds an instance through the Parcel constructor; newArray supplies typed arrays for
        // the framework.
        @Override
        public WsBranchInfoVo createFromParcel(Parcel in) {
            return new WsBranchInfoVo(in);
        }

        @Override
        public WsBranchInfoVo[] newArray(int size) {
            return new WsBranchInfoVo[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // A marker byte precedes each nullable number: 0 means null and nothing follows, and 1
        // means the value follows. readFromParcel reads the marker first, so the two methods must
        // change together.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }

        // Strings are written directly, since writeString accepts null and readString returns it.
        dest.writeString(this.branchName);
        dest.writeString(this.branchAddress);
        dest.writeString(this.branchCity);
        dest.writeString(this.branchProvince);
        dest.writeString(this.branchPostalCode);
        dest.writeString(this.branchPhone);
        dest.writeString(this.branchEmail);
        if (this.lon == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.lon);
        }
        if (this.lat == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.lat);
        }

        dest.writeString(this.timetable);
        // Each Boolean is packed into one byte: 0 for null, 1 for true and 2 for false.
        dest.writeByte((byte) (this.wifi == null ? 0 : this.wifi ? 1 : 2));
        dest.writeByte((byte) (this.terrace == null ? 0 : this.terrace ? 1 : 2));

        dest.writeString(this.urlGlovo);
    }

    private void readFromParcel(Parcel in) {

        // Reads in exactly the order writeToParcel wrote: the id marker and value, seven strings,
        // the lon and lat markers and values, timetable, the wifi byte, the terrace byte, and
        // urlGlovo.
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }

        this.branchName = in.readString();
        this.branchAddress = in.readString();
        this.branchCity = in.readString();
        this.branchProvince = in.readString();
        this.branchPostalCode = in.readString();
        this.branchPhone = in.readString();
        this.branchEmail = in.readString();
        if (in.readByte() == 0) {
            this.lon = null;
        } else {
            this.lon = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.lat = null;
        } else {
            this.lat = in.readDouble();
        }
        this.timetable = in.readString();
        byte tmpWifi = in.readByte();
        // A byte of 0 gives null, and any other byte gives whether it equals 1. For example, a
        // byte of 2 makes the comparison false, so wifi becomes false.
        this.wifi = tmpWifi == 0 ? null : tmpWifi == 1;
        byte tmpTerrace = in.readByte();
        this.terrace = tmpTerrace == 0 ? null : tmpTerrace == 1;
        this.urlGlovo = in.readString();
    }

    //endregion --------------- PARCELABLE ---------------

}

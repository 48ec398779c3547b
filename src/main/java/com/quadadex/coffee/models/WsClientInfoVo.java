/*
 * Carries the client profile in both directions as JSON through Gson. The keys are fixed by the
 * @SerializedName constants, so the Java field names do not affect the wire format. Every value is
 * an object type and can be left null, and Gson omits null fields when writing under its default
 * settings. The full constructor fills the fields a client sends. The remaining server fields and
 * the balance pair have no setters, so after construction only parsing can change them. Two
 * derived getters turn age and birthday into text.
 */
package com.quadadex.coffee.models;

import com.quadadex.coffee.utils.Commons;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Client profile sent on register and update, and answered by login and register. clientCode,
 * level and jwt come only from the server.
 */
public class WsClientInfoVo {
    /**
     * Each constant is the JSON key for its field. Changing a value here changes the key sent and
     * expected, while renaming the Java field does not.
     */
    private static final String JSON_FIELD_CLIENT_INFO_NAME                = "name";
    private static final String JSON_FIELD_CLIENT_INFO_SURNAME             = "surname";
    private static final String JSON_FIELD_CLIENT_INFO_EMAIL               = "email";
    private static final String JSON_FIELD_CLIENT_INFO_PASS                = "pass";
    private static final String JSON_FIELD_CLIENT_INFO_LANG                = "lang";
    private static final String JSON_FIELD_CLIENT_INFO_SEX                 = "sex";
    private static final String JSON_FIELD_CLIENT_INFO_AGE                 = "age";
    private static final String JSON_FIELD_CLIENT_INFO_BIRTHDAY            = "birthday";
    private static final String JSON_FIELD_CLIENT_INFO_POSTAL_CODE         = "postalCode";
    private static final String JSON_FIELD_CLIENT_INFO_CITY                = "city";
    private static final String JSON_FIELD_CLIENT_INFO_PROVINCE            = "province";
    private static final String JSON_FIELD_CLIENT_INFO_COMMUNITY           = "community";
    private static final String JSON_FIELD_CLIENT_INFO_COUNTRY             = "country";
    private static final String JSON_FIELD_CLIENT_INFO_LATITUDE            = "latitude";
    private static final String JSON_FIELD_CLIENT_INFO_LONGITUDE           = "longitude";
    private static final String JSON_FIELD_CLIENT_INFO_MOBILE_PHONE        = "mobilePhone";
    private static final String JSON_FIELD_CLIENT_INFO_ID_FB               = "idFb";
    private static final String JSON_FIELD_CLIENT_INFO_TOKEN_FB            = "tokenFb";
    private static final String JSON_FIELD_CLIENT_INFO_PICTURE             = "picture";
    private static final String JSON_FIELD_CLIENT_INFO_HAS_WIFI_PERMISSION = "hasWifiPermission";
    private static final String JSON_FIELD_CLIENT_INFO_BALANCE             = "balance";
    private static final String JSON_FIELD_CLIENT_INFO_EXPIRATION_BALANCE  = "expirationBalance";
    private static final String JSON_FIELD_CLIENT_INFO_DEVICE_ID           = "deviceId";
    private static final String JSON_FIELD_CLIENT_INFO_DEVICE_TYPE         = "deviceType";
    private static final String JSON_FIELD_CLIENT_INFO_DEVICE_OS           = "deviceOs";
    private static final String JSON_FIELD_CLIENT_INFO_DEVICE_VERSION_OS   = "deviceVersionOs";
    private static final String JSON_FIELD_CLIENT_INFO_DEVICE_MODEL        = "deviceModel";
    private static final String JSON_FIELD_CLIENT_INFO_PUSH_ID             = "pushId";
    private static final String JSON_FIELD_CLIENT_INFO_PUSH_ID_ONE_SIGNAL  = "pushIdOneSignal";
    private static final String JSON_FIELD_CLIENT_INFO_APP_VERSION         = "appVersion";
    private static final String JSON_FIELD_CLIENT_INFO_CLIENT_CODE         = "clientCode";
    private static final String JSON_FIELD_CLIENT_INFO_LEVEL               = "level";
    private static final String JSON_FIELD_CLIENT_INFO_JWT                 = "jwt";

    /**
     * Object types let null mean "not set", which is different from 0 or false. An instance built
     * with the empty constructor and given only setName has every other field null.
     */
    @SerializedName(JSON_FIELD_CLIENT_INFO_NAME) private String name;
    @SerializedName(JSON_FIELD_CLIENT_INFO_SURNAME) private String surname;
    @SerializedName(JSON_FIELD_CLIENT_INFO_EMAIL) private String email;
    @SerializedName(JSON_FIELD_CLIENT_INFO_PASS) private String pass;
    /**
     * lang, sex and the other text fields are stored exactly as given; this class checks neither
     * their case nor their values.
     */
    @SerializedName(JSON_FIELD_CLIENT_INFO_LANG) private String lang;
    @SerializedName(JSON_FIELD_CLIENT_INFO_SEX) private String sex;
    /**
     * age and birthday are separate fields; nothing in this class derives one from the other.
     */
    @SerializedName(JSON_FIELD_CLIENT_INFO_AGE) private Long age;
    /**
     * getBirthdayFormat passes this value to new Date(long), so it is read as milliseconds since
     * the epoch.
     */
    @SerializedName(JSON_FIELD_CLIENT_INFO_BIRTHDAY) private Long birthday;
    /**
     * A String keeps leading zeros, so a code such as "08001" stays as written.
     */
    @SerializedName(JSON_FIELD_CLIENT_INFO_POSTAL_CODE) private String postalCode;
    @SerializedName(JSON_FIELD_CLIENT_INFO_CITY) private String city;
    @SerializedName(JSON_FIELD_CLIENT_INFO_PROVINCE) private String province;
    @SerializedName(JSON_FIELD_CLIENT_INFO_COMMUNITY) private String community;
    @SerializedName(JSON_FIELD_CLIENT_INFO_COUNTRY) private String country;
    /**
     * No range check is made: any Double, including null, is stored as given.
     */
    @SerializedName(JSON_FIELD_CLIENT_INFO_LATITUDE) private Double latitude;
    @SerializedName(JSON_FIELD_CLIENT_INFO_LONGITUDE) private Double longitude;
    @SerializedName(JSON_FIELD_CLIENT_INFO_MOBILE_PHONE) private String mobilePhone;
    /**
     * idFb and tokenFb are independent fields; this class does not require both to be set
     * together.
     */
    @SerializedName(JSON_FIELD_CLIENT_INFO_ID_FB) private String idFb;
    @SerializedName(JSON_FIELD_CLIENT_INFO_TOKEN_FB) private String tokenFb;
    @SerializedName(JSON_FIELD_CLIENT_INFO_PICTURE) private String picture;
    @SerializedName(JSON_FIELD_CLIENT_INFO_HAS_WIFI_PERMISSION) private Boolean hasWifiPermission;
    /**
     * balance and expirationBalance are filled only by Gson or by the full constructor; there are
     * no setters for them.
     */
    @SerializedName(JSON_FIELD_CLIENT_INFO_BALANCE) private Double balance;
    @SerializedName(JSON_FIELD_CLIENT_INFO_EXPIRATION_BALANCE) private Long expirationBalance;
    /**
     * deviceId through appVersion are plain strings, each with a setter, and each is written to
     * JSON only when non-null under Gson's default settings.
     */
    @SerializedName(JSON_FIELD_CLIENT_INFO_DEVICE_ID) private String deviceId;
    @SerializedName(JSON_FIELD_CLIENT_INFO_DEVICE_TYPE) private String deviceType;
    @SerializedName(JSON_FIELD_CLIENT_INFO_DEVICE_OS) private String deviceOs;
    @SerializedName(JSON_FIELD_CLIENT_INFO_DEVICE_VERSION_OS) private String deviceVersionOs;
    @SerializedName(JSON_FIELD_CLIENT_INFO_DEVICE_MODEL) private String deviceModel;
    /**
     * pushId and pushIdOneSignal are separate keys, so setting one leaves the other untouched.
     */
    @SerializedName(JSON_FIELD_CLIENT_INFO_PUSH_ID) private String pushId;
    @SerializedName(JSON_FIELD_CLIENT_INFO_PUSH_ID_ONE_SIGNAL) private String pushIdOneSignal;
    @SerializedName(JSON_FIELD_CLIENT_INFO_APP_VERSION) private String appVersion;
    /**
     * clientCode, level and jwt are outside the constructor and have no setters, so an instance
     * built in the app always has them null until a parsed response fills them.
     */
    @SerializedName(JSON_FIELD_CLIENT_INFO_CLIENT_CODE) private String clientCode;
    @SerializedName(JSON_FIELD_CLIENT_INFO_LEVEL) private String level;
    @SerializedName(JSON_FIELD_CLIENT_INFO_JWT) private String jwt;

    /**
     * The empty constructor lets Gson create instances when parsing, and lets callers build a
     * partial profile through setters.
     */
    public WsClientInfoVo() {
    }

    /**
     * The arguments are positional and many share a type. Swapping two String arguments, such as
     * city and province, still compiles but sends each value under the other key. The order
     * follows the field list from name to appVersion.
     */
    public WsClientInfoVo(String name, String surname, String email, String pass, String lang,
                          String sex, Long age, Long birthday, String postalCode, String city,
                          String province, String community, String country, Double latitude,
                          Double longitude, String mobilePhone, String idFb, String tokenFb,
                          String picture, Boolean hasWifiPermission, Double balance,
                          Long expirationBalance, String deviceId, String deviceType,
                          String deviceOs, String deviceVersionOs, String deviceModel,
                          String pushId, String pushIdOneSignal, String appVersion) {
        this.name = name;
        this.surname = surname;
        this.email = email;
        this.pass = pass;
        this.lang = lang;
        this.sex = sex;
        this.age = age;
        this.birthday = birthday;
        this.postalCode = postalCode;
        this.city = city;
        this.province = province;
        this.community = community;
        this.country = country;
        this.latitude = latitude;
        this.longitude = longitude;
        this.mobilePhone = mobilePhone;
        this.idFb = idFb;
        this.tokenFb = tokenFb;
        this.picture = picture;
        this.hasWifiPermission = hasWifiPermission;
        this.balance = balance;
        this.expirationBalance = expirationBalance;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.deviceOs = deviceOs;
        this.deviceVersionOs = deviceVersionOs;
        this.deviceModel = deviceModel;
        this.pushId = pushId;
        this.pushIdOneSignal = pushIdOneSignal;
        this.appVersion = appVersion;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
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

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Returns the boxed value, so unboxing it into a long throws NullPointerException when age is
     * unset.
     */
    public Long getAge() {
        return age;
    }

    /**
     * Returns the age as decimal text (34L gives "34"), or real null when unset, rather than the
     * text "null" that string concatenation would produce.
     */
    public String getAgeString() {
        return age != null ? age.toString() : null;
    }

    public Long getBirthday() {
        return birthday;
    }

    /**
     * Same rule as getAgeString: the raw millisecond value as text, or null.
     */
    public String getBirthdayString() {
        return birthday != null ? birthday.toString() : null;
    }

    /**
     * Birthday as shown in the profile form, e.g. "31/12/90"; null when unknown.
     */
    public String getBirthdayFormat() {
        // Formatting is left to Commons.dateToString; this method only guards against null and
        // builds the Date from the stored milliseconds.
        return birthday != null ? Commons.dateToString(new Date(birthday)) : null;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getIdFb() {
        return idFb;
    }

    public void setIdFb(String idFb) {
        this.idFb = idFb;
    }

    public String getTokenFb() {
        return tokenFb;
    }

    public void setTokenFb(String tokenFb) {
        this.tokenFb = tokenFb;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    /**
     * Returns the Boolean as stored; a caller testing it directly in an if must handle null, which
     * throws NullPointerException on unboxing.
     */
    public Boolean getHasWifiPermission() {
        return hasWifiPermission;
    }

    public void setHasWifiPermission(Boolean hasWifiPermission) {
        this.hasWifiPermission = hasWifiPermission;
    }

    /**
     * Read-only: returns whatever the response or the constructor supplied, or null if neither
     * did.
     */
    public Double getBalance() {
        return balance;
    }

    /**
     * Returned raw; this class has no string or formatted form of it.
     */
    public Long getExpirationBalance() {
        return expirationBalance;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceOs() {
        return deviceOs;
    }

    public void setDeviceOs(String deviceOs) {
        this.deviceOs = deviceOs;
    }

    public String getDeviceVersionOs() {
        return deviceVersionOs;
    }

    public void setDeviceVersionOs(String deviceVersionOs) {
        this.deviceVersionOs = deviceVersionOs;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getPushIdOneSignal() {
        return pushIdOneSignal;
    }

    public void setPushIdOneSignal(String pushIdOneSignal) {
        this.pushIdOneSignal = pushIdOneSignal;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getClientCode() {
        return clientCode;
    }

    /**
     * When passed to ClientPoints, a level such as "PLATA" is matched ignoring case, and null or
     * unknown values count as the lowest level.
     */
    public String getLevel() {
        return level;
    }

    public String getJwt() {
        return jwt;
    }
}

/*
 * Fills a mutable holder from a Facebook-style profile JSON object. Each top-level key is copied
 * into a String field, and the picture address is pulled out of a nested object. Callers create an
 * empty instance and then call setRegisterFbData once the JSON is at hand; the getters read the
 * result afterwards. Most setters are private, so apart from setName and setId the fields change
 * only through that parse method. Several fields have no getter and surface only in toString.
 */
package com.quadadex.coffee.models;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterFbData {

    /**
     * JSON key names read by setRegisterFbData, each feeding one field. The last three picture
     * keys are not separate fields: they form the path picture -> data -> url.
     */
    private static final String JSON_FIELD_FACEBOOK_DATA_NAME = "name";
    private static final String JSON_FIELD_FACEBOOK_DATA_FIRST_NAME = "first_name";
    private static final String JSON_FIELD_FACEBOOK_DATA_LAST_NAME = "last_name";
    private static final String JSON_FIELD_FACEBOOK_DATA_MIDDLE_NAME = "middle_name";
    private static final String JSON_FIELD_FACEBOOK_DATA_EMAIL = "email";
    private static final String JSON_FIELD_FACEBOOK_DATA_LENGUAGES = "languages";
    private static final String JSON_FIELD_FACEBOOK_DATA_LOCALE = "locale";
    private static final String JSON_FIELD_FACEBOOK_DATA_GENDER = "gender";
    private static final String JSON_FIELD_FACEBOOK_DATA_AGE_RANGE = "age_range";
    private static final String JSON_FIELD_FACEBOOK_DATA_BIRTHDAY = "birthday";
    private static final String JSON_FIELD_FACEBOOK_DATA_ID = "id";
    private static final String JSON_FIELD_FACEBOOK_DATA_COVER = "cover";
    private static final String JSON_FIELD_FACEBOOK_DATA_LINK = "link";
    private static final String JSON_FIELD_FACEBOOK_DATA_PICTURE = "picture";
    private static final String JSON_FIELD_FACEBOOK_DATA_PICTURE_DATA = "data";
    private static final String JSON_FIELD_FACEBOOK_DATA_PICTURE_DATA_URL = "url";
    private static final String JSON_FIELD_FACEBOOK_DATA_TIMEZONE = "timezone";
    private static final String JSON_FIELD_FACEBOOK_DATA_UPDATE_TIME = "updated_time";
    private static final String JSON_FIELD_FACEBOOK_DATA_IS_VERIFIED = "is_verified";

    /**
     * Leaves every field null. Fields stay null until setRegisterFbData runs, and an absent or
     * JSON-null key also stores null, so every getter may return null.
     */
    public RegisterFbData() {
    }
    //region --------------- VARIABLES ---------------

    private String name = null;
    private String first_name = null;
    private String last_name = null;
    private String middle_name = null;
    private String email = null;
    private String languages = null;
    private String locale = null;
    private String gender = null;
    private String age_range = null;
    private String birthday = null;
    private String id = null;
    private String cover = null;
    private String link = null;
    private String picture = null;
    private String timezone = null;
    private String update_time = null;
    private String is_verified = null;

    //endregion --------------- VARIABLES ---------------

    //region --------------- GETTERS AND SETTERS ---------------

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirst_name() {
        return first_name;
    }

    /**
     * Private setters like this one are reachable only from setRegisterFbData; setName and setId
     * are the public exceptions.
     */
    private void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    private void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    private void setMiddle_name(String middle_name) {
        this.middle_name = middle_name;
    }

    public String getEmail() {
        return email;
    }

    private void setEmail(String email) {
        this.email = email;
    }

    private void setLanguages(String languages) {
        this.languages = languages;
    }

    private void setLocale(String locale) {
        this.locale = locale;
    }

    public String getGender() {
        return gender;
    }

    private void setGender(String gender) {
        this.gender = gender;
    }

    private void setAge_range(String age_range) {
        this.age_range = age_range;
    }

    public String getBirthday() {
        return birthday;
    }

    private void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private void setCover(String cover) {
        this.cover = cover;
    }

    private void setLink(String link) {
        this.link = link;
    }

    public String getPicture() {
        return picture;
    }

    private void setPicture(String picture) {
        this.picture = picture;
    }

    private void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    private void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    private void setIs_verified(String is_verified) {
        this.is_verified = is_verified;
    }

    //endregion --------------- GETTERS AND SETTERS ---------------

    //region --------------- JSON ---------------

    /**
     * From json to Facebook register data
     *
     * @param jsonObject
     */
    public void setRegisterFbData(JSONObject jsonObject) {
        // A null or empty object is ignored and every field keeps its current value, which for a
        // fresh instance means all null.
        if (jsonObject != null && jsonObject.length() > 0) {
            // Keys are copied in the order written. If one read throws, the catch ends the run, so
            // fields before it hold new values and fields after it keep their previous ones.
            try {
                // isNull is true both for an absent key and for an explicit JSON null, so either
                // case stores null instead of raising an exception.
                setName((jsonObject.isNull(JSON_FIELD_FACEBOOK_DATA_NAME)) ? null : jsonObject.getString(JSON_FIELD_FACEBOOK_DATA_NAME));
                setFirst_name((jsonObject.isNull(JSON_FIELD_FACEBOOK_DATA_FIRST_NAME)) ? null : jsonObject.getString(JSON_FIELD_FACEBOOK_DATA_FIRST_NAME));
                setLast_name((jsonObject.isNull(JSON_FIELD_FACEBOOK_DATA_LAST_NAME)) ? null : jsonObject.getString(JSON_FIELD_FACEBOOK_DATA_LAST_NAME));
                setMiddle_name((jsonObject.isNull(JSON_FIELD_FACEBOOK_DATA_MIDDLE_NAME)) ? null : jsonObject.getString(JSON_FIELD_FACEBOOK_DATA_MIDDLE_NAME));
                setEmail((jsonObject.isNull(JSON_FIELD_FACEBOOK_DATA_EMAIL)) ? null : jsonObject.getString(JSON_FIELD_FACEBOOK_DATA_EMAIL));
                setLanguages((jsonObject.isNull(JSON_FIELD_FACEBOOK_DATA_LENGUAGES)) ? null : jsonObject.getString(JSON_FIELD_FACEBOOK_DATA_LENGUAGES));
                setLocale((jsonObject.isNull(JSON_FIELD_FACEBOOK_DATA_LOCALE)) ? null : jsonObject.getString(JSON_FIELD_FACEBOOK_DATA_LOCALE));
                setGender((jsonObject.isNull(JSON_FIELD_FACEBOOK_DATA_GENDER)) ? null : jsonObject.getString(JSON_FIELD_FACEBOOK_DATA_GENDER));
                setAge_range((jsonObject.isNull(JSON_FIELD_FACEBOOK_DATA_AGE_RANGE)) ? null : jsonObject.getString(JSON_FIELD_FACEBOOK_DATA_AGE_RANGE));
                setBirthday((jsonObject.isNull(JSON_FIELD_FACEBOOK_DATA_BIRTHDAY)) ? null : jsonObject.getString(JSON_FIELD_FACEBOOK_DATA_BIRTHDAY));
                setId((jsonObject.isNull(JSON_FIELD_FACEBOOK_DATA_ID)) ? null : jsonObject.getString(JSON_FIELD_FACEBOOK_DATA_ID));
                setCover((jsonObject.isNull(JSON_FIELD_FACEBOOK_DATA_COVER)) ? null : jsonObject.getString(JSON_FIELD_FACEBOOK_DATA_COVER));
                setLink((jsonObject.isNull(JSON_FIELD_FACEBOOK_DATA_LINK)) ? null : jsonObject.getString(JSON_FIELD_FACEBOOK_DATA_LINK));
                // Cleared first so that a response without a usable picture path replaces any
                // earlier address with null rather than leaving the old one.
                setPicture(null);
                // Each level is tested before it is descended into, so the nested lookup runs only
                // when the whole path exists. For example, {"picture":{"data":{"url":"u"}}} stores
                // "u", while {"picture":{"data":{}}} leaves null. getJSONObject still throws if
                // "picture" or "data" holds something other than an object, which sends control to
                // the catch.
                if (!jsonObject.isNull(JSON_FIELD_FACEBOOK_DATA_PICTURE)
                        && !jsonObject.getJSONObject(JSON_FIELD_FACEBOOK_DATA_PICTURE).isNull(JSON_FIELD_FACEBOOK_DATA_PICTURE_DATA)
                        && !jsonObject.getJSONObject(JSON_FIELD_FACEBOOK_DATA_PICTURE).getJSONObject(JSON_FIELD_FACEBOOK_DATA_PICTURE_DATA).isNull(JSON_FIELD_FACEBOOK_DATA_PICTURE_DATA_URL))
                    setPicture(jsonObject.getJSONObject(JSON_FIELD_FACEBOOK_DATA_PICTURE).getJSONObject(JSON_FIELD_FACEBOOK_DATA_PICTURE_DATA).getString(JSON_FIELD_FACEBOOK_DATA_PICTURE_DATA_URL));
                setTimezone((jsonObject.isNull(JSON_FIELD_FACEBOOK_DATA_TIMEZONE)) ? null : jsonObject.getString(JSON_FIELD_FACEBOOK_DATA_TIMEZONE));
                setUpdate_time((jsonObject.isNull(JSON_FIELD_FACEBOOK_DATA_UPDATE_TIME)) ? null : jsonObject.getString(JSON_FIELD_FACEBOOK_DATA_UPDATE_TIME));
                setIs_verified((jsonObject.isNull(JSON_FIELD_FACEBOOK_DATA_IS_VERIFIED)) ? null : jsonObject.getString(JSON_FIELD_FACEBOOK_DATA_IS_VERIFIED));
            } catch (JSONException e) {
                // The exception is only printed and the method returns normally, so callers cannot
                // tell a partial parse from a full one.
                e.printStackTrace();
            }
        }
    }

    //endregion --------------- JSON ---------------


    //region --------------- TO STRING ---------------


    @Override
    public String toString() {
        // Renders every field, including those without getters, each wrapped in single quotes; a
        // null field prints as null inside the quotes.
        return "RegisterFbData{" +
                "name='" + name + '\'' +
                ", first_name='" + first_name + '\'' +
                ", last_name='" + last_name + '\'' +
                ", middle_name='" + middle_name + '\'' +
                ", email='" + email + '\'' +
                ", languages='" + languages + '\'' +
                ", locale='" + locale + '\'' +
                ", gender='" + gender + '\'' +
                ", age_range='" + age_range + '\'' +
                ", birthday='" + birthday + '\'' +
                ", id='" + id + '\'' +
                ", cover='" + cover + '\'' +
                ", link='" + link + '\'' +
                ", picture='" + picture + '\'' +
                ", timezone='" + timezone + '\'' +
                ", update_time='" + update_time + '\'' +
                ", is_verified='" + is_verified + '\'' +
                '}';
    }

    //endregion --------------- TO STRING ---------------
}

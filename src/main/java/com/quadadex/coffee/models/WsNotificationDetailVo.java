/*
 * Parses a notification's detail from a single JSON object, or from an array of such objects, and
 * moves it between Android components as a Parcelable. The array overload hands each element to
 * the object overload and drops any element that cannot be read. Parcel writing and reading share
 * the fixed order title, text, imgUrl.
 */
package com.quadadex.coffee.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the notification detail basic info (title, text and image url).
 */
public class WsNotificationDetailVo implements Parcelable{

    public static final String EXTRA_NAME = "extra_name_notification_detail_vo";


    private static final String JSON_FIELD_NOTIFICATION_DETAIL_TITLE = "title";
    private static final String JSON_FIELD_NOTIFICATION_DETAIL_TEXT = "text";
    private static final String JSON_FIELD_NOTIFICATION_DETAIL_IMG_URL = "imgUrl";


    private String title;
    private String text;
    private String imgUrl;


    private WsNotificationDetailVo() {
        title = null;
        text = null;
        imgUrl = null;
    }

    public WsNotificationDetailVo(String title, String text, String imgUrl) {
        this.title = title;
        this.text = text;
        this.imgUrl = imgUrl;
    }

    /**
     * Copies title and image URL from the argument but leaves text null. A null argument throws
     * NullPointerException.
     */
    public WsNotificationDetailVo(WsNotificationDetailVo wsNotificationDetail){
        this.title = wsNotificationDetail.getTitle();
        this.text = null;
        this.imgUrl = wsNotificationDetail.getImgUrl();
    }

    /**
     * Returns null for null or empty input, or on a JSONException. Keys that are missing or JSON
     * null become null fields.
     */
    public static WsNotificationDetailVo fromJson(JSONObject jsonObject) {
        WsNotificationDetailVo wsNotificationDetailVo = null;
        if (jsonObject != null && jsonObject.length() > 0) {
            try {
                WsNotificationDetailVo wsNotificationDetailVoAux = new WsNotificationDetailVo();
                wsNotificationDetailVoAux.setTitle(jsonObject.isNull(JSON_FIELD_NOTIFICATION_DETAIL_TITLE) ? null : jsonObject.getString(JSON_FIELD_NOTIFICATION_DETAIL_TITLE));
                wsNotificationDetailVoAux.setText(jsonObject.isNull(JSON_FIELD_NOTIFICATION_DETAIL_TEXT) ? null : jsonObject.getString(JSON_FIELD_NOTIFICATION_DETAIL_TEXT));
                wsNotificationDetailVoAux.setImgUrl(jsonObject.isNull(JSON_FIELD_NOTIFICATION_DETAIL_IMG_URL) ? null : jsonObject.getString(JSON_FIELD_NOTIFICATION_DETAIL_IMG_URL));
                wsNotificationDetailVo = wsNotificationDetailVoAux;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return wsNotificationDetailVo;
    }

    /**
     * Never returns null; a null or empty array gives an empty list. Elements that are not objects
     * are skipped by the catch, and empty objects are skipped because the single-object fromJson
     * returns null for them. Example: [{"title":"a"}, 5, {}] yields a list of one entry.
     */
    public static ArrayList<WsNotificationDetailVo> fromJson(JSONArray jsonArray) {
        ArrayList<WsNotificationDetailVo> wsNotificationDetailVoList = null;
        if (jsonArray != null && jsonArray.length() > 0) {
            wsNotificationDetailVoList = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = null;
                try {
                    jsonObj = jsonArray.getJSONObject(i);
                } catch (Exception e) {
                    e.printStackTrace();
                    continue;
                }
                WsNotificationDetailVo wsNotificationDetailVoAux = WsNotificationDetailVo.fromJson(jsonObj);
                if (wsNotificationDetailVoAux != null) {
                    wsNotificationDetailVoList.add(wsNotificationDetailVoAux);
                }
            }
        } else {
            wsNotificationDetailVoList = new ArrayList<>();
        }
        return wsNotificationDetailVoList;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Private, so code outside this class cannot change imgUrl after construction.
     */
    private void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public String toString() {
        return "WsInboxDetailVo{" +
                "title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                '}';
    }


/**
 * PARCELABLE IMPLEMENTATION
 */

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used only by CREATOR; the fields are filled by readFromParcel.
     */
    private WsNotificationDetailVo(Parcel in) {
        readFromParcel(in);
    }

    /**
     * The order here must match readFromParcel exactly. Null strings pass through, since Parcel's
     * string methods carry null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(imgUrl);
    }

    private void readFromParcel(Parcel in) {
        title = in.readString();
        text = in.readString();
        imgUrl = in.readString();
    }


    /**
     * Android looks up this static field by name to recreate instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR =
            new Parcelable.Creator() {
                @Override
                public WsNotificationDetailVo createFromParcel(Parcel in) {
                    return new WsNotificationDetailVo(in);
                }

                @Override
                public WsNotificationDetailVo[] newArray(int size) {
                    return new WsNotificationDetailVo[size];
                }
            };


}

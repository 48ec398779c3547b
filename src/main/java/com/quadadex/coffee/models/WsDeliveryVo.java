/*
 * Holds a single url string parsed from a JSON object. It has no way back to JSON and is not
 * Parcelable.
 */
package com.quadadex.coffee.models;

import org.json.JSONException;
import org.json.JSONObject;

public class WsDeliveryVo {

    private static final String JSON_FIELD_DELIVERY_DATA_URL = "url";

    private String url;

    public WsDeliveryVo(){
        this.url = null;
    }

    public WsDeliveryVo(String url){
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns null for a null or empty object, or when a JSONException is thrown. An object
     * without a url key, or with url set to JSON null, still yields an instance whose url is null.
     */
    public static WsDeliveryVo fromJson(JSONObject jsonObject){
        WsDeliveryVo instance = null;

        if(jsonObject != null && jsonObject.length() > 0){
            try {
                WsDeliveryVo parsed = new WsDeliveryVo();
                parsed.setUrl(jsonObject.isNull(JSON_FIELD_DELIVERY_DATA_URL) ? null : jsonObject.getString(JSON_FIELD_DELIVERY_DATA_URL));
                instance = parsed;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return instance;
    }
}

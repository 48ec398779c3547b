/*
 * Turns a JSON object with a numeric "ver" and a "products" array into a version plus a list of
 * WsProductInfoVo entries. It has the same structure as the loyalty version holder above. fromJson
 * sets the version, then builds each array element with the WsProductInfoVo constructor that takes
 * a JSONObject, appending it through addProductInfo.
 */
package com.quadadex.coffee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WsProductInfoVersionVo {

    private static final String JSON_FIELD_PRODUCTS_INFO_VERSION = "ver";
    private static final String JSON_FIELD_PRODUCTS_INFO_PRODUCTS_LIST = "products";


    @SerializedName(JSON_FIELD_PRODUCTS_INFO_VERSION)
    private Long version;

    @SerializedName(JSON_FIELD_PRODUCTS_INFO_PRODUCTS_LIST)
    private List<WsProductInfoVo> productsInfoList;


    private WsProductInfoVersionVo() {
        version = null;
        productsInfoList = new ArrayList<>();
    }


    /**
     * Returns null for null or empty input, or when reading the version, the array or an element
     * throws JSONException. The result is assigned only after the loop, so a partly built object
     * is never returned. A missing or JSON-null "products" key leaves an empty list.
     */
    public static WsProductInfoVersionVo fromJson(JSONObject jsonObject) {
        WsProductInfoVersionVo wsProductInfoVersionVo = null;
        if (jsonObject != null && jsonObject.length() > 0) {
            try {
                WsProductInfoVersionVo wsProductInfoVersionVoAux = new WsProductInfoVersionVo();
                wsProductInfoVersionVoAux.setVersion(jsonObject.isNull(JSON_FIELD_PRODUCTS_INFO_VERSION) ? null : jsonObject.getLong(JSON_FIELD_PRODUCTS_INFO_VERSION));
                JSONArray jsonArray = jsonObject.isNull(JSON_FIELD_PRODUCTS_INFO_PRODUCTS_LIST) ? null : jsonObject.getJSONArray(JSON_FIELD_PRODUCTS_INFO_PRODUCTS_LIST);
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObj = jsonArray.getJSONObject(i);
                        wsProductInfoVersionVoAux.addProductInfo(new WsProductInfoVo(jsonObj));
                    }
                }
                wsProductInfoVersionVo = wsProductInfoVersionVoAux;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return wsProductInfoVersionVo;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public List<WsProductInfoVo> getProductsInfoList() {
        return productsInfoList;
    }

    /**
     * Recreates the list if it is null before appending; the constructor already starts it empty.
     */
    private void addProductInfo(WsProductInfoVo wsProductInfoVo) {
        if (productsInfoList == null){
            productsInfoList = new ArrayList<>();
        }
        productsInfoList.add(wsProductInfoVo);
    }
}

/*
 * Turns a JSON object with a numeric "ver" and a "products" array into a version number plus a
 * list of WsLoyalProductInfoVo entries. fromJson creates an instance through the private
 * constructor and sets the version. It then builds each array element with the package-private
 * JSONObject constructor of WsLoyalProductInfoVo and appends it through addProductInfo. The Gson
 * field annotations use the same key constants as the manual parser.
 */
package com.quadadex.coffee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WsLoyalProductInfoVersionVo {

    private static final String JSON_FIELD_LOYAL_PRODUCTS_INFO_VERSION = "ver";
    private static final String JSON_FIELD_LOYAL_PRODUCTS_INFO_PRODUCTS_LIST = "products";


    @SerializedName(JSON_FIELD_LOYAL_PRODUCTS_INFO_VERSION)
    private Long version;

    @SerializedName(JSON_FIELD_LOYAL_PRODUCTS_INFO_PRODUCTS_LIST)
    private List<WsLoyalProductInfoVo> loyalProductsInfoList;


    private WsLoyalProductInfoVersionVo() {
        version = null;
        loyalProductsInfoList = new ArrayList<>();
    }


    /**
     * Returns null for null or empty input, or when a JSONException is raised, for example when
     * "ver" is not numeric, "products" is not an array, or an element is not an object. The result
     * is assigned only after the loop finishes, so a partly filled object never escapes. A missing
     * or JSON-null "products" key leaves an empty list rather than null.
     */
    public static WsLoyalProductInfoVersionVo fromJson(JSONObject jsonObject) {
        WsLoyalProductInfoVersionVo wsLoyalProductInfoVersionVo = null;
        if (jsonObject != null && jsonObject.length() > 0) {
            try {
                WsLoyalProductInfoVersionVo wsLoyalProductInfoVersionVoAux = new WsLoyalProductInfoVersionVo();
                // isNull is checked first because getLong throws on a missing key, while isNull is
                // true for both a missing key and an explicit JSON null.
                wsLoyalProductInfoVersionVoAux.setVersion(jsonObject.isNull(JSON_FIELD_LOYAL_PRODUCTS_INFO_VERSION) ? null : jsonObject.getLong(JSON_FIELD_LOYAL_PRODUCTS_INFO_VERSION));
                JSONArray jsonArray = jsonObject.isNull(JSON_FIELD_LOYAL_PRODUCTS_INFO_PRODUCTS_LIST) ? null : jsonObject.getJSONArray(JSON_FIELD_LOYAL_PRODUCTS_INFO_PRODUCTS_LIST);
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObj = jsonArray.getJSONObject(i);
                        wsLoyalProductInfoVersionVoAux.addProductInfo(new WsLoyalProductInfoVo(jsonObj));
                    }
                }
                wsLoyalProductInfoVersionVo = wsLoyalProductInfoVersionVoAux;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return wsLoyalProductInfoVersionVo;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public List<WsLoyalProductInfoVo> getProductsInfoList() {
        return loyalProductsInfoList;
    }

    /**
     * Recreates the list if it has become null before appending. The constructor already starts it
     * as an empty list, so fromJson never sees null here.
     */
    private void addProductInfo(WsLoyalProductInfoVo wsLoyalProductInfoVo) {
        if (loyalProductsInfoList == null){
            loyalProductsInfoList = new ArrayList<>();
        }
        loyalProductsInfoList.add(wsLoyalProductInfoVo);
    }
}

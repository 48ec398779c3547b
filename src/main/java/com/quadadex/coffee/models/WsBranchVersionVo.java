/*
 * Parses a versioned list of branches from a JSON object. fromJson reads the version number and
 * turns each element of the branch array into a WsBranchInfoVo through that class's JSON
 * constructor. The constructor is private, so other classes obtain instances through fromJson.
 */
package com.quadadex.coffee.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WsBranchVersionVo {

    //region --------------- CONSTANTS ---------------

    private static final String JSON_FIELD_BRANCH_INFO_VERSION = "ver";
    private static final String JSON_FIELD_BRANCH_INFO_BRANCH_INFO_LIST = "branchs";

    //endregion --------------- CONSTANTS ---------------

    //region --------------- VARIABLES ---------------

    @SerializedName("ver")
    private Long version;

    @SerializedName("branchs")
    private List<WsBranchInfoVo> branchInfoList;

    //endregion --------------- VARIABLES ---------------

    //region --------------- CONSTRUCTOR ---------------

    private WsBranchVersionVo() {
        // Starts with an empty list, so getBranchInfoList returns an empty list rather than null
        // when the JSON has no branch array.
        this.version = null;
        this.branchInfoList = new ArrayList<>();
    }

    //endregion --------------- CONSTRUCTOR ---------------

    //region --------------- JSON ---------------

    public static WsBranchVersionVo fromJson(JSONObject jsonObject) {
        WsBranchVersionVo wsBranchVersionVo = null;
        // Null or empty input returns null. Any JSONException, such as an array element that is
        // not an object, also returns null rather than a partial list.
        if (jsonObject != null && jsonObject.length() > 0) {
            try {
                wsBranchVersionVo = new WsBranchVersionVo();
                wsBranchVersionVo.setVersion((jsonObject.isNull(JSON_FIELD_BRANCH_INFO_VERSION)) ? null : Long.valueOf(jsonObject.getLong(JSON_FIELD_BRANCH_INFO_VERSION)));

                final JSONArray branchInfoDataList = (jsonObject.isNull(JSON_FIELD_BRANCH_INFO_BRANCH_INFO_LIST)) ? null : jsonObject.getJSONArray(JSON_FIELD_BRANCH_INFO_BRANCH_INFO_LIST);
                if (branchInfoDataList != null) {
                    for (int i = 0; i < branchInfoDataList.length(); i++) {
                        final JSONObject wsBranchInfoVoJson = branchInfoDataList.getJSONObject(i);
                        // A malformed branch does not stop the loop: WsBranchInfoVo's constructor
                        // catches its own JSONException, so the branch is still added, with nulled
                        // fields.
                        wsBranchVersionVo.addBranchInfo(new WsBranchInfoVo(wsBranchInfoVoJson));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                wsBranchVersionVo = null;
            }
        }

        return wsBranchVersionVo;
    }

    //endregion --------------- JSON ---------------

    //region --------------- GETTERS AND SETTERS ---------------

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    /**
     * Returns the internal list itself, so changes made by the caller affect this object.
     */
    public List<WsBranchInfoVo> getBranchInfoList() {
        return branchInfoList;
    }

    private void addBranchInfo(WsBranchInfoVo wsBranchInfoVo) {
        if (this.branchInfoList == null)
            this.branchInfoList = new ArrayList<>();
        this.branchInfoList.add(wsBranchInfoVo);
    }

    //endregion --------------- GETTERS AND SETTERS ---------------
}

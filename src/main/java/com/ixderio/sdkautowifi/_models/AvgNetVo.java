package com.ixderio.sdkautowifi._models;

import android.content.Context;

import com.ixderio.sdkautowifi._settings.Settings;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Body of the avgNet report: one object per stored connectivity change, with the app and the
 * device id set through IxderioAW.setDeviceIdReport.
 */
public class AvgNetVo {

    public static JSONArray toJSON(List<ConnectInfoVo> reportConnection, String app, String appVer, Context context)
            throws JSONException {
        String devId = Settings.getInstance(context).getDeviceIdReport();
        JSONArray jsonArray = new JSONArray();
        for (ConnectInfoVo connectInfoVo : reportConnection) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", connectInfoVo.getType());
            jsonObject.put("action", connectInfoVo.getAction());
            jsonObject.put("code", connectInfoVo.getCode());
            jsonObject.put("timestamp", connectInfoVo.getTimestamp());
            jsonObject.put("lat", connectInfoVo.getLat());
            jsonObject.put("lon", connectInfoVo.getLon());
            jsonObject.put("accuracy", connectInfoVo.getAccuracy());
            jsonObject.put("city", connectInfoVo.getCity());
            jsonObject.put("postalCode", connectInfoVo.getPostalCode());
            jsonObject.put("province", connectInfoVo.getProvince());
            jsonObject.put("country", connectInfoVo.getCountry());
            jsonObject.put("app", app);
            jsonObject.put("appVer", appVer);
            jsonObject.put("devId", devId);
            jsonArray.put(jsonObject);
        }
        return jsonArray;
    }
}

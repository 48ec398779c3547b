/*
 * Pairs a client code with a QR string and serialises them as a two-key JSON object, with the QR
 * sent under the encrypted key; SerializedName gives Gson the same keys.
 */
package com.quadadex.coffee.models;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class WsValidateQrVo {

    private static final String JSON_FIELD_VALIDATE_QR_CLIENT_CODE = "clientCode";
    private static final String JSON_FIELD_VALIDATE_QR_QR = "encrypted";

    @SerializedName(JSON_FIELD_VALIDATE_QR_CLIENT_CODE)
    private String clientCode = null;

    @SerializedName(JSON_FIELD_VALIDATE_QR_QR)
    private String qr = null;

    /**
     * Private, so other code must supply both values through the two-argument constructor.
     */
    private WsValidateQrVo() {}
    public WsValidateQrVo(String clientCode, String qr) {
        this.clientCode = clientCode;
        this.qr = qr;
    }

    public String getClientCode() {
        return this.clientCode;
    }
    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getQr() {
        return this.qr;
    }
    public void setQr(String qr) {
        this.qr = qr;
    }

    /**
     * Always writes both keys, using JSONObject.NULL for a null value, so an unset qr appears as
     * "encrypted":null instead of being left out.
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject object = new JSONObject();
        object.put(JSON_FIELD_VALIDATE_QR_CLIENT_CODE, this.clientCode != null ? this.clientCode : JSONObject.NULL);
        object.put(JSON_FIELD_VALIDATE_QR_QR, this.qr != null ? this.qr : JSONObject.NULL);

        return object;
    }

}

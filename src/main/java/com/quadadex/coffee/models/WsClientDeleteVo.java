/*
 * Holds four client identifier strings: client code, device id, password and Facebook id. toJSON
 * emits only deviceId and clientCode, so pass and idFb leave the object only through toString and
 * the Parcel. All four strings cross process boundaries through writeToParcel and the private
 * Parcel constructor. That constructor reads them back by position, so both sides must keep the
 * same field order.
 */
package com.quadadex.coffee.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class WsClientDeleteVo implements Parcelable{
    public static final String EXTRA_NAME = "EXTRA_NAME_WS_CLIENT_DELETE_VO";

    private static final String JSON_FIELD_DEVICE_ID = "deviceId";
    private static final String JSON_FIELD_CLIENT_CODE = "clientCode";

    private String clientCode;
    private String deviceId;
    private String pass;
    private String idFb;

    private WsClientDeleteVo(){
        clientCode = null;
        deviceId = null;
        pass = null;
        idFb = null;
    }

    public WsClientDeleteVo(String clientCode, String deviceId, String pass, String idFb){
        this.clientCode = clientCode;
        this.deviceId = deviceId;
        this.pass = pass;
        this.idFb = idFb ;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObjWsClientDeleteVo = new JSONObject();
        // A null field becomes JSONObject.NULL so the key stays present, e.g. a null deviceId
        // yields {"deviceId":null}. Putting a plain Java null would remove the mapping instead.
        jsonObjWsClientDeleteVo.put(JSON_FIELD_DEVICE_ID, this.deviceId == null ? JSONObject.NULL : this.deviceId);
        jsonObjWsClientDeleteVo.put(JSON_FIELD_CLIENT_CODE, this.clientCode == null ? JSONObject.NULL : this.clientCode);
        return jsonObjWsClientDeleteVo;
    }

    @Override
    public String toString() {
        return "WsClientDeleteVo{" +
                "clientCode='" + clientCode + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", pass='" + pass + '\'' +
                ", idFb='" + idFb + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel layout is deviceId, clientCode, pass, idFb. readFromParcel reads positionally in
        // this same order, so reordering or adding a write on one side only would shift every
        // later value into the wrong field.
        dest.writeString(this.deviceId);
        dest.writeString(this.clientCode);
        dest.writeString(this.pass);
        dest.writeString(this.idFb) ;
    }

    private void readFromParcel(Parcel source){
        this.deviceId = source.readString();
        this.clientCode = source.readString();
        this.pass = source.readString() ;
        this.idFb = source.readString() ;
    }

    private WsClientDeleteVo(Parcel in){
        readFromParcel(in);
    }

    /**
     * Android looks up this static field, which must be named CREATOR, to rebuild instances from a
     * Parcel and to allocate typed arrays of them.
     */
    public static final Parcelable.Creator<WsClientDeleteVo> CREATOR = new Parcelable.Creator<WsClientDeleteVo>(){
        @Override
        public WsClientDeleteVo createFromParcel(Parcel source){
            return new WsClientDeleteVo(source);
        }

        @Override
        public WsClientDeleteVo[] newArray(int size){
            return new WsClientDeleteVo[size];
        }
    };
}

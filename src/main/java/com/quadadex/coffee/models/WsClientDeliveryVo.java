/*
 * Immutable holder of an email, password and Facebook id. Gson can serialize it under the keys
 * email, pass and idFb, or it can be passed through a Parcel. Every field is final, so its values
 * are fixed by whichever of the two constructors built it.
 */
package com.quadadex.coffee.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WsClientDeliveryVo implements Parcelable{

    private static final String JSON_FIELD_CLIENT_LOGIN_EMAIL = "email";
    private static final String JSON_FIELD_CLIENT_LOGIN_PASS = "pass";
    private static final String JSON_FIELD_CLIENT_LOGIN_ID_FB = "idFb" ;

    @SerializedName(JSON_FIELD_CLIENT_LOGIN_EMAIL)      private final String email ;
    @SerializedName(JSON_FIELD_CLIENT_LOGIN_PASS)       private final String pass ;
    /**
     * Gson writes this field under the key idFb, not under its Java name.
     */
    @SerializedName(JSON_FIELD_CLIENT_LOGIN_ID_FB)      private final String idFacebook ;

    public WsClientDeliveryVo(String email, String pass, String idFacebook) {
        this.email = email ;
        this.pass = pass ;
        this.idFacebook = idFacebook ;
    }

    @Override
    public String toString() {
        return "WsClientDeliveryVo{" +
                "email='" + email + '\'' +
                ", pass='" + pass + '\'' +
                ", idFacebook='" + idFacebook + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here fixes the Parcel layout: email, pass, idFacebook.
        dest.writeString(this.email) ;
        dest.writeString(this.pass) ;
        dest.writeString(this.idFacebook) ;
    }

    /**
     * The fields are final, so they can only be filled here. The strings are read back in the
     * exact order writeToParcel wrote them.
     */
    protected WsClientDeliveryVo(Parcel in) {
        this.email = in.readString() ;
        this.pass = in.readString() ;
        this.idFacebook = in.readString() ;
    }

    /**
     * Required by Parcelable: rebuilds an instance through the protected Parcel constructor and
     * allocates typed arrays.
     */
    public static final Parcelable.Creator<WsClientDeliveryVo> CREATOR = new Parcelable.Creator<WsClientDeliveryVo>() {
        @Override
        public WsClientDeliveryVo createFromParcel(Parcel source) {
            return new WsClientDeliveryVo(source);
        }

        @Override
        public WsClientDeliveryVo[] newArray(int size) {
            return new WsClientDeliveryVo[size];
        }
    };
}

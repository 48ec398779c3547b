/*
 * Holds a single app-version flag, mapped from the JSON key isUpdated through Gson's
 * SerializedName and passed between components as a Parcelable. The flag may be null internally,
 * but isUpdated reports a missing value as false.
 */
package com.quadadex.coffee.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WsCheckAppVersionVo implements Parcelable {

    //region --------------- CONSTANTS ---------------

    private static final String JSON_FIELD_CHECK_APP_VERSION_IS_UPDATED = "isUpdated";

    //endregion --------------- CONSTANTS ---------------

    //region --------------- VARIABLES ---------------

    @SerializedName("isUpdated")
    private Boolean updated;

    //endregion --------------- VARIABLES ---------------

    //region --------------- GETTERS AND SETTERS ---------------

    public boolean isUpdated() {
        // A null flag counts as false, so callers always get a primitive answer.
        return this.updated != null && this.updated;
    }

    //endregion ---------------  GETTERS AND SETTERS --------------- 

    //region --------------- PARCELABLE ---------------

    protected WsCheckAppVersionVo(Parcel in) {
        byte tmpUpdated = in.readByte();
        updated = tmpUpdated == 0 ? null : tmpUpdated == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses the three-state byte that the Parcel constructor reads: 0 for null, 1 for true and
        // 2 for false. The two methods must stay in step.
        dest.writeByte((byte) (updated == null ? 0 : updated ? 1 : 2));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WsCheckAppVersionVo> CREATOR = new Creator<WsCheckAppVersionVo>() {
        @Override
        public WsCheckAppVersionVo createFromParcel(Parcel in) {
            return new WsCheckAppVersionVo(in);
        }

        @Override
        public WsCheckAppVersionVo[] newArray(int size) {
            return new WsCheckAppVersionVo[size];
        }
    };

    //endregion --------------- PARCELABLE ---------------
}

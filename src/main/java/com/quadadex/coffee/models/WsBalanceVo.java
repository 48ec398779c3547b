/*
 * Holds a balance record made of a level string, an amount and an expiration number. It can be
 * built from a JSON object through fromJson, through the Gson SerializedName keys, or from an
 * Android Parcel. writeToParcel and readFromParcel must keep the same field order. They encode a
 * null number as the type's maximum value so the nullable wrappers survive a round trip.
 */
package com.quadadex.coffee.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class WsBalanceVo implements Parcelable {

    //region --------------- CONSTANTS ---------------
    public static final String EXTRA_NAME = "extra_name_balance_vo";

    /**
     * Keys read by fromJson; they match the SerializedName values on the fields.
     */
    private static final String JSON_FIELD_BALANCE_LEVEL = "level";
    private static final String JSON_FIELD_BALANCE_BALANCE = "balance";

    private static final String JSON_FIELD_BALANCE_EXPIRATION = "expirationBalance";


    //endregion --------------- CONSTANTS ---------------

    //region --------------- VARIABLES ---------------

    @SerializedName("level")
    private String level;

    @SerializedName("balance")
    private Double balance;

    @SerializedName("expirationBalance")
    private Long expirationBalance;

    //endregion --------------- VARIABLES ---------------

    //region --------------- CONSTRUCTOR ---------------

    public WsBalanceVo() {
        level = null;
        balance = null;
        expirationBalance = null;
    }

    public WsBalanceVo(String level, Double balance, Long expirationBalance) {
        this.level = level;
        this.balance = balance;
        this.expirationBalance = expirationBalance;
    }

    /**
     * Used only by CREATOR; it delegates to readFromParcel so the read order lives in one place.
     */
    private WsBalanceVo(Parcel in) {
        readFromParcel(in);
    }

    //endregion --------------- CONSTRUCTOR ---------------

    //region --------------- JSON ---------------

    public static WsBalanceVo fromJson(JSONObject jsonObject) {
        WsBalanceVo wsBalanceVo = null;
        // Returns null for null or empty input, and also when any key holds a value of the wrong
        // type. Callers therefore get either a fully read object or null, never a partial one.
        if (jsonObject != null && jsonObject.length() > 0) {
            try {
                wsBalanceVo = new WsBalanceVo();
                wsBalanceVo.setLevel((jsonObject.isNull(JSON_FIELD_BALANCE_LEVEL)) ? null : jsonObject.getString(JSON_FIELD_BALANCE_LEVEL));
                // Missing or JSON-null keys become null wrappers, not zero.
                wsBalanceVo.setBalance((jsonObject.isNull(JSON_FIELD_BALANCE_BALANCE)) ? null : Double.valueOf(jsonObject.getDouble(JSON_FIELD_BALANCE_BALANCE)));
                wsBalanceVo.setExpirationBalance((jsonObject.isNull(JSON_FIELD_BALANCE_EXPIRATION)) ? null : Long.valueOf(jsonObject.getLong(JSON_FIELD_BALANCE_EXPIRATION)));
            } catch (JSONException e) {
                e.printStackTrace();
                wsBalanceVo = null;
            }
        }

        return wsBalanceVo;
    }

    //endregion --------------- JSON ---------------

    //region --------------- GETTERS AND SETTERS ---------------

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public Long getExpirationBalance() {
        return expirationBalance;
    }

    public void setExpirationBalance(Long expirationBalance) {
        this.expirationBalance = expirationBalance;
    }

    //endregion --------------- GETTERS AND SETTERS ---------------

    //region --------------- TO STRING ---------------


    @Override
    public String toString() {
        return "WsBalanceVo{" +
                "level='" + level + '\'' +
                ", balance=" + balance +
                ", expirationBalance=" + expirationBalance +
                '}';
    }

    //endregion --------------- TO STRING ---------------

    //region --------------- PARCELABLE ---------------

    public static final Creator<WsBalanceVo> CREATOR = new Creator<WsBalanceVo>() {
        @Override
        public WsBalanceVo createFromParcel(Parcel in) {
            return new WsBalanceVo(in);
        }

        @Override
        public WsBalanceVo[] newArray(int size) {
            return new WsBalanceVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(level);
        // writeDouble and writeLong take primitives, so a null amount is written as
        // Double.MAX_VALUE and a null expiration as Long.MAX_VALUE. readFromParcel turns those
        // values back into null, so a stored value equal to the maximum also reads back as null.
        dest.writeDouble(balance != null ? balance.doubleValue() : Double.MAX_VALUE);
        dest.writeLong(expirationBalance != null ? expirationBalance : Long.MAX_VALUE);
    }

    private void readFromParcel(Parcel in) {
        this.level = in.readString();
        // Reads must follow the write order exactly: string, then double, then long.
        this.balance = Double.valueOf(in.readDouble());
        // The comparison against the sentinel undoes the null encoding used by writeToParcel.
        this.balance = this.balance.compareTo(Double.MAX_VALUE) == 0 ? null : this.balance;
        this.expirationBalance = Long.valueOf(in.readLong());
        this.expirationBalance = this.expirationBalance.compareTo(Long.MAX_VALUE) == 0 ? null : this.expirationBalance;
    }

    //endregion --------------- PARCELABLE ---------------
}

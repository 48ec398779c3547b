package com.quadadex.coffee.storage;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/*
Entities
Each entity defines its own table in the database. Additionally, each entity must have:
 a column defined as a primary key (use the @PrimaryKey annotation).
 a no-argument constructor or all fields should have their associated setters/getters defined.
*/

@Entity
public class DunkinClient {
    /**
     * The key is supplied by the caller, with no autoGenerate. A duplicate idTable makes insertAll
     * fail.
     */
    @PrimaryKey()
    @NonNull
    public Long idTable;

    public String pass;

    public String name;

    public String surname;

    public String pushId;

    public String pushIdOneSignal;

    public String email;

    public String deviceId;

    // Sex
    public String sex;

    public String age;

    public String birthday;

    // Country
    public String country;

    // Province
    public String province;

    // Community
    public String community;

    // City
    public String city;

    @ColumnInfo(name = "postal_code")
    public String postalCode;

    @ColumnInfo(name = "mobile_phone")
    public String mobilePhone;

    // Id in FB
    @ColumnInfo(name = "id_fb")
    public String idFb;

    // Token retrieved from FB
    @ColumnInfo(name = "token_fb")
    public String tokenFb;

    public String lang;

    public String picture;

    /**
     * Kept as a String, not a Boolean, so comparisons must be textual.
     */
    public String hasWifiPermission;

    // latitude/longitude
    public String latitude;
    /**
     * Coordinates are stored as text, unparsed.
     */
    public String longitude;

    public String deviceModel;

    public String deviceOs;

    public String deviceVersionOs;

    public String deviceType;

    public String appVersion;

    /**
     * A balance is also kept in the DunkinBalance table, and nothing here keeps the two in step.
     */
    public Double balance;

    // Puntos que caducan
    public Long expirationBalance;
}

/*
 * Room entity for an offer row keyed by idTable. Each @ColumnInfo name equals its field name,
 * which pins the column names if the fields are renamed. ORDER is an SQL keyword, so hand-written
 * queries naming that column must quote it, and isGold, a primitive, can never be null.
 */
package com.quadadex.coffee.storage;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class DunkinOffer {
    @PrimaryKey()
    @NonNull
    public Long idTable;

    @ColumnInfo(name = "idOffers")
    public Long idOffers;

    public String img;
    public String title;
    public String text;
    public String code;

    public String categories;

    @ColumnInfo(name = "fxExpiration")
    public Long fxExpiration;

    @ColumnInfo(name = "order")
    public Integer order;
    public Float pvp;

    public String type;
    public String level;

    public boolean isGold;
}

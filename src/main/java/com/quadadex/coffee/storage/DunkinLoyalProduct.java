package com.quadadex.coffee.storage;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * orderLoyal and points are nullable, so sorting must handle missing values.
 */
@Entity
public class DunkinLoyalProduct {
    @PrimaryKey()
    @NonNull
    public Long idTable;

    public Integer points;
    public String title;
    public String plu;
    public String imgMain;
    public String imgNew;
    public String imgBack;
    public Integer offsetv;
    public Integer offseth;

    public Integer orderLoyal;

    public Long idProduct;
}

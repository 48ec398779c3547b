/*
 * Room entity for one product row, stored in a table named after the class, with each field as a
 * column of the same name except desc.
 */
package com.quadadex.coffee.storage;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class DunkinProduct {
    @PrimaryKey()
    @NonNull
    public Long idTable;

    public Long idProduct;
    public String type;
    public String title;
    public String subtitle;
    public String img;
    public String ico;

    // DESC is an SQL keyword
    @ColumnInfo(name = "descr")
    public String desc;

    public Long parent;
    public Long bestSeller;
    public String category;
    public String urlAlergenos;
}

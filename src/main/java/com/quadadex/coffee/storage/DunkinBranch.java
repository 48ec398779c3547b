/*
 * Room entity for a branch row keyed by idTable; lon and lat are kept as text, and the nullable
 * wifi and terrace flags are stored as integers 1 or 0.
 */
package com.quadadex.coffee.storage;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class DunkinBranch {
    @PrimaryKey()
    @NonNull
    public Long idTable;

    public String name;

    public String address;

    public String city;

    public String province;

    public String cp;

    public String phone;

    public String email;

    public String timetable;

    public String lon;

    public String lat;

    public Boolean wifi;

    public Boolean terrace;

    public String url_glovo;
}

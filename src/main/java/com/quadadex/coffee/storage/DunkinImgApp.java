/*
 * Room entity keyed by idTable whose other columns are all nullable text, apart from the Integer
 * version.
 */
package com.quadadex.coffee.storage;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class DunkinImgApp {
    @PrimaryKey()
    @NonNull
    public Long idTable;

    public String url;
    public String link;
    public Integer version;
    public String type;

    public String urlNew;
}

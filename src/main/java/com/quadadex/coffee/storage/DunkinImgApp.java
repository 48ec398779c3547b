package com.quadadex.coffee.storage;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * urlNew is never persisted, so every object read back from the table has it null.
 */
@Entity
public class DunkinImgApp {
    @PrimaryKey()
    @NonNull
    public Long idTable;

    /**
     * idTable is set by the caller. version and the other fields may be null.
     */
    public String url;
    public String link;
    public Integer version;
    public String type;

    //Transient, no persistida en bd, es dinamica.
    @Ignore
    public String urlNew;
}

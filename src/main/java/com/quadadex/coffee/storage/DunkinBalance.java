/*
 * Room entity for one balance row, keyed by idTable, with nullable level, balance and expiration
 * columns.
 */
package com.quadadex.coffee.storage;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class DunkinBalance {
    @PrimaryKey()
    @NonNull
    public Long idTable;

    public String level;

    public Double balance;

    public Long expiration;
}

/*
 * Room entity whose fields map one to one to columns. Four camel-case fields are stored under
 * lowercase column names, so raw queries must use names such as newbalance and shopname.
 */
package com.quadadex.coffee.storage;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Amounts and the operation date are kept as text; TransactionMapper converts them.
 */
@Entity
public class DunkinTransaction {
    @PrimaryKey()
    @NonNull
    public Long idTable;

    public String statement;
    public String concept;

    @ColumnInfo(name = "newbalance")
    public String newBalance;

    @ColumnInfo(name = "lastbalance")
    public String lastBalance;

    public String accumulated;
    public String pvp;
    public String ticket;

    @ColumnInfo(name = "shopname")
    public String shopName;

    @ColumnInfo(name = "fxoperation")
    public String fxOperation;
}

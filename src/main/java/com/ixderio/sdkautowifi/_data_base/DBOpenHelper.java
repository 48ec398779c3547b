/*
 * Opens one shared SQLite database through a lazily built singleton helper and hands all schema
 * work to the six table classes in a fixed order. A fresh database gets each table created in
 * turn, and an upgrade to a higher VERSION drops and recreates every table, so stored rows do not
 * survive it.
 */
package com.ixderio.sdkautowifi._data_base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class DBOpenHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "ixderioAW.db";
    private static final int VERSION = 2;
    private static DBOpenHelper instance;

    /**
     * Synchronized so that concurrent first calls build only one helper; the context from the
     * first call is the one the helper is built with, and later contexts are not used.
     */
    public static synchronized DBOpenHelper getInstance(Context context) {
        if (instance == null)
            instance = new DBOpenHelper(context);
        return instance;
    }


    private DBOpenHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        TableConnectedHotspot.onCreate(db);
        TableHotspot.onCreate(db);
        TableHotspotBlackList.onCreate(db);
        TableHotspotWhiteList.onCreate(db);
        TableReport.onCreate(db);
        TableReportConnection.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        TableConnectedHotspot.onUpgrade(db);
        TableHotspot.onUpgrade(db);
        TableHotspotBlackList.onUpgrade(db);
        TableHotspotWhiteList.onUpgrade(db);
        TableReport.onUpgrade(db);
        TableReportConnection.onUpgrade(db);
    }
}

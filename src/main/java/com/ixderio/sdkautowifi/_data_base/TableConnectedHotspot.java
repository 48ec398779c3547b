/*
 * Static helpers for one table of connected networks, each row holding an autoincrement id plus
 * SSID and BSSID text. DBOpenHelper calls onCreate and onUpgrade, and every other method takes an
 * open SQLiteDatabase, builds ContentValues or a selection, and passes it to insert, update, query
 * or delete. Each returned Cursor belongs to the caller, who must close it.
 */
package com.ixderio.sdkautowifi._data_base;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

class TableConnectedHotspot {


    public class Columns implements BaseColumns {
        public static final String ID = "id";
        static final String SSID = "b";
        static final String BSSID = "c";
    }


    /**
     * Table name used by every statement in this class; COLUMNS is the projection for every query
     * here.
     */
    public static final String NAME = "h_data1";

    public static final String[] COLUMNS = new String[]{
            Columns.ID,
            Columns.SSID,
            Columns.BSSID
    };

    private static final String CREATE_TABLE =
            "create table if not exists " + NAME + "(" +
                    Columns.ID + " integer primary key autoincrement, " +
                    Columns.SSID + " text, " +
                    Columns.BSSID + " text " +
                    ") ";


    public static void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
    }

    /**
     * Dropping and recreating discards every stored row; nothing is carried across versions.
     */
    public static void onUpgrade(SQLiteDatabase db) {
        deleteTable(db);
        onCreate(db);
    }

    public static void deleteTable(SQLiteDatabase db) {
        db.execSQL("drop table if exists " + NAME);
    }


    public static long insertData(SQLiteDatabase db,
                                  String ssid,
                                  String bssid) {
        ContentValues cv = new ContentValues();
        cv.put(Columns.SSID, ssid);
        cv.put(Columns.BSSID, bssid);
        // Returns the new row id, or -1 if SQLite reports a failure; a null ssid or bssid is
        // stored as NULL.
        return db.insert(NAME, null, cv);
    }

    /**
     * Updates the row with the given id, or inserts a new row if none matched.
     *
     * @return the id of the updated or inserted row (-1 if the insert failed), 0 if id is null
     */
    public static long updateOrInsertData(SQLiteDatabase db,
                                          Long id,
                                          String ssid,
                                          String bssid){
        // The selection is on the primary key, which the update never writes, so the read-back in
        // the where-based overload finds the same row again.
        if (id != null) {
            return updateOrInsertData(db,
                    Columns.ID + "= ?",
                    new String[]{id.toString()},
                    ssid,
                    bssid);
        }
        return 0;
    }//end updateOrInsertData()


    public static long updateOrInsertData(SQLiteDatabase db,
                                          String where,
                                          String[] args,
                                          String ssid,
                                          String bssid) {
        ContentValues cv = new ContentValues();
        cv.put(Columns.SSID, ssid);
        cv.put(Columns.BSSID, bssid);
        // update returns how many rows where matched; zero means nothing matched, and the same
        // values are inserted as a new row instead. where must still match after the update
        // because the id is read back by re-running it, and with several matches only the first
        // row of that cursor is reported.
        if (db.update(NAME, cv, where, args) > 0) {
            Cursor c = db.query(NAME, COLUMNS, where, args, null, null, null);
            c.moveToFirst();
            long rowId = c.getLong(c.getColumnIndex(Columns.ID));
            c.close();
            return rowId;
        }
        else
            return db.insert(NAME, null, cv);
    }//end updateOrInsertData()


    /**
     * controlla se può esserci un problema di efficienza usando il CursorCount
     */
    public static boolean isEmpty(SQLiteDatabase db) {
        // Starts as true and flips only when the full-table query returns at least one row.
        boolean cl = true;
        Cursor c = db.query(NAME, COLUMNS, null, null, null, null, null);
        if (c.getCount() != 0) cl = false;
        c.close();
        return cl;
    }

    public static Cursor getData(SQLiteDatabase db) {
        return db.query(NAME,
                COLUMNS,
                null,
                null,
                null,
                null,
                null);
    }//end getData(SQLiteDatabase db)


    /**
     * id must be non-null, since id.toString() runs before the query.
     */
    public static Cursor getData(SQLiteDatabase db,
                                 Long id) {
        return db.query(NAME,
                COLUMNS,
                Columns.ID + "= ?",
                new String[]{id.toString()},
                null,
                null,
                null);
    }//end getData(SQLiteDatabase db, Long id)


    public static Cursor getData(SQLiteDatabase db,
                                 String where,
                                 String[] args) {
        return db.query(NAME,
                COLUMNS,
                where, args,
                null,
                null,
                null);
    }//end getData(SQLiteDatabase db, String where, String[] args)


    /**
     * Passing no where clause removes every row but keeps the table.
     */
    public static int deleteData(SQLiteDatabase db) {
        return db.delete(NAME, null, null);
    }//end deleteData()


    public static int deleteData(SQLiteDatabase db,
                                 Long id) {
        return db.delete(NAME,
                Columns.ID + "= ?",
                new String[]{id.toString()});
    }//end deleteData(SQLiteDatabase db, Long id)


    public static int deleteData(SQLiteDatabase db,
                                 String where,
                                 String[] args) {
        return db.delete(NAME,
                where, args);
    }//end deleteData(SQLiteDatabase db,  String where, String[] args)


}

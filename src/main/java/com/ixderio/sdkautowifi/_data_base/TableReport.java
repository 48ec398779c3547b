/*
 * Stores one row per report in a table keyed by an autoincrement id, with idIxderio unique under
 * SQLite's REPLACE rule, LAT and LON as reals and every other field, DATE included, as text.
 * DBOpenHelper creates the table and, on upgrade, drops and recreates it, so stored reports are
 * lost. Writes go through insertData or the updateOrInsertData pair, whose Long-id overload turns
 * the id into a primary-key selection for the where-based overload. Reads return Cursors the
 * caller must close, the unfiltered read is sorted by DATE, and old reports are removed by
 * comparing DATE against a cutoff.
 */
package com.ixderio.sdkautowifi._data_base;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

class TableReport {


    /**
     * Single-letter column keys; only ID and LAT are public outside this package.
     */
    public class Columns implements BaseColumns {
        public static final String ID = "id";
        static final String ID_IXDERIO = "a";
        static final String SSID = "b";
        static final String BSSID = "c";
        static final String PASS = "d";
        static final String DATE = "e";
        public static final String LAT = "f";
        static final String LON = "g";
        static final String ACCURACY_POS = "h";
        static final String ERROR = "i";
        static final String CITY = "j";
        static final String POSTAL_CODE = "k";
        static final String PROVINCE = "l";
        static final String COUNTRY = "m";
    }


    public static final String NAME = "h_data5";

    /**
     * All 14 columns in CREATE_TABLE order, so cursor position i matches the i-th column of the
     * table definition.
     */
    public static final String[] COLUMNS = new String[]{
            Columns.ID,
            Columns.ID_IXDERIO,
            Columns.SSID,
            Columns.BSSID,
            Columns.PASS,
            Columns.DATE,
            Columns.LAT,
            Columns.LON,
            Columns.ACCURACY_POS,
            Columns.ERROR,
            Columns.CITY,
            Columns.POSTAL_CODE,
            Columns.PROVINCE,
            Columns.COUNTRY
    };

    /**
     * A second report with the same idIxderio deletes the first through the REPLACE constraint.
     * DATE is text, so any ordering or comparison on it is textual, not numeric.
     */
    private static final String CREATE_TABLE =
            "create table if not exists " + NAME + "(" +
                    Columns.ID + " integer primary key autoincrement, " +
                    Columns.ID_IXDERIO + " text unique ON CONFLICT REPLACE, " +
                    Columns.SSID + " text, " +
                    Columns.BSSID + " text, " +
                    Columns.PASS + " text, " +
                    Columns.DATE + " text, " +
                    Columns.LAT + " real, " +
                    Columns.LON + " real, " +
                    Columns.ACCURACY_POS + " text, " +
                    Columns.ERROR + " text, " +
                    Columns.CITY + " text, " +
                    Columns.POSTAL_CODE + " text, " +
                    Columns.PROVINCE + " text, " +
                    Columns.COUNTRY + " text " +
                    ") ";


    /**
     * No extra indexes are created here; lookups on idIxderio can use the automatic index SQLite
     * builds for the unique column, while filters and sorts on DATE scan the table.
     */
    public static void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
    }

    /**
     * Drops the table with all its reports, then recreates it empty.
     */
    public static void onUpgrade(SQLiteDatabase db) {
        deleteTable(db);
        onCreate(db);
    }

    public static void deleteTable(SQLiteDatabase db) {
        db.execSQL("drop table if exists " + NAME);
    }


    /**
     * Returns the new row id, or -1 on failure. A duplicate idIxderio replaces the earlier report.
     */
    public static long insertData(SQLiteDatabase db,
                                  String idIxderio,
                                  String ssid,
                                  String bssid,
                                  String pass,
                                  String date,
                                  Double lat,
                                  Double lon,
                                  String accuracyPos,
                                  String error,
                                  String city,
                                  String postal_code,
                                  String province,
                                  String country) {
        ContentValues cv = new ContentValues();
        cv.put(Columns.ID_IXDERIO, idIxderio);
        cv.put(Columns.SSID, ssid);
        cv.put(Columns.BSSID, bssid);
        cv.put(Columns.PASS, pass);
        cv.put(Columns.DATE, date);
        cv.put(Columns.LAT, lat);
        cv.put(Columns.LON, lon);
        cv.put(Columns.ACCURACY_POS, accuracyPos);
        cv.put(Columns.ERROR, error);
        cv.put(Columns.CITY, city);
        cv.put(Columns.POSTAL_CODE, postal_code);
        cv.put(Columns.PROVINCE, province);
        cv.put(Columns.COUNTRY, country);
        // On a duplicate non-null idIxderio, the earlier row is deleted and the report comes back
        // under a new, higher id, because AUTOINCREMENT never reuses ids.
        return db.insert(NAME, null, cv);
    }

    /**
     * Updates the row with the given id, or inserts a new row if none matched.
     *
     * @return the id of the updated or inserted row (-1 on failure), 0 if id is null
     */
    public static long updateOrInsertData(SQLiteDatabase db,
                                          Long id,
                                          String idIxderio,
                                          String ssid,
                                          String bssid,
                                          String pass,
                                          String date,
                                          Double lat,
                                          Double lon,
                                          String accuracyPos,
                                          String error,
                                          String city,
                                          String postal_code,
                                          String province,
                                          String country) {
        // Example: id 12 becomes the selection ID = '12'. The primary key is not among the written
        // columns, and REPLACE only deletes the other conflicting row, so the read-back finds row
        // 12 and returns 12. If no row 12 exists, a new row is inserted and its own id is
        // returned.
        if (id != null) {
            return updateOrInsertData(db,
                    Columns.ID + "= ? ",
                    new String[]{id.toString()},
                    idIxderio,
                    ssid,
                    bssid,
                    pass,
                    date,
                    lat,
                    lon,
                    accuracyPos,
                    error,
                    city,
                    postal_code,
                    province,
                    country
            );
        }
        return 0;
    }


    public static long updateOrInsertData(SQLiteDatabase db,
                                          String where,
                                          String[] args,
                                          String idIxderio,
                                          String ssid,
                                          String bssid,
                                          String pass,
                                          String date,
                                          Double lat,
                                          Double lon,
                                          String accuracyPos,
                                          String error,
                                          String city,
                                          String postal_code,
                                          String province,
                                          String country) {
        // All 13 non-id columns are written, so every field of each matched row is overwritten,
        // and null arguments set their columns to NULL.
        ContentValues cv = new ContentValues();
        cv.put(Columns.ID_IXDERIO, idIxderio);
        cv.put(Columns.SSID, ssid);
        cv.put(Columns.BSSID, bssid);
        cv.put(Columns.PASS, pass);
        cv.put(Columns.DATE, date);
        cv.put(Columns.LAT, lat);
        cv.put(Columns.LON, lon);
        cv.put(Columns.ACCURACY_POS, accuracyPos);
        cv.put(Columns.ERROR, error);
        cv.put(Columns.CITY, city);
        cv.put(Columns.POSTAL_CODE, postal_code);
        cv.put(Columns.PROVINCE, province);
        cv.put(Columns.COUNTRY, country);
        // update returns how many rows where matched; zero sends the same values to insert, which
        // returns the new id or -1 on failure.
        if (db.update(NAME, cv, where, args) > 0) {
            // The id is read back by re-running where. When the new values no longer satisfy it
            // (for example, where filters on SSID and ssid changes), nothing is found and -1 is
            // returned even though the update happened. With several matches, the first row of the
            // cursor is reported.
            Cursor c = db.query(NAME, COLUMNS, where, args, null, null, null);
            if (c != null && c.moveToFirst()) {
                long rowId=c.getLong(c.getColumnIndex(Columns.ID));
                c.close();
                return rowId;
            }
            else
                return -1;

        }
        else
            return db.insert(NAME, null, cv);
    }//end updateOrInsertData()


    /**
     * controlla se può esserci un problema di efficienza usando il CursorCount
     */
    public static boolean isEmpty(SQLiteDatabase db) {
        // Stays true unless the full-table query returns at least one row.
        boolean cl = true;
        Cursor c = db.query(NAME, COLUMNS, null, null, null, null, null);
        if (c.getCount() != 0) cl = false;
        c.close();
        return cl;
    }

    /**
     * Sorted by DATE ascending as text; digit strings of equal length come out in numeric order.
     */
    public static Cursor getData(SQLiteDatabase db) {
        return db.query(NAME,
                COLUMNS,
                null,
                null,
                null,
                null,
                Columns.DATE + " ASC");
    }//end getData(SQLiteDatabase db)


    /**
     * id must be non-null; id.toString() runs before the query.
     */
    public static Cursor getData(SQLiteDatabase db,
                                 Long id) {
        return db.query(NAME,
                COLUMNS,
                Columns.ID + "= ? ",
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
     * Removes every report while keeping the table.
     */
    public static int deleteData(SQLiteDatabase db) {
        return db.delete(NAME, null, null);
    }//end deleteData()


    // deletes the rows whose date is not after the given one
    public static int deleteData(SQLiteDatabase db,
                                 Long date) {
        // The cutoff is bound as a string against the text DATE column, so both sides compare as
        // text. Example: with cutoff 1700 and stored values 1699, 1700 and 1701, the first two
        // rows are deleted and 1701 stays. date must be non-null.
        return db.delete(NAME,
                Columns.DATE + "<= ? ",
                new String[]{date.toString()});
    }//end deleteData(SQLiteDatabase db, Long date)


    /**
     * A null where deletes every row, as the no-argument overload does.
     */
    public static int deleteData(SQLiteDatabase db,
                                 String where,
                                 String[] args) {
        return db.delete(NAME,
                where, args);
    }//end deleteData(SQLiteDatabase db,  String where, String[] args)


}

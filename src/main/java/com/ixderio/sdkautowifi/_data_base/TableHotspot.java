/*
 * Stores hotspot records in one wide table keyed by an autoincrement id, with idIxderio kept
 * unique by SQLite's REPLACE conflict rule and LAT and LON stored as reals. DBOpenHelper creates
 * the table and its three indexes, and on upgrade drops and recreates them. Writes go through
 * insertData or the updateOrInsertData pair, where the Long-id overload only gates on null and
 * hands a selection on idIxderio to the where-based overload. Reads return either the full COLUMNS
 * projection through getData or the seven-column COLUMNS_MIN projection through getDataPosition
 * and getDataPoint, and the caller closes every returned Cursor.
 */
package com.ixderio.sdkautowifi._data_base;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

class TableHotspot {


    /**
     * Column keys are single letters; only ID and LAT are public, so those two are the only keys
     * code outside this package can name.
     */
    public class Columns implements BaseColumns {
        public static final String ID = "id";
        static final String ID_IXDERIO = "a";
        static final String SSID = "b";
        static final String PASS = "c";
        static final String SECURITY_TYPE = "d";
        public static final String LAT = "e";
        static final String LON = "f";
        static final String BSSID = "g";
        static final String BSSIDS = "h";
        static final String PING_TIME = "i";
        static final String UPDATE_SPEED = "j";
        static final String USER_ID = "k";
        static final String VENUE_ID = "l";
        static final String VENUE_NAME = "m";
        static final String VENUE_ADDRESS = "n";
        static final String VENUE_CATEGORY = "o";
        static final String COUNTRY = "p";
        static final String PICTURE = "q";
        static final String DOWNLOAD_SPEED = "r";
        static final String HOTSPOT_TYPE = "s";
        static final String ID_INST = "t";
        static final String SOURCE = "u";
        static final String DATE_CREATION = "v";
        static final String DATE_MODIFICATION = "w";
        static final String IS_VERIFY = "x";
        static final String RATE = "y";
        static final String GEOHASH = "z";
    }


    /**
     * Table name used by every statement in this class.
     */
    public static final String NAME = "h_data2";

    /**
     * Seven-column projection (id, idIxderio, SSID, BSSID, LAT, LON, GEOHASH) used by
     * getDataPosition and getDataPoint so those reads skip the wide text fields; LAT, LON and
     * GEOHASH sit at positions 4, 5 and 6.
     */
    private static final String[] COLUMNS_MIN = new String[]{
            Columns.ID,
            Columns.ID_IXDERIO,
            Columns.SSID,
            Columns.BSSID,
            Columns.LAT,
            Columns.LON,
            Columns.GEOHASH
    };

    /**
     * All 27 columns in the same order as CREATE_TABLE, so a cursor position from getData matches
     * the column's place in the table definition.
     */
    public static final String[] COLUMNS = new String[]{
            Columns.ID,
            Columns.ID_IXDERIO,
            Columns.SSID,
            Columns.PASS,
            Columns.SECURITY_TYPE,
            Columns.LAT,
            Columns.LON,
            Columns.BSSID,
            Columns.BSSIDS,
            Columns.PING_TIME,
            Columns.UPDATE_SPEED,
            Columns.USER_ID,
            Columns.VENUE_ID,
            Columns.VENUE_NAME,
            Columns.VENUE_ADDRESS,
            Columns.VENUE_CATEGORY,
            Columns.COUNTRY,
            Columns.PICTURE,
            Columns.DOWNLOAD_SPEED,
            Columns.HOTSPOT_TYPE,
            Columns.ID_INST,
            Columns.SOURCE,
            Columns.DATE_CREATION,
            Columns.DATE_MODIFICATION,
            Columns.IS_VERIFY,
            Columns.RATE,
            Columns.GEOHASH
    };

    /**
     * ID_IXDERIO is unique ON CONFLICT REPLACE. Inserting or updating to an idIxderio another row
     * already holds deletes that row, so the surviving row carries a new id. Null values never
     * conflict, since a unique column admits several nulls. LAT and LON are real; everything else
     * is stored as text.
     */
    private static final String CREATE_TABLE =
            "create table if not exists " + NAME + "(" +

                    Columns.ID + " integer primary key autoincrement, " +

                    Columns.ID_IXDERIO + " text unique ON CONFLICT REPLACE, " +
                    Columns.SSID + " text, " +
                    Columns.PASS + " text, " +
                    Columns.SECURITY_TYPE + " text, " +
                    Columns.LAT + " real, " +
                    Columns.LON + " real, " +
                    Columns.BSSID + " text, " +
                    Columns.BSSIDS + " text, " +
                    Columns.PING_TIME + " text, " +
                    Columns.UPDATE_SPEED + " text, " +
                    Columns.USER_ID + " text, " +
                    Columns.VENUE_ID + " text, " +
                    Columns.VENUE_NAME + " text, " +
                    Columns.VENUE_ADDRESS + " text, " +
                    Columns.VENUE_CATEGORY + " text, " +
                    Columns.COUNTRY + " text, " +
                    Columns.PICTURE + " text, " +
                    Columns.DOWNLOAD_SPEED + " text, " +
                    Columns.HOTSPOT_TYPE + " text, " +
                    Columns.ID_INST + " text, " +
                    Columns.SOURCE + " text, " +
                    Columns.DATE_CREATION + " text, " +
                    Columns.DATE_MODIFICATION + " text, " +
                    Columns.IS_VERIFY + " text, " +
                    Columns.RATE + " text, " +
                    Columns.GEOHASH + " text " +
                    ") ";

    /**
     * The index statements have no IF NOT EXISTS, so onCreate can run only against a table that
     * has none of these indexes yet. Dropping the table in deleteTable also drops its indexes,
     * which is what lets onUpgrade run onCreate again.
     */
    private static final String CREATE_INDEX_1 = "CREATE INDEX index_1_1 ON " + NAME + " (" + Columns.GEOHASH + ")";
    private static final String CREATE_INDEX_2 = "CREATE INDEX index_1_2 ON " + NAME + " (" + Columns.ID_IXDERIO + ")";
    /**
     * Composite index on LAT then LON; SQLite can use it for filters that constrain LAT, with LON
     * narrowed inside that LAT range.
     */
    private static final String CREATE_INDEX_3 = "CREATE INDEX index_1_3 ON " + NAME + " (" + Columns.LAT + ", " + Columns.LON + ")";

    /**
     * Runs on a fresh database and from onUpgrade after the drop; the table must exist before its
     * three indexes, hence this order.
     */
    public static void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
        db.execSQL(CREATE_INDEX_1);
        db.execSQL(CREATE_INDEX_2);
        db.execSQL(CREATE_INDEX_3);
    }

    /**
     * Drops the table together with its indexes and rows, then rebuilds it empty, so every stored
     * hotspot is lost on a version change.
     */
    public static void onUpgrade(SQLiteDatabase db) {
        deleteTable(db);
        onCreate(db);
    }

    public static void deleteTable(SQLiteDatabase db) {
        db.execSQL("drop table if exists " + NAME);
    }


    /**
     * Returns the new row id, or -1 on failure. A duplicate idIxderio replaces the existing row
     * instead of failing. A null lat or lon is stored as NULL.
     */
    public static long insertData(SQLiteDatabase db,
                                  String idIxderio,
                                  String ssid,
                                  String pass,
                                  String security_type,
                                  Double lat,
                                  Double lon,
                                  String bssid,
                                  String bssids,
                                  String ping_time,
                                  String update_speed,
                                  String user_id,
                                  String venue_id,
                                  String venue_name,
                                  String venue_address,
                                  String venue_category,
                                  String country,
                                  String picture,
                                  String download_speed,
                                  String hotspot_type,
                                  String id_inst,
                                  String source,
                                  String date_creation,
                                  String date_modification,
                                  String is_verify,
                                  String rate,
                                  String geohash) {
        ContentValues cv = new ContentValues();
        cv.put(Columns.ID_IXDERIO, idIxderio);
        cv.put(Columns.SSID, ssid);
        cv.put(Columns.PASS, pass);
        cv.put(Columns.SECURITY_TYPE, security_type);
        cv.put(Columns.LAT, lat);
        cv.put(Columns.LON, lon);
        cv.put(Columns.BSSID, bssid);
        cv.put(Columns.BSSIDS, bssids);
        cv.put(Columns.PING_TIME, ping_time);
        cv.put(Columns.UPDATE_SPEED, update_speed);
        cv.put(Columns.USER_ID, user_id);
        cv.put(Columns.VENUE_ID, venue_id);
        cv.put(Columns.VENUE_NAME, venue_name);
        cv.put(Columns.VENUE_ADDRESS, venue_address);
        cv.put(Columns.VENUE_CATEGORY, venue_category);
        cv.put(Columns.COUNTRY, country);
        cv.put(Columns.PICTURE, picture);
        cv.put(Columns.DOWNLOAD_SPEED, download_speed);
        cv.put(Columns.HOTSPOT_TYPE, hotspot_type);
        cv.put(Columns.ID_INST, id_inst);
        cv.put(Columns.SOURCE, source);
        cv.put(Columns.DATE_CREATION, date_creation);
        cv.put(Columns.DATE_MODIFICATION, date_modification);
        cv.put(Columns.IS_VERIFY, is_verify);
        cv.put(Columns.RATE, rate);
        cv.put(Columns.GEOHASH, geohash);
        // With a duplicate non-null idIxderio, the REPLACE rule deletes the old row before
        // inserting, and AUTOINCREMENT never reuses ids. Example: replacing row 7 when the largest
        // id ever used is 12 yields a row with id 13.
        return db.insert(NAME, null, cv);
    }//end insertData(SQLiteDatabase db, ...)


    /**
     * Updates the row matching idIxderio, or inserts a new row if none matched.
     * The id is only checked for null.
     *
     * @return the id of the updated or inserted row (-1 if the insert failed), 0 if id is null
     */
    public static long updateOrInsertData(SQLiteDatabase db,
                                          Long id,
                                          String idIxderio,
                                          String ssid,
                                          String pass,
                                          String security_type,
                                          Double lat,
                                          Double lon,
                                          String bssid,
                                          String bssids,
                                          String ping_time,
                                          String update_speed,
                                          String user_id,
                                          String venue_id,
                                          String venue_name,
                                          String venue_address,
                                          String venue_category,
                                          String country,
                                          String picture,
                                          String download_speed,
                                          String hotspot_type,
                                          String id_inst,
                                          String source,
                                          String date_creation,
                                          String date_modification,
                                          String is_verify,
                                          String rate,
                                          String geohash) {
        // Example: id 5 with idIxderio "X" becomes the selection idIxderio = 'X', so a row whose
        // primary key is 5 but whose idIxderio differs stays untouched, and a new row is inserted
        // if no row holds "X".
        if (id != null) {
            // idIxderio must not be null: it is bound as the selection argument, and Android
            // rejects null bind values.
            return updateOrInsertData(db,
                    Columns.ID_IXDERIO + "= ?",
                    new String[]{idIxderio},
                    idIxderio,
                    ssid,
                    pass,
                    security_type,
                    lat,
                    lon,
                    bssid,
                    bssids,
                    ping_time,
                    update_speed,
                    user_id,
                    venue_id,
                    venue_name,
                    venue_address,
                    venue_category,
                    country,
                    picture,
                    download_speed,
                    hotspot_type,
                    id_inst,
                    source,
                    date_creation,
                    date_modification,
                    is_verify,
                    rate,
                    geohash);
        }
        return 0;
    }


    /**
     * where and args pick the rows to overwrite. When nothing matches, a new row is inserted with
     * the same values. If several rows match, they all receive the same idIxderio, and the REPLACE
     * constraint leaves only one of them. A matched row set to an idIxderio held by an unmatched
     * row removes that other row.
     */
    public static long updateOrInsertData(SQLiteDatabase db,
                                          String where,
                                          String[] args,
                                          String idIxderio,
                                          String ssid,
                                          String pass,
                                          String security_type,
                                          Double lat,
                                          Double lon,
                                          String bssid,
                                          String bssids,
                                          String ping_time,
                                          String update_speed,
                                          String user_id,
                                          String venue_id,
                                          String venue_name,
                                          String venue_address,
                                          String venue_category,
                                          String country,
                                          String picture,
                                          String download_speed,
                                          String hotspot_type,
                                          String id_inst,
                                          String source,
                                          String date_creation,
                                          String date_modification,
                                          String is_verify,
                                          String rate,
                                          String geohash) {
        // Each of the 26 non-id columns is written, so an update overwrites every field of each
        // matched row, including setting idIxderio to NULL when it is passed as null.
        ContentValues cv = new ContentValues();
        cv.put(Columns.ID_IXDERIO, idIxderio);
        cv.put(Columns.SSID, ssid);
        cv.put(Columns.PASS, pass);
        cv.put(Columns.SECURITY_TYPE, security_type);
        cv.put(Columns.LAT, lat);
        cv.put(Columns.LON, lon);
        cv.put(Columns.BSSID, bssid);
        cv.put(Columns.BSSIDS, bssids);
        cv.put(Columns.PING_TIME, ping_time);
        cv.put(Columns.UPDATE_SPEED, update_speed);
        cv.put(Columns.USER_ID, user_id);
        cv.put(Columns.VENUE_ID, venue_id);
        cv.put(Columns.VENUE_NAME, venue_name);
        cv.put(Columns.VENUE_ADDRESS, venue_address);
        cv.put(Columns.VENUE_CATEGORY, venue_category);
        cv.put(Columns.COUNTRY, country);
        cv.put(Columns.PICTURE, picture);
        cv.put(Columns.DOWNLOAD_SPEED, download_speed);
        cv.put(Columns.HOTSPOT_TYPE, hotspot_type);
        cv.put(Columns.ID_INST, id_inst);
        cv.put(Columns.SOURCE, source);
        cv.put(Columns.DATE_CREATION, date_creation);
        cv.put(Columns.DATE_MODIFICATION, date_modification);
        cv.put(Columns.IS_VERIFY, is_verify);
        cv.put(Columns.RATE, rate);
        cv.put(Columns.GEOHASH, geohash);
        // Reads the lowest id among the rows where matches, limited to one row, before anything
        // changes; firstId stays -1 when nothing matches, which is also the case that leads to the
        // insert.
        Cursor p = db.query(NAME, new String[]{Columns.ID}, where, args, null, null, Columns.ID, "1");
        long firstId = p.moveToFirst() ? p.getLong(0) : -1;
        p.close();
        // update returns how many rows where matched; zero leads to the insert branch, which adds
        // the same 26 values as a new row and returns its id, or -1 on failure.
        if (db.update(NAME, cv, where, args) > 0) {
            // A non-null idIxderio is unique, so it finds the surviving row. Otherwise the new
            // values may no longer satisfy where (for example, filtering on SSID while changing
            // SSID), and the id matched before the update is used.
            Cursor c = idIxderio != null
                    ? db.query(NAME, COLUMNS, Columns.ID_IXDERIO + "= ?", new String[]{idIxderio}, null, null, null)
                    : db.query(NAME, COLUMNS, where, args, null, null, null);
            // Example: where is SSID = ? with "Cafe", the new SSID is "Cafe2", idIxderio is null,
            // and rows 4 and 9 match. The re-query by where then finds nothing, so firstId 4 is
            // returned. With idIxderio "X", the REPLACE rule can delete one of the matched rows,
            // and the id read back is that of the row left holding "X".
            long rowId = c.moveToFirst() ? c.getLong(c.getColumnIndex(Columns.ID)) : firstId;
            c.close();
            return rowId;
        }
        else
            return db.insert(NAME, null, cv);


    }//end updateOrInsertData(SQLiteDatabase db, String where, String[] args, ...)


    /**
     * controlla se può esserci un problema di efficienza usando il CursorCount
     */
    public static boolean isEmpty(SQLiteDatabase db) {
        // True only when a query over the whole table returns zero rows; the cursor is closed
        // before the result is returned.
        boolean cl = true;
        Cursor c = db.query(NAME,
                COLUMNS,
                null,
                null,
                null,
                null,
                null);

        if (c.getCount() != 0)
            cl = false;

        c.close();
        return cl;
    }


    /**
     * Rows come back in no declared order, since no orderBy is passed.
     */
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
     * id must be non-null; id.toString() is evaluated before the query runs.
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
     * Returns every row, but only with the COLUMNS_MIN fields; read LAT, LON and GEOHASH by name
     * or at positions 4, 5 and 6.
     */
    static Cursor getDataPosition(SQLiteDatabase db) {
        return db.query(NAME,
                COLUMNS_MIN,
                null,
                null,
                null,
                null,
                null);
    }//end getDataPosition(SQLiteDatabase db)


    /**
     * No selection arguments are passed, so where must be complete SQL with its values written in;
     * a null where returns every row.
     */
    static Cursor getDataPoint(SQLiteDatabase db,
                               String where) {
        return db.query(NAME,
                COLUMNS_MIN,
                where,
                null,
                null,
                null,
                null);
    }//end getDataPoint(SQLiteDatabase db, String where)


    /**
     * Rows come back ordered by id ascending and capped by limit, a string such as "20", or
     * "10,20" to skip 10 rows first; a null limit returns every match.
     */
    static Cursor getDataPoint(SQLiteDatabase db,
                               String where,
                               String[] args,
                               String limit) {
        return db.query(NAME,
                COLUMNS_MIN,
                where,
                args,
                null,
                null,
                Columns.ID,
                limit
        );
    }//end getDataPoint(SQLiteDatabase db, String where, String[] args, String limit)


    /**
     * Uses the same projection and selection as the limited overload, but with no orderBy or
     * limit, so every match comes back in no declared order.
     */
    static Cursor getDataPoint(SQLiteDatabase db,
                               String where,
                               String[] args) {
        return db.query(NAME,
                COLUMNS_MIN,
                where,
                args,
                null,
                null,
                null
        );
    }//end getDataPoint(SQLiteDatabase db, String where, String[] args)


    /**
     * Empties the table without dropping it, so its indexes stay in place.
     */
    public static int deleteData(SQLiteDatabase db) {
        return db.delete(NAME, null, null);
    }//end deleteData()

    /**
     * Deletes by primary key; id must be non-null.
     */
    public static int deleteData(SQLiteDatabase db,
                                 Long id) {
        return db.delete(NAME,
                Columns.ID + "= ?",
                new String[]{id.toString()});
    }//end deleteData(SQLiteDatabase db, Long id)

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

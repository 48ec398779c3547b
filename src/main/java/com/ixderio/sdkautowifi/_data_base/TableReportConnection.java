/*
 * Defines one SQLite table of Wi-Fi connection events, each with a position, place fields and a
 * text timestamp. Every method is static and works on the SQLiteDatabase the caller passes in.
 * onCreate builds the table from CREATE_TABLE and onUpgrade drops and rebuilds it. The insert,
 * update, query and delete helpers all reach the table through NAME and the Columns constants. The
 * getData overloads that read all rows or a caller selection sort by TIMESTAMP ascending, and each
 * Cursor they return stays open for the caller to close.
 */
package com.ixderio.sdkautowifi._data_base;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

// Tabella per memorizzare i dati relativi alla connessione WI-FI e alla posizione attuale

class TableReportConnection {

    public final static String NAME = "h_data6";
     /**
      * Uses "if not exists", so calling onCreate on a database that already has the table leaves
      * it and its rows unchanged. LAT and LON are real columns; every other data column, TIMESTAMP
      * included, is text.
      */
     private final static String CREATE_TABLE = "create table if not exists " +
            NAME + "(" +
            Columns.ID + " integer primary key autoincrement" +
            ", " + Columns.TYPE + " text" +
            ", " + Columns.ACTION + " text" +
            ", " + Columns.LAT + " real" +
            ", " + Columns.LON + " real" +
            ", " + Columns.ACCURACY_POS + " text" +
            ", " + Columns.TIMESTAMP + " text" +
            ", " + Columns.CITY + " text" +
            ", " + Columns.POSTAL_CODE + " text" +
            ", " + Columns.PROVINCE + " text" +
            ", " + Columns.COUNTRY + " text" +
            " ) ";

    /**
     * Projection shared by every query here. Its order matches CREATE_TABLE, but
     * updateOrInsertData finds the ID column by name through getColumnIndex rather than by
     * position.
     */
    public final static String[] COLUMNS = new String[]{Columns.ID, Columns.TYPE, Columns.ACTION, Columns.LAT,
            Columns.LON, Columns.ACCURACY_POS, Columns.TIMESTAMP, Columns.CITY, Columns.POSTAL_CODE, Columns.PROVINCE,
            Columns.COUNTRY};

    public class Columns implements BaseColumns {
        public static final String ID = "id";

        static final String TYPE = "a";
        static final String ACTION = "b";
        public static final String LAT = "c";
        static final String LON = "d";
        static final String ACCURACY_POS = "e";
        static final String TIMESTAMP = "f";
        static final String CITY = "g";
        static final String POSTAL_CODE = "h";
        static final String PROVINCE = "i";
        static final String COUNTRY = "j";
    }

    public static void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
    }

    /**
     * Dropping before recreating discards every stored row; nothing is carried over to the new
     * table.
     */
    public static void onUpgrade(SQLiteDatabase db) {
        deleteTable(db);
        onCreate(db);
    }

    public static void deleteTable(SQLiteDatabase db) {
        db.execSQL("drop table if exists " + NAME);
    }

    /**
     * Returns the new row id from SQLiteDatabase.insert, or -1 if the insert fails. Null arguments
     * are stored as SQL NULL.
     */
    public static long insertData (SQLiteDatabase db, String type, String action, Double lat, Double lon,
                                   String accuracy_pos, String timestamp, String city, String postal_code,
                                   String province, String country) {

        long id_return = -1;

        ContentValues initialValues = new ContentValues();

        initialValues.put(Columns.TYPE, type);
        initialValues.put(Columns.ACTION, action);
        initialValues.put(Columns.LAT, lat);
        initialValues.put(Columns.LON, lon);
        initialValues.put(Columns.ACCURACY_POS, accuracy_pos);
        initialValues.put(Columns.TIMESTAMP, timestamp);
        initialValues.put(Columns.CITY, city);
        initialValues.put(Columns.POSTAL_CODE, postal_code);
        initialValues.put(Columns.PROVINCE, province);
        initialValues.put(Columns.COUNTRY, country);

        id_return = db.insert(NAME, null, initialValues);

        return id_return;
    }

    /**
     * A null id returns 0 without touching the table; otherwise the selection is narrowed to the
     * row whose ID equals id. If no row has that id, the general overload inserts a new row, which
     * gets its own autoincrement ID rather than id.
     */
    public static long updateOrInsertData (SQLiteDatabase db, Long id, String type, String action, Double lat,
                                           Double lon, String accuracy_pos, String timestamp, String city,
                                           String postal_code, String province, String country) {

        if (id != null) {
            String selection = Columns.ID + "= ? ";
            String[] selectionArgs = {id.toString()};
            return updateOrInsertData(db, selection, selectionArgs, type, action, lat, lon, accuracy_pos,
                    timestamp, city, postal_code, province, country);
        } else {
            return 0;
        }
    }

    public static long updateOrInsertData (SQLiteDatabase db, String selection, String[] selectionArgs, String type,
                                           String action, Double lat, Double lon, String accuracy_pos, String timestamp,
                                           String city, String postal_code, String province, String country) {

        long id_return = -1;

        ContentValues updatedValues = new ContentValues();

        updatedValues.put(Columns.TYPE, type);
        updatedValues.put(Columns.ACTION, action);
        updatedValues.put(Columns.LAT, lat);
        updatedValues.put(Columns.LON, lon);
        updatedValues.put(Columns.ACCURACY_POS, accuracy_pos);
        updatedValues.put(Columns.TIMESTAMP, timestamp);
        updatedValues.put(Columns.CITY, city);
        updatedValues.put(Columns.POSTAL_CODE, postal_code);
        updatedValues.put(Columns.PROVINCE, province);
        updatedValues.put(Columns.COUNTRY, country);

        // update returns the number of rows changed; with a null selection every row is
        // overwritten.
        int rowsUpdate = db.update(NAME, updatedValues, selection, selectionArgs);

        // After a successful update the same selection is queried back to report an ID. When
        // several rows matched, only the first row of the cursor is used, and -1 is kept if the
        // cursor is empty.
        if (rowsUpdate > 0) {
            Cursor cursor = db.query(NAME, TableReportConnection.COLUMNS, selection, selectionArgs, null,
                    null, null);
            if (cursor.moveToFirst()) {
                id_return = cursor.getLong(cursor.getColumnIndex(Columns.ID));
            }
            cursor.close();
        } else {
            // No row matched, so the same values become a new row; the result is the new row id or
            // -1.
            id_return = db.insert(NAME, null, updatedValues);
        }

        return id_return;
    }

    /**
     * Decides by loading every row with the full projection, then closes the cursor before
     * returning.
     */
    public static boolean isEmpty (SQLiteDatabase db) {

        Cursor cursor = db.query(NAME, TableReportConnection.COLUMNS, null, null, null, null, null);
        boolean isEmpty = cursor.getCount() == 0;
        cursor.close();

        return isEmpty;
    }

    public static Cursor getData (SQLiteDatabase db) {

        return db.query(NAME, TableReportConnection.COLUMNS, null, null, null, null,
                Columns.TIMESTAMP + " ASC");
    }

    /**
     * id must be non-null because toString is called on it. The result is unordered and holds at
     * most one row, since ID is the primary key.
     */
    public static Cursor getData (SQLiteDatabase db, Long id) {

        String selection = Columns.ID + "= ? ";
        String[] selectionArgs = {id.toString()};
        return db.query(NAME, TableReportConnection.COLUMNS, selection, selectionArgs, null, null, null);
    }

    public static Cursor getData (SQLiteDatabase db, String selection, String[] selectionArgs) {

        return db.query(NAME, TableReportConnection.COLUMNS, selection, selectionArgs, null, null,
                Columns.TIMESTAMP + " ASC");
    }

    public static int deleteData (SQLiteDatabase db) {

        return db.delete(NAME, null, null);
    }

    /**
     * Deletes every row whose TIMESTAMP is less than or equal to the given value, which is bound
     * as its decimal string, e.g. 42 becomes "42". timestamp must be non-null.
     */
    public static int deleteData (SQLiteDatabase db, Long timestamp) {

        String whereClause = Columns.TIMESTAMP + "<= ? ";
        String[] whereArgs = {timestamp.toString()};

        return  deleteData(db, whereClause, whereArgs);
    }

    public static int deleteData (SQLiteDatabase db, String whereClause, String[] whereArgs) {

        // Returns the number of rows removed; a null whereClause deletes every row, as the
        // one-argument overload does.
        int rowDeleted = db.delete(NAME, whereClause, whereArgs);

        return rowDeleted;
    }

}

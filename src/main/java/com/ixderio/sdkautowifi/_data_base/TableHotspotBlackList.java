package com.ixderio.sdkautowifi._data_base;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

class TableHotspotBlackList {


    /**
     * The key column is "id", not BaseColumns._ID.
     */
    public class Columns implements BaseColumns {
        public static final String ID = "id";
        static final String ID_IXDERIO = "a";
    }


    public static final String NAME = "h_data3";

    public static final String[] COLUMNS = new String[]{
            Columns.ID,
            Columns.ID_IXDERIO
    };

    /**
     * Because of the REPLACE constraint, each idIxderio appears at most once. Adding a value
     * already present deletes the old row, and the value comes back under a new id.
     */
    private static final String CREATE_TABLE =
            "create table if not exists " + NAME + "(" +
                    Columns.ID + " integer primary key autoincrement, " +
                    Columns.ID_IXDERIO + " text unique ON CONFLICT REPLACE " +
                    ") ";

    /**
     * The name must differ from the indexes of the other tables. There is no "if not exists", so
     * this runs only when the table has just been created.
     */
    private static final String CREATE_INDEX_1 = "CREATE INDEX index_2_1 ON " + NAME + " (" + Columns.ID_IXDERIO + ")";


    public static void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
        db.execSQL(CREATE_INDEX_1);
    }

    /**
     * The drop removes the index too, which is why the CREATE INDEX in onCreate can run again.
     */
    public static void onUpgrade(SQLiteDatabase db) {
        deleteTable(db);
        onCreate(db);
    }

    public static void deleteTable(SQLiteDatabase db) {
        db.execSQL("drop table if exists " + NAME);
    }


    public static long insertData(SQLiteDatabase db,
                                  String idIxderio) {
        ContentValues cv = new ContentValues();
        cv.put(Columns.ID_IXDERIO, idIxderio);
        return db.insert(NAME, null, cv);
    }

    /**
     * Updates the row with the given id, or inserts a new row if none matched.
     *
     * @return the id of the updated or inserted row (-1 if the insert failed), 0 if id is null
     */
    public static long updateOrInsertData(SQLiteDatabase db,
                                          Long id,
                                          String idIxderio){
        if (id != null) {
            return updateOrInsertData(db,
                    Columns.ID + "= ? ",
                    new String[]{id.toString()},
                    idIxderio);
        }
        return 0;
    }//end updateOrInsertData()


    /**
     * This updates first and inserts only if no row matched. Setting idIxderio to a value held by
     * another row deletes that row through the REPLACE constraint. The where must still match
     * after the update, because it is re-run to read the id.
     */
    public static long updateOrInsertData(SQLiteDatabase db,
                                          String where,
                                          String[] args,
                                          String idIxderio) {
        ContentValues cv = new ContentValues();
        cv.put(Columns.ID_IXDERIO, idIxderio);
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
     * id must not be null. It is bound as text, and the integer key compares numerically, so "5"
     * matches id 5.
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
     * Empties the list. New ids continue above the highest one ever used.
     */
    public static int deleteData(SQLiteDatabase db) {
        return db.delete(NAME, null, null);
    }//end deleteData()


    /**
     * id must not be null. Returns the number of rows removed, 0 if none matched.
     */
    public static int deleteData(SQLiteDatabase db,
                                 Long id) {
        return db.delete(NAME,
                Columns.ID + "= ? ",
                new String[]{id.toString()});
    }//end deleteData(SQLiteDatabase db, Long id)


    public static int deleteData(SQLiteDatabase db,
                                 String where,
                                 String[] args) {
        return db.delete(NAME,
                where, args);
    }//end deleteData(SQLiteDatabase db,  String where, String[] args)


}

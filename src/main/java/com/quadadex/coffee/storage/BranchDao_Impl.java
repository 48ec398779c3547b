/*
 * Room's implementation of BranchDao over one RoomDatabase. The constructor builds three
 * statements once: an insert binding all fourteen columns, a delete matching idTable, and a delete
 * of every row; each write method runs one of them in its own transaction and rolls back if it
 * throws. getAll() returns LiveData that re-reads the whole table each time the invalidation
 * tracker sees dunkinbranch change, turning every row into a DunkinBranch. The two Boolean fields
 * travel as INTEGER columns, converted in bind on the way in and in the read loop on the way out.
 */
package com.quadadex.coffee.storage;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class BranchDao_Impl implements BranchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DunkinBranch> __insertionAdapterOfDunkinBranch;

  private final EntityDeletionOrUpdateAdapter<DunkinBranch> __deletionAdapterOfDunkinBranch;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BranchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDunkinBranch = new EntityInsertionAdapter<DunkinBranch>(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders that bind must fill at positions 1 to 14 in this column order; OR
        // ABORT makes a duplicate idTable throw, and insert then rolls back the whole batch.
        return "INSERT OR ABORT INTO `DunkinBranch` (`idTable`,`name`,`address`,`city`,`province`,`cp`,`phone`,`email`,`timetable`,`lon`,`lat`,`wifi`,`terrace`,`url_glovo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DunkinBranch value) {
        if (value.idTable == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.idTable);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.address == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.address);
        }
        if (value.city == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.city);
        }
        if (value.province == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.province);
        }
        if (value.cp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.cp);
        }
        if (value.phone == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.phone);
        }
        if (value.email == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.email);
        }
        if (value.timetable == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.timetable);
        }
        if (value.lon == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.lon);
        }
        if (value.lat == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.lat);
        }
        final Integer _tmp;
        // Booleans are stored as integers: true binds 1, false binds 0, null stays NULL; e.g. wifi
        // set to Boolean.TRUE binds 1 at position 12.
        _tmp = value.wifi == null ? null : (value.wifi ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        final Integer _tmp_1;
        // Same conversion for terrace at position 13; the two must stay in step with the reads in
        // getAll.
        _tmp_1 = value.terrace == null ? null : (value.terrace ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        if (value.url_glovo == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.url_glovo);
        }
      }
    };
    this.__deletionAdapterOfDunkinBranch = new EntityDeletionOrUpdateAdapter<DunkinBranch>(__db) {
      @Override
      public String createQuery() {
        // Matches on idTable only; other fields of the argument are ignored, and an absent key
        // deletes nothing without error.
        return "DELETE FROM `DunkinBranch` WHERE `idTable` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DunkinBranch value) {
        if (value.idTable == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.idTable);
        }
      }
    };
    // Single compiled statement shared across deleteAll calls; acquire and release must pair so it
    // can be reused.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dunkinbranch";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DunkinBranch... params) {
    // Rejects a call from inside a coroutine-based transaction, which this blocking method cannot
    // join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDunkinBranch.insert(params);
      // Without this line endTransaction rolls back; an exception from insert skips it, so no
      // partial batch is kept.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DunkinBranch param) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDunkinBranch.handle(param);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in finally after it ends, so the
    // statement returns to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<DunkinBranch>> getAll() {
    final String _sql = "SELECT * FROM dunkinbranch";
    // No bind arguments; this one query is reused by every rerun of the callable below for the
    // life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches only dunkinbranch, so any write to that table, from any DAO, reruns the
    // query; false keeps the read outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dunkinbranch"}, false, new Callable<List<DunkinBranch>>() {
      @Override
      public List<DunkinBranch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, not position, so the table's column order does not matter,
          // but a missing column throws.
          final int _cursorIndexOfIdTable = CursorUtil.getColumnIndexOrThrow(_cursor, "idTable");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfCp = CursorUtil.getColumnIndexOrThrow(_cursor, "cp");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfTimetable = CursorUtil.getColumnIndexOrThrow(_cursor, "timetable");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi");
          final int _cursorIndexOfTerrace = CursorUtil.getColumnIndexOrThrow(_cursor, "terrace");
          final int _cursorIndexOfUrlGlovo = CursorUtil.getColumnIndexOrThrow(_cursor, "url_glovo");
          // Sized from the row count up front; an empty table gives an empty list, never null.
          final List<DunkinBranch> _result = new ArrayList<DunkinBranch>(_cursor.getCount());
          // Rows come in the order SQLite returns them, since the query has no ORDER BY.
          while(_cursor.moveToNext()) {
            final DunkinBranch _item;
            _item = new DunkinBranch();
            if (_cursor.isNull(_cursorIndexOfIdTable)) {
              _item.idTable = null;
            } else {
              _item.idTable = _cursor.getLong(_cursorIndexOfIdTable);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _item.address = null;
            } else {
              _item.address = _cursor.getString(_cursorIndexOfAddress);
            }
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _item.city = null;
            } else {
              _item.city = _cursor.getString(_cursorIndexOfCity);
            }
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _item.province = null;
            } else {
              _item.province = _cursor.getString(_cursorIndexOfProvince);
            }
            if (_cursor.isNull(_cursorIndexOfCp)) {
              _item.cp = null;
            } else {
              _item.cp = _cursor.getString(_cursorIndexOfCp);
            }
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _item.phone = null;
            } else {
              _item.phone = _cursor.getString(_cursorIndexOfPhone);
            }
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _item.email = null;
            } else {
              _item.email = _cursor.getString(_cursorIndexOfEmail);
            }
            if (_cursor.isNull(_cursorIndexOfTimetable)) {
              _item.timetable = null;
            } else {
              _item.timetable = _cursor.getString(_cursorIndexOfTimetable);
            }
            if (_cursor.isNull(_cursorIndexOfLon)) {
              _item.lon = null;
            } else {
              _item.lon = _cursor.getString(_cursorIndexOfLon);
            }
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _item.lat = null;
            } else {
              _item.lat = _cursor.getString(_cursorIndexOfLat);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfWifi)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfWifi);
            }
            // Any non-zero stored integer reads back as true, so a stored 2 becomes true, 0
            // becomes false and NULL stays null.
            _item.wifi = _tmp == null ? null : _tmp != 0;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTerrace)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTerrace);
            }
            // Same rule as wifi: e.g. a stored 1 gives Boolean.TRUE for terrace.
            _item.terrace = _tmp_1 == null ? null : _tmp_1 != 0;
            if (_cursor.isNull(_cursorIndexOfUrlGlovo)) {
              _item.url_glovo = null;
            } else {
              _item.url_glovo = _cursor.getString(_cursorIndexOfUrlGlovo);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to Room's pool once the callable is garbage-collected, after the
        // LiveData is no longer referenced.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps to a type Room stores directly, with the Booleans handled
    // inline above.
    return Collections.emptyList();
  }
}

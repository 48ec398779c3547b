/*
 * Implements the image DAO on a RoomDatabase. Writes go through an insertion adapter and a shared
 * delete statement, each wrapped in its own transaction. Reads bind their type argument into a
 * pooled query and copy cursor rows into entity objects field by field. The single-row read
 * returns LiveData that reruns the query whenever the image table is invalidated, so it keeps its
 * statement until that object is collected. The list read runs once on the calling thread and
 * releases its statement before returning. The column order in the insert SQL must match bind
 * indexes 1 to 6.
 */
package com.quadadex.coffee.storage;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImgAppDao_Impl implements ImgAppDao {
  // Database that owns the connection, the transactions and the invalidation tracking used by
  // every method here.
  private final RoomDatabase __db;

  // Built once and reused, so the same compiled INSERT serves every call.
  private final EntityInsertionAdapter<DunkinImgApp> __insertionAdapterOfDunkinImgApp;

  // Shared DELETE statement; each acquire must be paired with a release so the statement can be
  // reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ImgAppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDunkinImgApp = new EntityInsertionAdapter<DunkinImgApp>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a row whose idTable already exists makes the statement throw, and the
        // surrounding transaction in insert then rolls back.
        return "INSERT OR ABORT INTO `DunkinImgApp` (`idTable`,`url`,`link`,`version`,`type`,`urlNew`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DunkinImgApp value) {
        if (value.idTable == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.idTable);
        }
        if (value.url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.url);
        }
        if (value.link == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.link);
        }
        if (value.version == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.version);
        }
        if (value.type == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.type);
        }
        if (value.urlNew == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.urlNew);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DunkinImgApp";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DunkinImgApp... imgsApp) {
    // Throws if called from inside a suspending Room transaction, because this method blocks.
    __db.assertNotSuspendingTransaction();
    // One transaction covers all the varargs rows. For insert(a, b) where b reuses a's idTable, b
    // throws, setTransactionSuccessful is skipped, and a is rolled back as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDunkinImgApp.insert(imgsApp);
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only if it was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction starts and handed back in finally after endTransaction, even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count is ignored, so deleting from an empty table does nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<DunkinImgApp> getByType(final String type) {
    // LIMIT 1 with no ORDER BY: if several rows share the type, which one comes back is not
    // defined.
    final String _sql = "SELECT * FROM DunkinImgApp WHERE type = ? LIMIT 1";
    // Pooled query with one argument slot. It is released only in finalize, because the LiveData
    // may run it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL, and type = NULL is never true in SQL, so the LiveData then always
    // holds null.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Watches only the image table. The false flag runs the callable outside a transaction. The
    // callable reruns on Room's query executor whenever the table changes while the LiveData is
    // active.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DunkinImgApp"}, false, new Callable<DunkinImgApp>() {
      @Override
      public DunkinImgApp call() throws Exception {
        // The cursor is closed in finally whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The OrThrow lookups make a missing column fail the query instead of quietly leaving a
          // field unset.
          final int _cursorIndexOfIdTable = CursorUtil.getColumnIndexOrThrow(_cursor, "idTable");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUrlNew = CursorUtil.getColumnIndexOrThrow(_cursor, "urlNew");
          final DunkinImgApp _result;
          // Only the first row is mapped; when moveToFirst finds no row, _result stays null.
          if(_cursor.moveToFirst()) {
            _result = new DunkinImgApp();
            if (_cursor.isNull(_cursorIndexOfIdTable)) {
              _result.idTable = null;
            } else {
              _result.idTable = _cursor.getLong(_cursorIndexOfIdTable);
            }
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _result.url = null;
            } else {
              _result.url = _cursor.getString(_cursorIndexOfUrl);
            }
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _result.link = null;
            } else {
              _result.link = _cursor.getString(_cursorIndexOfLink);
            }
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _result.version = null;
            } else {
              _result.version = _cursor.getInt(_cursorIndexOfVersion);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _result.type = null;
            } else {
              _result.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfUrlNew)) {
              _result.urlNew = null;
            } else {
              _result.urlNew = _cursor.getString(_cursorIndexOfUrlNew);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only when the callable is garbage collected, since every
        // rerun needs it still bound.
        _statement.release();
      }
    });
  }

  @Override
  public List<DunkinImgApp> getAllByType(final String type) {
    // Blocking counterpart of getByType that maps every matching row rather than just the first.
    final String _sql = "SELECT * FROM DunkinImgApp WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type matches nothing here, giving an empty list rather than null.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdTable = CursorUtil.getColumnIndexOrThrow(_cursor, "idTable");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrlNew = CursorUtil.getColumnIndexOrThrow(_cursor, "urlNew");
      // Capacity is taken from the row count, so the list never grows inside the loop.
      final List<DunkinImgApp> _result = new ArrayList<DunkinImgApp>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DunkinImgApp _item;
        _item = new DunkinImgApp();
        if (_cursor.isNull(_cursorIndexOfIdTable)) {
          _item.idTable = null;
        } else {
          _item.idTable = _cursor.getLong(_cursorIndexOfIdTable);
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item.url = null;
        } else {
          _item.url = _cursor.getString(_cursorIndexOfUrl);
        }
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _item.link = null;
        } else {
          _item.link = _cursor.getString(_cursorIndexOfLink);
        }
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _item.version = null;
        } else {
          _item.version = _cursor.getInt(_cursorIndexOfVersion);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfUrlNew)) {
          _item.urlNew = null;
        } else {
          _item.urlNew = _cursor.getString(_cursorIndexOfUrlNew);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor close and the statement release run even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every field is a plain string or number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

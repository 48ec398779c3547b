/*
 * Room's implementation of BalanceDao over one RoomDatabase. The constructor builds the insert,
 * delete-by-key and delete-all statements once, and each write method runs its statement inside
 * its own transaction. get() instead returns LiveData that reruns the SELECT whenever the
 * invalidation tracker reports a change to the dunkinbalance table, mapping the first row to a
 * DunkinBalance or to null when the table is empty. getRequiredConverters reports that no type
 * converters are needed.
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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class BalanceDao_Impl implements BalanceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DunkinBalance> __insertionAdapterOfDunkinBalance;

  private final EntityDeletionOrUpdateAdapter<DunkinBalance> __deletionAdapterOfDunkinBalance;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BalanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDunkinBalance = new EntityInsertionAdapter<DunkinBalance>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a row whose idTable already exists raises a constraint error; since
        // insertAll wraps the whole batch in one transaction, none of its rows are kept.
        return "INSERT OR ABORT INTO `DunkinBalance` (`idTable`,`level`,`balance`,`expiration`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DunkinBalance value) {
        if (value.idTable == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.idTable);
        }
        if (value.level == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.level);
        }
        if (value.balance == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.balance);
        }
        if (value.expiration == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.expiration);
        }
      }
    };
    this.__deletionAdapterOfDunkinBalance = new EntityDeletionOrUpdateAdapter<DunkinBalance>(__db) {
      @Override
      public String createQuery() {
        // Matches on idTable alone, so other fields of the passed object are ignored, and a key
        // with no row deletes nothing without error.
        return "DELETE FROM `DunkinBalance` WHERE `idTable` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DunkinBalance value) {
        if (value.idTable == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.idTable);
        }
      }
    };
    // One compiled statement reused across calls; deleteAll must pair every acquire with a release
    // so the statement can be handed out again.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dunkinbalance";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final DunkinBalance... params) {
    // Rejects a call made inside a coroutine-based transaction, which this blocking method cannot
    // join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDunkinBalance.insert(params);
      // endTransaction commits only if this ran; when insert throws it is skipped and the finally
      // block rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DunkinBalance param) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDunkinBalance.handle(param);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement comes back even when the delete throws.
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
  public LiveData<DunkinBalance> get() {
    final String _sql = "SELECT * FROM dunkinbalance LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction; the table array is what the tracker
    // watches, so any write to dunkinbalance, through this or another DAO, triggers a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dunkinbalance"}, false, new Callable<DunkinBalance>() {
      @Override
      public DunkinBalance call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdTable = CursorUtil.getColumnIndexOrThrow(_cursor, "idTable");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
          final DunkinBalance _result;
          // Only the first row is read; with no ORDER BY, which row that is stays undefined when
          // several exist, and an empty table yields null that observers must handle.
          if(_cursor.moveToFirst()) {
            _result = new DunkinBalance();
            if (_cursor.isNull(_cursorIndexOfIdTable)) {
              _result.idTable = null;
            } else {
              _result.idTable = _cursor.getLong(_cursorIndexOfIdTable);
            }
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _result.level = null;
            } else {
              _result.level = _cursor.getString(_cursorIndexOfLevel);
            }
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _result.balance = null;
            } else {
              _result.balance = _cursor.getDouble(_cursorIndexOfBalance);
            }
            if (_cursor.isNull(_cursorIndexOfExpiration)) {
              _result.expiration = null;
            } else {
              _result.expiration = _cursor.getLong(_cursorIndexOfExpiration);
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
        // Returns the query to Room's pool once the callable is garbage-collected, which happens
        // after the LiveData is no longer referenced.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

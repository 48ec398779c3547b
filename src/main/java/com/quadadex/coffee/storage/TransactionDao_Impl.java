/*
 * Stores and reads DunkinTransaction rows through Room for the TransactionDao interface. The
 * constructor builds three reusable statement holders on one RoomDatabase: an insert adapter, a
 * delete-by-idTable adapter and a clear-table statement. The write methods each run their
 * statement inside a database transaction that commits only if the statement finishes without
 * throwing. getAll instead registers a query with the invalidation tracker, so observers get a
 * freshly read list after the table changes. The column order in the insert and the column names
 * read in getAll must both match the entity's ten fields.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionDao_Impl implements TransactionDao {
  // Database that every statement holder below is built on and that each method opens its
  // transaction against.
  private final RoomDatabase __db;

  // Compiles the INSERT once and rebinds it for each entity passed to insert.
  private final EntityInsertionAdapter<DunkinTransaction> __insertionAdapterOfDunkinTransaction;

  // Deletes by idTable only; the other fields of the entity passed in are never read.
  private final EntityDeletionOrUpdateAdapter<DunkinTransaction> __deletionAdapterOfDunkinTransaction;

  // Pooled statement that clears the table; deleteAll acquires it and must release it on every
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDunkinTransaction = new EntityInsertionAdapter<DunkinTransaction>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict such as a repeated key makes the statement throw.
        // Because insert wraps the whole batch in one transaction, that batch is then rolled back.
        // Placeholders 1 to 10 follow the column list and the bind order below.
        return "INSERT OR ABORT INTO `DunkinTransaction` (`idTable`,`statement`,`concept`,`newbalance`,`lastbalance`,`accumulated`,`pvp`,`ticket`,`shopname`,`fxoperation`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DunkinTransaction value) {
        // Each nullable field binds SQL NULL when null. Otherwise idTable binds as a long and the
        // rest bind as text, at the index of its column in the list above.
        if (value.idTable == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.idTable);
        }
        if (value.statement == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.statement);
        }
        if (value.concept == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.concept);
        }
        if (value.newBalance == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.newBalance);
        }
        if (value.lastBalance == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.lastBalance);
        }
        if (value.accumulated == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.accumulated);
        }
        if (value.pvp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.pvp);
        }
        if (value.ticket == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.ticket);
        }
        if (value.shopName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.shopName);
        }
        if (value.fxOperation == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.fxOperation);
        }
      }
    };
    this.__deletionAdapterOfDunkinTransaction = new EntityDeletionOrUpdateAdapter<DunkinTransaction>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DunkinTransaction` WHERE `idTable` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DunkinTransaction value) {
        // A null idTable binds NULL, and `idTable = NULL` matches no row, so deleting such an
        // entity removes nothing.
        if (value.idTable == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.idTable);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row. The lowercase name still reaches the same table because SQLite table
        // names are case-insensitive.
        final String _query = "DELETE FROM dunkintransaction";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DunkinTransaction... dunkinTransactions) {
    // Fails fast when called inside a Room suspending transaction, where this blocking call may
    // not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities in the varargs are written inside this single transaction. Passing none
      // commits an empty transaction.
      __insertionAdapterOfDunkinTransaction.insert(dunkinTransactions);
      // Reached only if every row was inserted. Otherwise endTransaction in the finally block
      // rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DunkinTransaction dunkinTransaction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count that handle returns is discarded, so callers cannot tell whether a
      // row matched.
      __deletionAdapterOfDunkinTransaction.handle(dunkinTransaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in the finally block after it ends, so
    // the shared statement can be reused by the next call even when the delete throws.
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
  public LiveData<List<DunkinTransaction>> getAll() {
    final String _sql = "SELECT * FROM dunkintransaction";
    // Pooled query with zero bind arguments; it is reused on each rerun of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the "dunkintransaction" table outside a transaction. The callable reruns on Room's
    // executor while the LiveData is active and again after the table is invalidated by any write
    // above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dunkintransaction"}, false, new Callable<List<DunkinTransaction>>() {
      @Override
      public List<DunkinTransaction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once per query. getColumnIndexOrThrow throws if the
          // result lacks a column, for example after a schema change.
          final int _cursorIndexOfIdTable = CursorUtil.getColumnIndexOrThrow(_cursor, "idTable");
          final int _cursorIndexOfStatement = CursorUtil.getColumnIndexOrThrow(_cursor, "statement");
          final int _cursorIndexOfConcept = CursorUtil.getColumnIndexOrThrow(_cursor, "concept");
          final int _cursorIndexOfNewBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "newbalance");
          final int _cursorIndexOfLastBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "lastbalance");
          final int _cursorIndexOfAccumulated = CursorUtil.getColumnIndexOrThrow(_cursor, "accumulated");
          final int _cursorIndexOfPvp = CursorUtil.getColumnIndexOrThrow(_cursor, "pvp");
          final int _cursorIndexOfTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopname");
          final int _cursorIndexOfFxOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "fxoperation");
          // Presized to the row count. An empty table yields an empty list, never null.
          final List<DunkinTransaction> _result = new ArrayList<DunkinTransaction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DunkinTransaction _item;
            _item = new DunkinTransaction();
            // Null checks keep SQL NULL as a Java null; without them getLong and getString would
            // be read from a null cell, and getLong there gives 0.
            if (_cursor.isNull(_cursorIndexOfIdTable)) {
              _item.idTable = null;
            } else {
              _item.idTable = _cursor.getLong(_cursorIndexOfIdTable);
            }
            if (_cursor.isNull(_cursorIndexOfStatement)) {
              _item.statement = null;
            } else {
              _item.statement = _cursor.getString(_cursorIndexOfStatement);
            }
            if (_cursor.isNull(_cursorIndexOfConcept)) {
              _item.concept = null;
            } else {
              _item.concept = _cursor.getString(_cursorIndexOfConcept);
            }
            if (_cursor.isNull(_cursorIndexOfNewBalance)) {
              _item.newBalance = null;
            } else {
              _item.newBalance = _cursor.getString(_cursorIndexOfNewBalance);
            }
            if (_cursor.isNull(_cursorIndexOfLastBalance)) {
              _item.lastBalance = null;
            } else {
              _item.lastBalance = _cursor.getString(_cursorIndexOfLastBalance);
            }
            if (_cursor.isNull(_cursorIndexOfAccumulated)) {
              _item.accumulated = null;
            } else {
              _item.accumulated = _cursor.getString(_cursorIndexOfAccumulated);
            }
            if (_cursor.isNull(_cursorIndexOfPvp)) {
              _item.pvp = null;
            } else {
              _item.pvp = _cursor.getString(_cursorIndexOfPvp);
            }
            if (_cursor.isNull(_cursorIndexOfTicket)) {
              _item.ticket = null;
            } else {
              _item.ticket = _cursor.getString(_cursorIndexOfTicket);
            }
            if (_cursor.isNull(_cursorIndexOfShopName)) {
              _item.shopName = null;
            } else {
              _item.shopName = _cursor.getString(_cursorIndexOfShopName);
            }
            if (_cursor.isNull(_cursorIndexOfFxOperation)) {
              _item.fxOperation = null;
            } else {
              _item.fxOperation = _cursor.getString(_cursorIndexOfFxOperation);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in the finally block so the cursor is freed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when the callable is garbage collected, because the
        // LiveData may run it any number of times before that.
        _statement.release();
      }
    });
  }

  // This DAO declares no type converters; every column maps directly to a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads DunkinLoyalProduct rows for LoyalProductDao through one RoomDatabase, which
 * every method shares. Single-row deletes and batch inserts go through adapters built in the
 * constructor. Deleting every row goes through a reusable prepared statement. Reads go through a
 * LiveData query that is watched for changes. Each write runs in its own transaction and is
 * committed only when its statement finishes without throwing. getAll maps each cursor row back
 * into a new object, one field at a time.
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

public final class LoyalProductDao_Impl implements LoyalProductDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and binds the eleven columns of one object per row. It is reused
   * for every element passed to insert.
   */
  private final EntityInsertionAdapter<DunkinLoyalProduct> __insertionAdapterOfDunkinLoyalProduct;

  /**
   * Binds only idTable, so a delete matches rows by that column alone and ignores the object's
   * other fields.
   */
  private final EntityDeletionOrUpdateAdapter<DunkinLoyalProduct> __deletionAdapterOfDunkinLoyalProduct;

  /**
   * Shared DELETE-all statement, taken with acquire and given back with release on each deleteAll
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LoyalProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDunkinLoyalProduct = new EntityInsertionAdapter<DunkinLoyalProduct>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict throws. insert then skips setTransactionSuccessful,
        // so the whole batch rolls back: for insert(a, b) where b conflicts, neither a nor b is
        // stored.
        return "INSERT OR ABORT INTO `DunkinLoyalProduct` (`idTable`,`idProduct`,`orderLoyal`,`plu`,`points`,`title`,`imgMain`,`imgBack`,`imgNew`,`offsetv`,`offseth`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DunkinLoyalProduct value) {
        // Placeholder positions 1 to 11 follow the column list above. Null wrapper fields are
        // bound as SQL NULL rather than unboxed, which would throw NullPointerException.
        if (value.idTable == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.idTable);
        }
        if (value.idProduct == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.idProduct);
        }
        if (value.orderLoyal == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.orderLoyal);
        }
        if (value.plu == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.plu);
        }
        if (value.points == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.points);
        }
        if (value.title == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.title);
        }
        if (value.imgMain == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.imgMain);
        }
        if (value.imgBack == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.imgBack);
        }
        if (value.imgNew == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.imgNew);
        }
        if (value.offsetv == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.offsetv);
        }
        if (value.offseth == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.offseth);
        }
      }
    };
    this.__deletionAdapterOfDunkinLoyalProduct = new EntityDeletionOrUpdateAdapter<DunkinLoyalProduct>(__db) {
      @Override
      public String createQuery() {
        // If idTable is null, the condition becomes idTable = NULL, which is never true in SQL, so
        // no row is deleted.
        return "DELETE FROM `DunkinLoyalProduct` WHERE `idTable` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DunkinLoyalProduct value) {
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
        final String _query = "DELETE FROM DunkinLoyalProduct";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DunkinLoyalProduct... loyalProducts) {
    // Room rejects blocking calls made inside a suspending transaction before this opens its own
    // transaction. The finally block always ends the transaction, rolling it back if the insert
    // threw.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDunkinLoyalProduct.insert(loyalProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DunkinLoyalProduct loyalProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDunkinLoyalProduct.handle(loyalProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and released in finally after it ends.
    // This returns the statement for reuse even when the delete fails.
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
  public LiveData<List<DunkinLoyalProduct>> getAll() {
    final String _sql = "SELECT * FROM DunkinLoyalProduct";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query re-runs each time a write touches DunkinLoyalProduct, so observers get a fresh
    // list. After deleteAll, for example, they receive an empty list. The false argument means the
    // query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DunkinLoyalProduct"}, false, new Callable<List<DunkinLoyalProduct>>() {
      @Override
      public List<DunkinLoyalProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than once per row. A
          // missing column throws instead of reading the wrong data.
          final int _cursorIndexOfIdTable = CursorUtil.getColumnIndexOrThrow(_cursor, "idTable");
          final int _cursorIndexOfIdProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "idProduct");
          final int _cursorIndexOfOrderLoyal = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLoyal");
          final int _cursorIndexOfPlu = CursorUtil.getColumnIndexOrThrow(_cursor, "plu");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImgMain = CursorUtil.getColumnIndexOrThrow(_cursor, "imgMain");
          final int _cursorIndexOfImgBack = CursorUtil.getColumnIndexOrThrow(_cursor, "imgBack");
          final int _cursorIndexOfImgNew = CursorUtil.getColumnIndexOrThrow(_cursor, "imgNew");
          final int _cursorIndexOfOffsetv = CursorUtil.getColumnIndexOrThrow(_cursor, "offsetv");
          final int _cursorIndexOfOffseth = CursorUtil.getColumnIndexOrThrow(_cursor, "offseth");
          // The list is sized to the row count up front. An empty table gives an empty list, never
          // null.
          final List<DunkinLoyalProduct> _result = new ArrayList<DunkinLoyalProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DunkinLoyalProduct _item;
            _item = new DunkinLoyalProduct();
            // Each column is checked for SQL NULL first, so a nullable field keeps null instead of
            // taking the cursor's default of 0 or an empty value.
            if (_cursor.isNull(_cursorIndexOfIdTable)) {
              _item.idTable = null;
            } else {
              _item.idTable = _cursor.getLong(_cursorIndexOfIdTable);
            }
            if (_cursor.isNull(_cursorIndexOfIdProduct)) {
              _item.idProduct = null;
            } else {
              _item.idProduct = _cursor.getLong(_cursorIndexOfIdProduct);
            }
            if (_cursor.isNull(_cursorIndexOfOrderLoyal)) {
              _item.orderLoyal = null;
            } else {
              _item.orderLoyal = _cursor.getInt(_cursorIndexOfOrderLoyal);
            }
            if (_cursor.isNull(_cursorIndexOfPlu)) {
              _item.plu = null;
            } else {
              _item.plu = _cursor.getString(_cursorIndexOfPlu);
            }
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _item.points = null;
            } else {
              _item.points = _cursor.getInt(_cursorIndexOfPoints);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfImgMain)) {
              _item.imgMain = null;
            } else {
              _item.imgMain = _cursor.getString(_cursorIndexOfImgMain);
            }
            if (_cursor.isNull(_cursorIndexOfImgBack)) {
              _item.imgBack = null;
            } else {
              _item.imgBack = _cursor.getString(_cursorIndexOfImgBack);
            }
            if (_cursor.isNull(_cursorIndexOfImgNew)) {
              _item.imgNew = null;
            } else {
              _item.imgNew = _cursor.getString(_cursorIndexOfImgNew);
            }
            if (_cursor.isNull(_cursorIndexOfOffsetv)) {
              _item.offsetv = null;
            } else {
              _item.offsetv = _cursor.getInt(_cursorIndexOfOffsetv);
            }
            if (_cursor.isNull(_cursorIndexOfOffseth)) {
              _item.offseth = null;
            } else {
              _item.offseth = _cursor.getInt(_cursorIndexOfOffseth);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws, so a failed read does not leave it
          // open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same query object serves every re-run of this LiveData. It is released only when the
        // callable itself is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every field is stored with a direct long or string binding, with
   * no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

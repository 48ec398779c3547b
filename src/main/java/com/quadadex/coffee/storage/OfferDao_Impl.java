/*
 * Implements the offer DAO on a RoomDatabase. Inserts, single deletes and the full wipe each run
 * in their own transaction, through adapters built once in the constructor. The three reads return
 * LiveData that reruns its query whenever the offer table changes, always sorted by the order
 * column. All three reads turn rows into entities through one shared converter at the bottom of
 * the file, which tolerates missing columns. The insert SQL lists thirteen columns, whose
 * positions must stay in step with the bind indexes.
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
public final class OfferDao_Impl implements OfferDao {
  // Database shared by all adapters and queries; it supplies the transactions and the invalidation
  // tracker.
  private final RoomDatabase __db;

  // Reused INSERT statement; its column list and the bind order below must match.
  private final EntityInsertionAdapter<DunkinOffer> __insertionAdapterOfDunkinOffer;

  // Deletes by primary key only, ignoring every other field of the entity passed in.
  private final EntityDeletionOrUpdateAdapter<DunkinOffer> __deletionAdapterOfDunkinOffer;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OfferDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDunkinOffer = new EntityInsertionAdapter<DunkinOffer>(__db) {
      @Override
      public String createQuery() {
        // order is back-quoted because ORDER is an SQL keyword. OR ABORT makes a repeated idTable
        // throw and roll back the whole insert call.
        return "INSERT OR ABORT INTO `DunkinOffer` (`idTable`,`idOffers`,`img`,`title`,`text`,`code`,`categories`,`fxExpiration`,`order`,`pvp`,`type`,`level`,`isGold`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DunkinOffer value) {
        if (value.idTable == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.idTable);
        }
        if (value.idOffers == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.idOffers);
        }
        if (value.img == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.img);
        }
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
        if (value.text == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.text);
        }
        if (value.code == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.code);
        }
        if (value.categories == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.categories);
        }
        if (value.fxExpiration == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.fxExpiration);
        }
        if (value.order == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.order);
        }
        if (value.pvp == null) {
          stmt.bindNull(10);
        } else {
          // The float field is widened to double here and narrowed back by getFloat in the
          // converter, which gives the same value.
          stmt.bindDouble(10, value.pvp);
        }
        if (value.type == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.type);
        }
        if (value.level == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.level);
        }
        // isGold never binds NULL: true is stored as 1 and false as 0.
        final int _tmp;
        _tmp = value.isGold ? 1 : 0;
        stmt.bindLong(13, _tmp);
      }
    };
    this.__deletionAdapterOfDunkinOffer = new EntityDeletionOrUpdateAdapter<DunkinOffer>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DunkinOffer` WHERE `idTable` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DunkinOffer value) {
        // With a null idTable, the condition idTable = NULL matches nothing, so no row is deleted.
        if (value.idTable == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.idTable);
        }
      }
    };
    // Shared DELETE statement for deleteAll, acquired and released around each use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DunkinOffer";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DunkinOffer... offers) {
    // Throws if called from inside a suspending Room transaction, because these writes block.
    __db.assertNotSuspendingTransaction();
    // All offers of one call commit together or not at all. For example, insert(x, y) where y
    // repeats x's idTable leaves neither stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDunkinOffer.insert(offers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DunkinOffer offer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the keyed DELETE; an offer that is not stored removes nothing and does not throw.
      __deletionAdapterOfDunkinOffer.handle(offer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement returns to the pool even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows is ignored, so an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<DunkinOffer>> getAll() {
    // Ascending sort on order; SQLite places rows whose order is NULL before all others.
    final String _sql = "SELECT * FROM DunkinOffer ORDER BY `order`";
    // No arguments, so zero slots. The query is released only in finalize, because the LiveData
    // reruns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns the callable on Room's query executor whenever the offer table is invalidated while
    // observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DunkinOffer"}, false, new Callable<List<DunkinOffer>>() {
      @Override
      public List<DunkinOffer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Capacity is taken from the row count, so the list does not grow inside the loop.
          final List<DunkinOffer> _result = new ArrayList<DunkinOffer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DunkinOffer _item;
            _item = __entityCursorConverter_comQuadadexCoffeeStorageDunkinOffer(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every path, including when the converter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once the callable is garbage collected and can no longer
        // rerun.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<DunkinOffer>> getAllByProduct(final String productTerm, final String condition) {
    // The first argument must equal type exactly. The second is a LIKE pattern on categories, so
    // the caller adds any % or _ wildcards: "%a%" matches "x,a,y", while "a" alone matches only
    // that exact text, ignoring ASCII case.
    final String _sql = "SELECT * FROM DunkinOffer WHERE type = ? AND categories LIKE ? ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null for either argument binds NULL, and a comparison with NULL is never true, so the list
    // is empty.
    if (productTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productTerm);
    }
    // _argIndex is set explicitly for each placeholder, in the order the placeholders appear in
    // the SQL.
    _argIndex = 2;
    if (condition == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, condition);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"DunkinOffer"}, false, new Callable<List<DunkinOffer>>() {
      @Override
      public List<DunkinOffer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DunkinOffer> _result = new ArrayList<DunkinOffer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DunkinOffer _item;
            _item = __entityCursorConverter_comQuadadexCoffeeStorageDunkinOffer(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<DunkinOffer>> getAllByType(final String type) {
    // Same as getAll, but keeps only rows whose type matches exactly; a null type gives an empty
    // list.
    final String _sql = "SELECT * FROM DunkinOffer WHERE type = ? ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Like the other reads, this refreshes on any change to the offer table, even a change that
    // does not touch the filtered type.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DunkinOffer"}, false, new Callable<List<DunkinOffer>>() {
      @Override
      public List<DunkinOffer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DunkinOffer> _result = new ArrayList<DunkinOffer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DunkinOffer _item;
            _item = __entityCursorConverter_comQuadadexCoffeeStorageDunkinOffer(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed, because every column is a string, a number or a 0/1 flag.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the cursor's current row without moving the cursor. getColumnIndex returns -1 for an
  // absent column, so a missing column leaves that field at its default instead of failing. This
  // lets one converter serve every SELECT * query here.
  private DunkinOffer __entityCursorConverter_comQuadadexCoffeeStorageDunkinOffer(Cursor cursor) {
    final DunkinOffer _entity;
    final int _cursorIndexOfIdTable = CursorUtil.getColumnIndex(cursor, "idTable");
    final int _cursorIndexOfIdOffers = CursorUtil.getColumnIndex(cursor, "idOffers");
    final int _cursorIndexOfImg = CursorUtil.getColumnIndex(cursor, "img");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfText = CursorUtil.getColumnIndex(cursor, "text");
    final int _cursorIndexOfCode = CursorUtil.getColumnIndex(cursor, "code");
    final int _cursorIndexOfCategories = CursorUtil.getColumnIndex(cursor, "categories");
    final int _cursorIndexOfFxExpiration = CursorUtil.getColumnIndex(cursor, "fxExpiration");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(cursor, "order");
    final int _cursorIndexOfPvp = CursorUtil.getColumnIndex(cursor, "pvp");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfLevel = CursorUtil.getColumnIndex(cursor, "level");
    final int _cursorIndexOfIsGold = CursorUtil.getColumnIndex(cursor, "isGold");
    _entity = new DunkinOffer();
    // Each column follows the same pattern: skip it if absent, copy SQL NULL as null, otherwise
    // read the typed value.
    if (_cursorIndexOfIdTable != -1) {
      if (cursor.isNull(_cursorIndexOfIdTable)) {
        _entity.idTable = null;
      } else {
        _entity.idTable = cursor.getLong(_cursorIndexOfIdTable);
      }
    }
    if (_cursorIndexOfIdOffers != -1) {
      if (cursor.isNull(_cursorIndexOfIdOffers)) {
        _entity.idOffers = null;
      } else {
        _entity.idOffers = cursor.getLong(_cursorIndexOfIdOffers);
      }
    }
    if (_cursorIndexOfImg != -1) {
      if (cursor.isNull(_cursorIndexOfImg)) {
        _entity.img = null;
      } else {
        _entity.img = cursor.getString(_cursorIndexOfImg);
      }
    }
    if (_cursorIndexOfTitle != -1) {
      if (cursor.isNull(_cursorIndexOfTitle)) {
        _entity.title = null;
      } else {
        _entity.title = cursor.getString(_cursorIndexOfTitle);
      }
    }
    if (_cursorIndexOfText != -1) {
      if (cursor.isNull(_cursorIndexOfText)) {
        _entity.text = null;
      } else {
        _entity.text = cursor.getString(_cursorIndexOfText);
      }
    }
    if (_cursorIndexOfCode != -1) {
      if (cursor.isNull(_cursorIndexOfCode)) {
        _entity.code = null;
      } else {
        _entity.code = cursor.getString(_cursorIndexOfCode);
      }
    }
    if (_cursorIndexOfCategories != -1) {
      if (cursor.isNull(_cursorIndexOfCategories)) {
        _entity.categories = null;
      } else {
        _entity.categories = cursor.getString(_cursorIndexOfCategories);
      }
    }
    if (_cursorIndexOfFxExpiration != -1) {
      if (cursor.isNull(_cursorIndexOfFxExpiration)) {
        _entity.fxExpiration = null;
      } else {
        _entity.fxExpiration = cursor.getLong(_cursorIndexOfFxExpiration);
      }
    }
    if (_cursorIndexOfOrder != -1) {
      if (cursor.isNull(_cursorIndexOfOrder)) {
        _entity.order = null;
      } else {
        // order is read back as an int.
        _entity.order = cursor.getInt(_cursorIndexOfOrder);
      }
    }
    if (_cursorIndexOfPvp != -1) {
      if (cursor.isNull(_cursorIndexOfPvp)) {
        _entity.pvp = null;
      } else {
        _entity.pvp = cursor.getFloat(_cursorIndexOfPvp);
      }
    }
    if (_cursorIndexOfType != -1) {
      if (cursor.isNull(_cursorIndexOfType)) {
        _entity.type = null;
      } else {
        _entity.type = cursor.getString(_cursorIndexOfType);
      }
    }
    if (_cursorIndexOfLevel != -1) {
      if (cursor.isNull(_cursorIndexOfLevel)) {
        _entity.level = null;
      } else {
        _entity.level = cursor.getString(_cursorIndexOfLevel);
      }
    }
    // isGold has no isNull branch. Any nonzero stored value counts as true, so 2 gives true and 0
    // gives false.
    if (_cursorIndexOfIsGold != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsGold);
      _entity.isGold = _tmp != 0;
    }
    return _entity;
  }
}

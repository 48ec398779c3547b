/*
 * Stores DunkinProduct records in the SQLite table of the same name through Room, and reads them
 * back. The three write methods run synchronously on the caller's thread, each inside its own
 * transaction on the shared RoomDatabase, so a failed statement leaves the table unchanged. Each
 * read method binds its arguments once, at call time, into a pooled RoomSQLiteQuery. It returns
 * LiveData whose Callable reruns that same bound query whenever the invalidation tracker reports a
 * change to the DunkinProduct table. Every row is mapped to a new DunkinProduct by column name,
 * with NULL columns kept as null fields and the descr column feeding the desc field.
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

/**
 * Implements ProductDao by holding the database handle plus one prebuilt statement wrapper for
 * each write. The read methods build their statements per call instead, because their arguments
 * vary.
 */
@SuppressWarnings("unchecked")
public final class ProductDao_Impl implements ProductDao {
  /**
   * Database that owns every statement below; all transactions and every LiveData's invalidation
   * tracking go through this instance.
   */
  private final RoomDatabase __db;

  /**
   * Prepared insert shared by every insert call; because of OR REPLACE, a new row that clashes
   * with an existing row on a primary-key or unique column replaces that row instead of making the
   * insert fail.
   */
  private final EntityInsertionAdapter<DunkinProduct> __insertionAdapterOfDunkinProduct;

  /**
   * Deletes by idTable alone; every other field of the product passed in is ignored when matching.
   */
  private final EntityDeletionOrUpdateAdapter<DunkinProduct> __deletionAdapterOfDunkinProduct;

  /**
   * Caches one compiled DELETE statement; each acquire must be matched by a release, or later
   * callers cannot reuse the cached statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDunkinProduct = new EntityInsertionAdapter<DunkinProduct>(__db) {
      @Override
      public String createQuery() {
        // The twelve placeholders are bound by position in bind below, so positions 1 to 12 must
        // follow this exact column order; position 8 is the descr column, which is fed from the
        // desc field.
        return "INSERT OR REPLACE INTO `DunkinProduct` (`idTable`,`idProduct`,`type`,`title`,`subtitle`,`img`,`ico`,`descr`,`parent`,`bestSeller`,`category`,`urlAlergenos`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DunkinProduct value) {
        // Each field is checked for null before binding because bindLong takes a primitive, and
        // unboxing a null Long would throw NullPointerException; a null field is stored as SQL
        // NULL instead.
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
        if (value.type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.type);
        }
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
        if (value.subtitle == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.subtitle);
        }
        if (value.img == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.img);
        }
        if (value.ico == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.ico);
        }
        if (value.desc == null) {
          stmt.bindNull(8);
        } else {
          // The field is named desc but the column is descr, so the same rename is repeated in
          // every read mapping below.
          stmt.bindString(8, value.desc);
        }
        if (value.parent == null) {
          stmt.bindNull(9);
        } else {
          // parent and bestSeller are Long fields stored as integers; bestSeller being NULL or not
          // is what the limited getAllByType query filters on.
          stmt.bindLong(9, value.parent);
        }
        if (value.bestSeller == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.bestSeller);
        }
        if (value.category == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.category);
        }
        if (value.urlAlergenos == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.urlAlergenos);
        }
      }
    };
    this.__deletionAdapterOfDunkinProduct = new EntityDeletionOrUpdateAdapter<DunkinProduct>(__db) {
      @Override
      public String createQuery() {
        // A product whose idTable is null binds NULL here, and in SQL "idTable = NULL" is never
        // true, so such a call deletes nothing and raises no error.
        return "DELETE FROM `DunkinProduct` WHERE `idTable` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DunkinProduct value) {
        // Same null guard as the insert binding, for the same unboxing reason.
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
        // There is no WHERE clause, so every row of the table is removed in one statement.
        final String _query = "DELETE FROM DunkinProduct";
        return _query;
      }
    };
  }

  /**
   * Writes one product, or replaces a clashing row, and blocks until the transaction ends; the row
   * id the adapter returns is dropped, so callers cannot learn it here.
   */
  @Override
  public void insert(final DunkinProduct product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDunkinProduct.insert(product);
      // Only marked successful after the insert returns; if the insert throws, the finally block
      // ends the transaction without this mark and the write is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose idTable equals the product's idTable, inside a transaction.
   */
  @Override
  public void delete(final DunkinProduct product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is discarded; deleting a product that is
      // not stored finishes silently.
      __deletionAdapterOfDunkinProduct.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the whole table; any LiveData from the read methods that is being observed then reruns
   * its query and delivers an empty result.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in finally after endTransaction, so the
    // cached statement returns to the shared wrapper even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored; on an already empty table this simply removes zero
      // rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every stored product in whatever order SQLite yields, as there is no ORDER BY; the
   * list is rebuilt from scratch on each table change.
   */
  @Override
  public LiveData<List<DunkinProduct>> getAll() {
    final String _sql = "SELECT * FROM DunkinProduct";
    // The second argument is the number of placeholders; this query has none, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not run inside a transaction; the Callable runs off the calling
    // thread whenever the LiveData is active and the DunkinProduct table has been invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DunkinProduct"}, false, new Callable<List<DunkinProduct>>() {
      @Override
      public List<DunkinProduct> call() throws Exception {
        // false asks for the cursor as SQLite returns it, without copying it into memory first,
        // and null means the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by column name once per run, so the table's physical column
          // order does not matter; a missing column throws here, before any row is read.
          final int _cursorIndexOfIdTable = CursorUtil.getColumnIndexOrThrow(_cursor, "idTable");
          final int _cursorIndexOfIdProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "idProduct");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfIco = CursorUtil.getColumnIndexOrThrow(_cursor, "ico");
          // The descr column is read into the desc field, mirroring the insert binding.
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "descr");
          final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          final int _cursorIndexOfBestSeller = CursorUtil.getColumnIndexOrThrow(_cursor, "bestSeller");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfUrlAlergenos = CursorUtil.getColumnIndexOrThrow(_cursor, "urlAlergenos");
          // The list is sized to the row count up front; with no rows it stays empty, so the
          // LiveData delivers an empty list, never null.
          final List<DunkinProduct> _result = new ArrayList<DunkinProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DunkinProduct _item;
            _item = new DunkinProduct();
            // isNull is checked first because getLong on a NULL column does not yield null;
            // without the check a missing idTable would turn into a number.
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
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _item.subtitle = null;
            } else {
              _item.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _item.img = null;
            } else {
              _item.img = _cursor.getString(_cursorIndexOfImg);
            }
            if (_cursor.isNull(_cursorIndexOfIco)) {
              _item.ico = null;
            } else {
              _item.ico = _cursor.getString(_cursorIndexOfIco);
            }
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _item.desc = null;
            } else {
              _item.desc = _cursor.getString(_cursorIndexOfDesc);
            }
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _item.parent = null;
            } else {
              _item.parent = _cursor.getLong(_cursorIndexOfParent);
            }
            if (_cursor.isNull(_cursorIndexOfBestSeller)) {
              _item.bestSeller = null;
            } else {
              _item.bestSeller = _cursor.getLong(_cursorIndexOfBestSeller);
            }
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _item.category = null;
            } else {
              _item.category = _cursor.getString(_cursorIndexOfCategory);
            }
            if (_cursor.isNull(_cursorIndexOfUrlAlergenos)) {
              _item.urlAlergenos = null;
            } else {
              _item.urlAlergenos = _cursor.getString(_cursorIndexOfUrlAlergenos);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even when mapping a row throws.
          _cursor.close();
        }
      }

      // The bound statement goes back to Room's pool only when this Callable is garbage collected,
      // because the LiveData may rerun the same statement any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the products whose parent column equals the given value, rebuilt on every table
   * change.
   */
  @Override
  public LiveData<List<DunkinProduct>> getAllByParent(final Long parent) {
    final String _sql = "SELECT * FROM DunkinProduct WHERE parent = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parent binds SQL NULL, and "parent = NULL" is never true, so null yields an empty
    // list rather than the rows whose parent is NULL.
    if (parent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parent);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"DunkinProduct"}, false, new Callable<List<DunkinProduct>>() {
      @Override
      public List<DunkinProduct> call() throws Exception {
        // Runs the statement bound when getAllByParent was called; a later call with another
        // parent gets its own statement and its own LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdTable = CursorUtil.getColumnIndexOrThrow(_cursor, "idTable");
          final int _cursorIndexOfIdProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "idProduct");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfIco = CursorUtil.getColumnIndexOrThrow(_cursor, "ico");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "descr");
          final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          final int _cursorIndexOfBestSeller = CursorUtil.getColumnIndexOrThrow(_cursor, "bestSeller");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfUrlAlergenos = CursorUtil.getColumnIndexOrThrow(_cursor, "urlAlergenos");
          // The mapping from here on is identical to getAll, including the descr to desc rename
          // and the null checks.
          final List<DunkinProduct> _result = new ArrayList<DunkinProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DunkinProduct _item;
            _item = new DunkinProduct();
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
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _item.subtitle = null;
            } else {
              _item.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _item.img = null;
            } else {
              _item.img = _cursor.getString(_cursorIndexOfImg);
            }
            if (_cursor.isNull(_cursorIndexOfIco)) {
              _item.ico = null;
            } else {
              _item.ico = _cursor.getString(_cursorIndexOfIco);
            }
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _item.desc = null;
            } else {
              _item.desc = _cursor.getString(_cursorIndexOfDesc);
            }
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _item.parent = null;
            } else {
              _item.parent = _cursor.getLong(_cursorIndexOfParent);
            }
            if (_cursor.isNull(_cursorIndexOfBestSeller)) {
              _item.bestSeller = null;
            } else {
              _item.bestSeller = _cursor.getLong(_cursorIndexOfBestSeller);
            }
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _item.category = null;
            } else {
              _item.category = _cursor.getString(_cursorIndexOfCategory);
            }
            if (_cursor.isNull(_cursorIndexOfUrlAlergenos)) {
              _item.urlAlergenos = null;
            } else {
              _item.urlAlergenos = _cursor.getString(_cursorIndexOfUrlAlergenos);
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
        // Released only at finalization, as in getAll, since the bound parent must survive every
        // rerun.
        _statement.release();
      }
    });
  }

  /**
   * Returns the products whose type column matches the given string exactly; a null argument binds
   * NULL and therefore matches no rows.
   */
  @Override
  public LiveData<List<DunkinProduct>> getAllByType(final String group) {
    final String _sql = "SELECT * FROM DunkinProduct WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"DunkinProduct"}, false, new Callable<List<DunkinProduct>>() {
      @Override
      public List<DunkinProduct> call() throws Exception {
        // Each run re-executes the statement bound with the string given at call time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdTable = CursorUtil.getColumnIndexOrThrow(_cursor, "idTable");
          final int _cursorIndexOfIdProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "idProduct");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfIco = CursorUtil.getColumnIndexOrThrow(_cursor, "ico");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "descr");
          final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          final int _cursorIndexOfBestSeller = CursorUtil.getColumnIndexOrThrow(_cursor, "bestSeller");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfUrlAlergenos = CursorUtil.getColumnIndexOrThrow(_cursor, "urlAlergenos");
          // Presized as in getAll; when no row has this type, the result is an empty list.
          final List<DunkinProduct> _result = new ArrayList<DunkinProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DunkinProduct _item;
            _item = new DunkinProduct();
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
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _item.subtitle = null;
            } else {
              _item.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _item.img = null;
            } else {
              _item.img = _cursor.getString(_cursorIndexOfImg);
            }
            if (_cursor.isNull(_cursorIndexOfIco)) {
              _item.ico = null;
            } else {
              _item.ico = _cursor.getString(_cursorIndexOfIco);
            }
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _item.desc = null;
            } else {
              _item.desc = _cursor.getString(_cursorIndexOfDesc);
            }
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _item.parent = null;
            } else {
              _item.parent = _cursor.getLong(_cursorIndexOfParent);
            }
            if (_cursor.isNull(_cursorIndexOfBestSeller)) {
              _item.bestSeller = null;
            } else {
              _item.bestSeller = _cursor.getLong(_cursorIndexOfBestSeller);
            }
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _item.category = null;
            } else {
              _item.category = _cursor.getString(_cursorIndexOfCategory);
            }
            if (_cursor.isNull(_cursorIndexOfUrlAlergenos)) {
              _item.urlAlergenos = null;
            } else {
              _item.urlAlergenos = _cursor.getString(_cursorIndexOfUrlAlergenos);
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
        // Released only when the Callable is finalized, like the other queries.
        _statement.release();
      }
    });
  }

  /**
   * Narrower variant of the type lookup: it adds a parent match, excludes every row whose
   * bestSeller is set, and caps the number of rows returned.
   */
  @Override
  public LiveData<List<DunkinProduct>> getAllByType(final String type, final int parent,
      final int limit) {
    // Placeholders are filled in the order type, parent, limit. With no ORDER BY, which rows
    // survive the LIMIT is up to SQLite: with limit 3 and five matching rows, any three may come
    // back. A negative limit means no cap in SQLite, and 0 returns no rows.
    final String _sql = "SELECT * FROM DunkinProduct WHERE type = ? AND bestSeller IS NULL AND parent = ? LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (type == null) {
      // A null type binds NULL and so matches nothing, giving an empty list even when parent and
      // bestSeller would match.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    // parent is a primitive int here, so no null check is needed; it is widened to long, and there
    // is no way to ask for rows whose parent is NULL.
    _statement.bindLong(_argIndex, parent);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    return __db.getInvalidationTracker().createLiveData(new String[]{"DunkinProduct"}, false, new Callable<List<DunkinProduct>>() {
      @Override
      public List<DunkinProduct> call() throws Exception {
        // The three bound values stay fixed for the life of this LiveData; only changes to the
        // table make it rerun.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdTable = CursorUtil.getColumnIndexOrThrow(_cursor, "idTable");
          final int _cursorIndexOfIdProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "idProduct");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfIco = CursorUtil.getColumnIndexOrThrow(_cursor, "ico");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "descr");
          final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          final int _cursorIndexOfBestSeller = CursorUtil.getColumnIndexOrThrow(_cursor, "bestSeller");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfUrlAlergenos = CursorUtil.getColumnIndexOrThrow(_cursor, "urlAlergenos");
          // Holds at most limit items when the limit is zero or positive.
          final List<DunkinProduct> _result = new ArrayList<DunkinProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DunkinProduct _item;
            _item = new DunkinProduct();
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
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _item.subtitle = null;
            } else {
              _item.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _item.img = null;
            } else {
              _item.img = _cursor.getString(_cursorIndexOfImg);
            }
            if (_cursor.isNull(_cursorIndexOfIco)) {
              _item.ico = null;
            } else {
              _item.ico = _cursor.getString(_cursorIndexOfIco);
            }
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _item.desc = null;
            } else {
              _item.desc = _cursor.getString(_cursorIndexOfDesc);
            }
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _item.parent = null;
            } else {
              _item.parent = _cursor.getLong(_cursorIndexOfParent);
            }
            if (_cursor.isNull(_cursorIndexOfBestSeller)) {
              _item.bestSeller = null;
            } else {
              _item.bestSeller = _cursor.getLong(_cursorIndexOfBestSeller);
            }
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _item.category = null;
            } else {
              _item.category = _cursor.getString(_cursorIndexOfCategory);
            }
            if (_cursor.isNull(_cursorIndexOfUrlAlergenos)) {
              _item.urlAlergenos = null;
            } else {
              _item.urlAlergenos = _cursor.getString(_cursorIndexOfUrlAlergenos);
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
        // Returns the statement to the pool only once the Callable is collected, for the same
        // rerun reason as above.
        _statement.release();
      }
    });
  }

  /**
   * Yields one type string for the given parent; only the first row of the result is ever read.
   */
  @Override
  public LiveData<String> findTypeByParent(final Long parent, final int limit) {
    // Only the type column is selected, so the result is read by position 0 rather than by name;
    // the LIMIT only trims rows that would be ignored anyway, and with limit 0 the result is
    // always null.
    final String _sql = "SELECT type FROM DunkinProduct WHERE parent = ? LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Null parent binds NULL, which matches nothing, so the LiveData then holds null.
    if (parent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parent);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    return __db.getInvalidationTracker().createLiveData(new String[]{"DunkinProduct"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // moveToFirst is false when no row matches; that case and a row whose type is NULL both
          // give null, so callers cannot tell the two apart.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally, even when reading the column throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released at finalization; until then the statement keeps the bound parent and limit for
        // reruns.
        _statement.release();
      }
    });
  }

  /**
   * Reports which type converter classes this DAO relies on; the list is empty because every
   * column above maps straight to a String or Long field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

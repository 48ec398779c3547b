/*
 * Maps DunkinClient objects to and from the rows of one SQLite table through Room, so callers can
 * store, replace, remove and read client records without writing SQL. The constructor compiles
 * four reusable write statements against the shared database handle, and each write method opens a
 * transaction, runs one of them and commits only if nothing threw. Each read method builds its
 * query, turns cursor rows into DunkinClient objects field by field with SQL NULL kept as Java
 * null, then closes the cursor and hands the query object back to Room's pool. get wraps that row
 * mapping in a LiveData that reruns whenever the table changes, while loadAllByIds and findByName
 * run once, blocking the calling thread.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ClientDao over the single RoomDatabase passed to the constructor. Every statement
 * below runs through that handle, so a call made while the caller already holds a transaction on
 * it becomes part of that transaction rather than committing on its own.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientDao_Impl implements ClientDao {
  // Owns the connection that every adapter and query below is bound to; its beginTransaction and
  // endTransaction calls bracket each write method.
  private final RoomDatabase __db;

  // Compiled once and reused by every insertAll call; its bind method fills all 31 columns of one
  // client in a fixed order.
  private final EntityInsertionAdapter __insertionAdapterOfDunkinClient;

  // Matches rows on idTable only, so the other fields of the object passed to delete play no part
  // in which row goes.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDunkinClient;

  // Rewrites all 31 columns of the row whose idTable equals the object's idTable; used by update.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDunkinClient;

  // Parameterless statement that empties the table; deleteAll acquires it before use and releases
  // it afterwards so the compiled form can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ClientDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Room compiles the text from createQuery once, then for each object calls bind and executes
    // the statement.
    this.__insertionAdapterOfDunkinClient = new EntityInsertionAdapter<DunkinClient>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception instead of
        // replacing the existing row. The column order here fixes the parameter numbers used in
        // bind. The table is spelled `DunkinClient` here and dunkinclient in the queries; SQLite
        // matches table names without regard to case, so both reach the same table.
        return "INSERT OR ABORT INTO `DunkinClient` (`idTable`,`name`,`surname`,`email`,`pass`,`lang`,`sex`,`age`,`birthday`,`postal_code`,`city`,`province`,`community`,`country`,`latitude`,`longitude`,`mobile_phone`,`id_fb`,`token_fb`,`picture`,`hasWifiPermission`,`balance`,`expirationBalance`,`deviceId`,`deviceType`,`deviceOs`,`deviceVersionOs`,`deviceModel`,`pushId`,`pushIdOneSignal`,`appVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DunkinClient value) {
        if (value.idTable == null) {
          stmt.bindNull(1);
        } else {
          // idTable is a Long that is unboxed to a long here; the null check above is what keeps
          // an unset id from throwing a NullPointerException.
          stmt.bindLong(1, value.idTable);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.surname == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.surname);
        }
        if (value.email == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.email);
        }
        if (value.pass == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.pass);
        }
        if (value.lang == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.lang);
        }
        if (value.sex == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.sex);
        }
        if (value.age == null) {
          stmt.bindNull(8);
        } else {
          // age is bound as text like most fields; only idTable, balance and expirationBalance go
          // in as numbers, and latitude, longitude and hasWifiPermission below are text too.
          stmt.bindString(8, value.age);
        }
        if (value.birthday == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.birthday);
        }
        if (value.postalCode == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.postalCode);
        }
        if (value.city == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.city);
        }
        if (value.province == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.province);
        }
        if (value.community == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.community);
        }
        if (value.country == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.country);
        }
        if (value.latitude == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.latitude);
        }
        if (value.longitude == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.longitude);
        }
        if (value.mobilePhone == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.mobilePhone);
        }
        if (value.idFb == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.idFb);
        }
        if (value.tokenFb == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.tokenFb);
        }
        if (value.picture == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.picture);
        }
        if (value.hasWifiPermission == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.hasWifiPermission);
        }
        if (value.balance == null) {
          stmt.bindNull(22);
        } else {
          // balance is the only floating-point field; bindDouble stores it as a REAL value, and
          // the readers below get it back with getDouble.
          stmt.bindDouble(22, value.balance);
        }
        if (value.expirationBalance == null) {
          stmt.bindNull(23);
        } else {
          // expirationBalance is a Long stored as an integer; nothing in this code fixes its unit.
          stmt.bindLong(23, value.expirationBalance);
        }
        if (value.deviceId == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.deviceId);
        }
        if (value.deviceType == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.deviceType);
        }
        if (value.deviceOs == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.deviceOs);
        }
        if (value.deviceVersionOs == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.deviceVersionOs);
        }
        if (value.deviceModel == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.deviceModel);
        }
        if (value.pushId == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.pushId);
        }
        if (value.pushIdOneSignal == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.pushIdOneSignal);
        }
        if (value.appVersion == null) {
          stmt.bindNull(31);
        } else {
          // Parameter 31 is the last placeholder in the INSERT; adding a column means adding it to
          // both the column list and this sequence at the same position, or values land in the
          // wrong columns.
          stmt.bindString(31, value.appVersion);
        }
      }
    };
    // handle binds the object, executes the DELETE and returns how many rows it removed; delete
    // below ignores that count.
    this.__deletionAdapterOfDunkinClient = new EntityDeletionOrUpdateAdapter<DunkinClient>(__db) {
      @Override
      public String createQuery() {
        // With a null idTable the WHERE clause becomes `idTable = NULL`, which is never true in
        // SQL, so nothing is deleted and no error is raised.
        return "DELETE FROM `DunkinClient` WHERE `idTable` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DunkinClient value) {
        if (value.idTable == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.idTable);
        }
      }
    };
    // Binds the same 31 values as the insertion adapter plus a 32nd parameter that selects the
    // row.
    this.__updateAdapterOfDunkinClient = new EntityDeletionOrUpdateAdapter<DunkinClient>(__db) {
      @Override
      public String createQuery() {
        // SET lists the same 31 columns in the same order as the INSERT, so parameters 1 to 31 are
        // bound exactly as for insertion and parameter 32 is the key in WHERE. OR ABORT throws on
        // a constraint conflict and leaves the row as it was.
        return "UPDATE OR ABORT `DunkinClient` SET `idTable` = ?,`name` = ?,`surname` = ?,`email` = ?,`pass` = ?,`lang` = ?,`sex` = ?,`age` = ?,`birthday` = ?,`postal_code` = ?,`city` = ?,`province` = ?,`community` = ?,`country` = ?,`latitude` = ?,`longitude` = ?,`mobile_phone` = ?,`id_fb` = ?,`token_fb` = ?,`picture` = ?,`hasWifiPermission` = ?,`balance` = ?,`expirationBalance` = ?,`deviceId` = ?,`deviceType` = ?,`deviceOs` = ?,`deviceVersionOs` = ?,`deviceModel` = ?,`pushId` = ?,`pushIdOneSignal` = ?,`appVersion` = ? WHERE `idTable` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DunkinClient value) {
        if (value.idTable == null) {
          stmt.bindNull(1);
        } else {
          // idTable is also written back through SET; since parameter 32 carries the same value,
          // the key of the matched row stays as it was.
          stmt.bindLong(1, value.idTable);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.surname == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.surname);
        }
        if (value.email == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.email);
        }
        if (value.pass == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.pass);
        }
        if (value.lang == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.lang);
        }
        if (value.sex == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.sex);
        }
        if (value.age == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.age);
        }
        if (value.birthday == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.birthday);
        }
        if (value.postalCode == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.postalCode);
        }
        if (value.city == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.city);
        }
        if (value.province == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.province);
        }
        if (value.community == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.community);
        }
        if (value.country == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.country);
        }
        if (value.latitude == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.latitude);
        }
        if (value.longitude == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.longitude);
        }
        if (value.mobilePhone == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.mobilePhone);
        }
        if (value.idFb == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.idFb);
        }
        if (value.tokenFb == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.tokenFb);
        }
        if (value.picture == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.picture);
        }
        if (value.hasWifiPermission == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.hasWifiPermission);
        }
        if (value.balance == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.balance);
        }
        if (value.expirationBalance == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.expirationBalance);
        }
        if (value.deviceId == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.deviceId);
        }
        if (value.deviceType == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.deviceType);
        }
        if (value.deviceOs == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.deviceOs);
        }
        if (value.deviceVersionOs == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.deviceVersionOs);
        }
        if (value.deviceModel == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.deviceModel);
        }
        if (value.pushId == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.pushId);
        }
        if (value.pushIdOneSignal == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.pushIdOneSignal);
        }
        if (value.appVersion == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.appVersion);
        }
        // Key for the WHERE clause
        if (value.idTable == null) {
          // A null idTable here makes the WHERE compare against NULL, which matches no row, so the
          // update quietly changes nothing.
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.idTable);
        }
      }
    };
    // acquire hands out the cached compiled statement when it is free, so each acquire must be
    // matched by a release or later callers compile a fresh copy every time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed; the table itself and its schema stay.
        String _query = "DELETE FROM dunkinclient";
        return _query;
      }
    };
  }

  // Stores every given client in one transaction; with an empty array no statement runs and an
  // empty transaction commits.
  @Override
  public void insertAll(final DunkinClient... clients) {
    // Throws if the current thread is inside a coroutine-based Room transaction, where these
    // blocking calls must not run.
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole batch means all clients are stored or none are: if the second
    // of three conflicts, the exception skips setTransactionSuccessful, endTransaction rolls back
    // the first, and the caller sees the exception with zero rows added.
    __db.beginTransaction();
    try {
      // Binds and executes the same compiled INSERT once per client, in array order.
      __insertionAdapterOfDunkinClient.insert(clients);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure; when setTransactionSuccessful was not reached it rolls
      // back every insert of this call.
      __db.endTransaction();
    }
  }

  // Removes the one row whose idTable matches user.idTable, inside its own transaction.
  @Override
  public void delete(final DunkinClient user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An idTable with no matching row, or a null one, deletes nothing and raises no error.
      __deletionAdapterOfDunkinClient.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Replaces the stored row that has user's idTable with every field of user, inside its own
  // transaction.
  @Override
  public void update(final DunkinClient user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All 31 columns are written, so any field left null in user overwrites the stored value
      // with NULL; there is no partial update.
      __updateAdapterOfDunkinClient.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction using the shared compiled statement.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction begins and given back in finally after endTransaction, so the
    // statement returns to its cache even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of removed rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns a LiveData holding one client from the table, or null when the table is empty,
  // refreshed after each change to the table.
  @Override
  public LiveData<DunkinClient> get() {
    // LIMIT 1 without ORDER BY yields at most one row; if the table holds several, SQLite decides
    // which one comes back.
    final String _sql = "SELECT * FROM dunkinclient LIMIT 1";
    // The query object lives as long as the LiveData's callable rather than one call, which is why
    // it is freed in finalize below and not in a finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the dunkinclient table: while the LiveData has active observers, each change to that
    // table reruns call on a background executor and posts the new result; false means the query
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dunkinclient"}, false, new Callable<DunkinClient>() {
      @Override
      public DunkinClient call() throws Exception {
        // Runs the query afresh on each refresh; false and null ask for no cursor copy and no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so SELECT * works whatever the
          // table's column order; a missing column throws here before any row is read.
          final int _cursorIndexOfIdTable = CursorUtil.getColumnIndexOrThrow(_cursor, "idTable");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPass = CursorUtil.getColumnIndexOrThrow(_cursor, "pass");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "community");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_phone");
          final int _cursorIndexOfIdFb = CursorUtil.getColumnIndexOrThrow(_cursor, "id_fb");
          final int _cursorIndexOfTokenFb = CursorUtil.getColumnIndexOrThrow(_cursor, "token_fb");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          final int _cursorIndexOfHasWifiPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "hasWifiPermission");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfExpirationBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationBalance");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
          final int _cursorIndexOfDeviceOs = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOs");
          final int _cursorIndexOfDeviceVersionOs = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVersionOs");
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
          final int _cursorIndexOfPushId = CursorUtil.getColumnIndexOrThrow(_cursor, "pushId");
          final int _cursorIndexOfPushIdOneSignal = CursorUtil.getColumnIndexOrThrow(_cursor, "pushIdOneSignal");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
          final DunkinClient _result;
          // On an empty table moveToFirst returns false and the LiveData emits null instead of a
          // client.
          if(_cursor.moveToFirst()) {
            _result = new DunkinClient();
            // isNull is checked first because getLong and getDouble return primitives and cannot
            // express NULL; this keeps a stored NULL apart from 0.
            if (_cursor.isNull(_cursorIndexOfIdTable)) {
              _result.idTable = null;
            } else {
              _result.idTable = _cursor.getLong(_cursorIndexOfIdTable);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.name = null;
            } else {
              _result.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _result.surname = null;
            } else {
              _result.surname = _cursor.getString(_cursorIndexOfSurname);
            }
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _result.email = null;
            } else {
              _result.email = _cursor.getString(_cursorIndexOfEmail);
            }
            if (_cursor.isNull(_cursorIndexOfPass)) {
              _result.pass = null;
            } else {
              _result.pass = _cursor.getString(_cursorIndexOfPass);
            }
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _result.lang = null;
            } else {
              _result.lang = _cursor.getString(_cursorIndexOfLang);
            }
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _result.sex = null;
            } else {
              _result.sex = _cursor.getString(_cursorIndexOfSex);
            }
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _result.age = null;
            } else {
              _result.age = _cursor.getString(_cursorIndexOfAge);
            }
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _result.birthday = null;
            } else {
              _result.birthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _result.postalCode = null;
            } else {
              _result.postalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _result.city = null;
            } else {
              _result.city = _cursor.getString(_cursorIndexOfCity);
            }
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _result.province = null;
            } else {
              _result.province = _cursor.getString(_cursorIndexOfProvince);
            }
            if (_cursor.isNull(_cursorIndexOfCommunity)) {
              _result.community = null;
            } else {
              _result.community = _cursor.getString(_cursorIndexOfCommunity);
            }
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _result.country = null;
            } else {
              _result.country = _cursor.getString(_cursorIndexOfCountry);
            }
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _result.latitude = null;
            } else {
              _result.latitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _result.longitude = null;
            } else {
              _result.longitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            if (_cursor.isNull(_cursorIndexOfMobilePhone)) {
              _result.mobilePhone = null;
            } else {
              _result.mobilePhone = _cursor.getString(_cursorIndexOfMobilePhone);
            }
            if (_cursor.isNull(_cursorIndexOfIdFb)) {
              _result.idFb = null;
            } else {
              _result.idFb = _cursor.getString(_cursorIndexOfIdFb);
            }
            if (_cursor.isNull(_cursorIndexOfTokenFb)) {
              _result.tokenFb = null;
            } else {
              _result.tokenFb = _cursor.getString(_cursorIndexOfTokenFb);
            }
            if (_cursor.isNull(_cursorIndexOfPicture)) {
              _result.picture = null;
            } else {
              _result.picture = _cursor.getString(_cursorIndexOfPicture);
            }
            if (_cursor.isNull(_cursorIndexOfHasWifiPermission)) {
              _result.hasWifiPermission = null;
            } else {
              _result.hasWifiPermission = _cursor.getString(_cursorIndexOfHasWifiPermission);
            }
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _result.balance = null;
            } else {
              // Read back as a double, mirroring the bindDouble call in the write adapters.
              _result.balance = _cursor.getDouble(_cursorIndexOfBalance);
            }
            if (_cursor.isNull(_cursorIndexOfExpirationBalance)) {
              _result.expirationBalance = null;
            } else {
              // Read as a long, mirroring bindLong for this field in the write adapters.
              _result.expirationBalance = _cursor.getLong(_cursorIndexOfExpirationBalance);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _result.deviceId = null;
            } else {
              _result.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
              _result.deviceType = null;
            } else {
              _result.deviceType = _cursor.getString(_cursorIndexOfDeviceType);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceOs)) {
              _result.deviceOs = null;
            } else {
              _result.deviceOs = _cursor.getString(_cursorIndexOfDeviceOs);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceVersionOs)) {
              _result.deviceVersionOs = null;
            } else {
              _result.deviceVersionOs = _cursor.getString(_cursorIndexOfDeviceVersionOs);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
              _result.deviceModel = null;
            } else {
              _result.deviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
            }
            if (_cursor.isNull(_cursorIndexOfPushId)) {
              _result.pushId = null;
            } else {
              _result.pushId = _cursor.getString(_cursorIndexOfPushId);
            }
            if (_cursor.isNull(_cursorIndexOfPushIdOneSignal)) {
              _result.pushIdOneSignal = null;
            } else {
              _result.pushIdOneSignal = _cursor.getString(_cursorIndexOfPushIdOneSignal);
            }
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _result.appVersion = null;
            } else {
              _result.appVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed on every path, including when a column lookup throws; _statement is kept for
          // the next rerun.
          _cursor.close();
        }
      }

      // The query is shared by every LiveData refresh, so it is only released once the callable is collected
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the stored clients whose idTable is one of the given ids, running synchronously on the
  // calling thread.
  @Override
  public List<DunkinClient> loadAllByIds(final int[] userIds) {
    // The SQL is built per call because the number of placeholders depends on the array length:
    // {3, 7} gives "SELECT * FROM dunkinclient WHERE idTable IN (?,?)" with 3 bound to parameter 1
    // and 7 to parameter 2.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM dunkinclient WHERE idTable IN (");
    // A null array throws a NullPointerException here. An empty array yields "IN ()", which SQLite
    // accepts and which matches nothing, so an empty list comes back.
    final int _inputSize = userIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per id; the pooled query object is acquired with room for exactly that many
    // bindings.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : userIds) {
      // Each int is widened to long to match the integer idTable column; SQLite caps the number of
      // parameters per statement, so a very large array makes the query fail.
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Checked after binding but before the query touches the database.
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread; false and null mean no cursor copy and no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A column missing from the result throws here, before any row is mapped.
      final int _cursorIndexOfIdTable = CursorUtil.getColumnIndexOrThrow(_cursor, "idTable");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPass = CursorUtil.getColumnIndexOrThrow(_cursor, "pass");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "community");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_phone");
      final int _cursorIndexOfIdFb = CursorUtil.getColumnIndexOrThrow(_cursor, "id_fb");
      final int _cursorIndexOfTokenFb = CursorUtil.getColumnIndexOrThrow(_cursor, "token_fb");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfHasWifiPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "hasWifiPermission");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfExpirationBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationBalance");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceOs = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOs");
      final int _cursorIndexOfDeviceVersionOs = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVersionOs");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfPushId = CursorUtil.getColumnIndexOrThrow(_cursor, "pushId");
      final int _cursorIndexOfPushIdOneSignal = CursorUtil.getColumnIndexOrThrow(_cursor, "pushIdOneSignal");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      // Presized to the row count. Rows arrive in SQLite's order, not array order; an id with no
      // row is simply absent, and a repeated id still yields its row once because IN only tests
      // membership.
      final List<DunkinClient> _result = new ArrayList<DunkinClient>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row; with no rows the
      // loop body never runs.
      while(_cursor.moveToNext()) {
        final DunkinClient _item_1;
        _item_1 = new DunkinClient();
        // Same null-first pattern as in get: a NULL column becomes a null field instead of 0.
        if (_cursor.isNull(_cursorIndexOfIdTable)) {
          _item_1.idTable = null;
        } else {
          _item_1.idTable = _cursor.getLong(_cursorIndexOfIdTable);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item_1.name = null;
        } else {
          _item_1.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _item_1.surname = null;
        } else {
          _item_1.surname = _cursor.getString(_cursorIndexOfSurname);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item_1.email = null;
        } else {
          _item_1.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfPass)) {
          _item_1.pass = null;
        } else {
          _item_1.pass = _cursor.getString(_cursorIndexOfPass);
        }
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _item_1.lang = null;
        } else {
          _item_1.lang = _cursor.getString(_cursorIndexOfLang);
        }
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _item_1.sex = null;
        } else {
          _item_1.sex = _cursor.getString(_cursorIndexOfSex);
        }
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _item_1.age = null;
        } else {
          _item_1.age = _cursor.getString(_cursorIndexOfAge);
        }
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _item_1.birthday = null;
        } else {
          _item_1.birthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
          _item_1.postalCode = null;
        } else {
          _item_1.postalCode = _cursor.getString(_cursorIndexOfPostalCode);
        }
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _item_1.city = null;
        } else {
          _item_1.city = _cursor.getString(_cursorIndexOfCity);
        }
        if (_cursor.isNull(_cursorIndexOfProvince)) {
          _item_1.province = null;
        } else {
          _item_1.province = _cursor.getString(_cursorIndexOfProvince);
        }
        if (_cursor.isNull(_cursorIndexOfCommunity)) {
          _item_1.community = null;
        } else {
          _item_1.community = _cursor.getString(_cursorIndexOfCommunity);
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _item_1.country = null;
        } else {
          _item_1.country = _cursor.getString(_cursorIndexOfCountry);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item_1.latitude = null;
        } else {
          _item_1.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item_1.longitude = null;
        } else {
          _item_1.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfMobilePhone)) {
          _item_1.mobilePhone = null;
        } else {
          _item_1.mobilePhone = _cursor.getString(_cursorIndexOfMobilePhone);
        }
        if (_cursor.isNull(_cursorIndexOfIdFb)) {
          _item_1.idFb = null;
        } else {
          _item_1.idFb = _cursor.getString(_cursorIndexOfIdFb);
        }
        if (_cursor.isNull(_cursorIndexOfTokenFb)) {
          _item_1.tokenFb = null;
        } else {
          _item_1.tokenFb = _cursor.getString(_cursorIndexOfTokenFb);
        }
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _item_1.picture = null;
        } else {
          _item_1.picture = _cursor.getString(_cursorIndexOfPicture);
        }
        if (_cursor.isNull(_cursorIndexOfHasWifiPermission)) {
          _item_1.hasWifiPermission = null;
        } else {
          _item_1.hasWifiPermission = _cursor.getString(_cursorIndexOfHasWifiPermission);
        }
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _item_1.balance = null;
        } else {
          // balance comes back through getDouble, matching how it was bound.
          _item_1.balance = _cursor.getDouble(_cursorIndexOfBalance);
        }
        if (_cursor.isNull(_cursorIndexOfExpirationBalance)) {
          _item_1.expirationBalance = null;
        } else {
          _item_1.expirationBalance = _cursor.getLong(_cursorIndexOfExpirationBalance);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _item_1.deviceId = null;
        } else {
          _item_1.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _item_1.deviceType = null;
        } else {
          _item_1.deviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceOs)) {
          _item_1.deviceOs = null;
        } else {
          _item_1.deviceOs = _cursor.getString(_cursorIndexOfDeviceOs);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceVersionOs)) {
          _item_1.deviceVersionOs = null;
        } else {
          _item_1.deviceVersionOs = _cursor.getString(_cursorIndexOfDeviceVersionOs);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _item_1.deviceModel = null;
        } else {
          _item_1.deviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        if (_cursor.isNull(_cursorIndexOfPushId)) {
          _item_1.pushId = null;
        } else {
          _item_1.pushId = _cursor.getString(_cursorIndexOfPushId);
        }
        if (_cursor.isNull(_cursorIndexOfPushIdOneSignal)) {
          _item_1.pushIdOneSignal = null;
        } else {
          _item_1.pushIdOneSignal = _cursor.getString(_cursorIndexOfPushIdOneSignal);
        }
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _item_1.appVersion = null;
        } else {
          _item_1.appVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        // Each row becomes a new DunkinClient, so the list holds separate objects even if two rows
        // carry equal values.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closed and released on every path, so the cursor is freed and the query object goes back
      // to Room's pool even when mapping throws; _statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one client whose name and surname match the two LIKE patterns, or null when none does.
  @Override
  public DunkinClient findByName(final String first, final String last) {
    // Both arguments are LIKE patterns, so callers may use % and _ as wildcards, and SQLite's LIKE
    // ignores case for ASCII letters: ("a%", "%") matches a row whose name starts with a or A and
    // whose surname is any non-NULL text. LIMIT 1 with no ORDER BY leaves the choice among several
    // matches to SQLite.
    final String _sql = "SELECT * FROM dunkinclient WHERE name LIKE ? AND surname LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as NULL; `name LIKE NULL` is never true, so the method then returns
    // null.
    if (first == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, first);
    }
    // Each placeholder has a fixed position: parameter 1 is the name pattern, parameter 2 the
    // surname pattern.
    _argIndex = 2;
    if (last == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, last);
    }
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the mapping does not depend on the table's column order.
      final int _cursorIndexOfIdTable = CursorUtil.getColumnIndexOrThrow(_cursor, "idTable");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPass = CursorUtil.getColumnIndexOrThrow(_cursor, "pass");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "community");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_phone");
      final int _cursorIndexOfIdFb = CursorUtil.getColumnIndexOrThrow(_cursor, "id_fb");
      final int _cursorIndexOfTokenFb = CursorUtil.getColumnIndexOrThrow(_cursor, "token_fb");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfHasWifiPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "hasWifiPermission");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfExpirationBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationBalance");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceOs = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOs");
      final int _cursorIndexOfDeviceVersionOs = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVersionOs");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfPushId = CursorUtil.getColumnIndexOrThrow(_cursor, "pushId");
      final int _cursorIndexOfPushIdOneSignal = CursorUtil.getColumnIndexOrThrow(_cursor, "pushIdOneSignal");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final DunkinClient _result;
      // No matching row leaves the cursor empty, moveToFirst returns false and the method returns
      // null.
      if(_cursor.moveToFirst()) {
        _result = new DunkinClient();
        // Same null-first pattern as in get: a NULL column yields a null field instead of 0.
        if (_cursor.isNull(_cursorIndexOfIdTable)) {
          _result.idTable = null;
        } else {
          _result.idTable = _cursor.getLong(_cursorIndexOfIdTable);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _result.surname = null;
        } else {
          _result.surname = _cursor.getString(_cursorIndexOfSurname);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _result.email = null;
        } else {
          _result.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfPass)) {
          _result.pass = null;
        } else {
          _result.pass = _cursor.getString(_cursorIndexOfPass);
        }
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _result.lang = null;
        } else {
          _result.lang = _cursor.getString(_cursorIndexOfLang);
        }
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _result.sex = null;
        } else {
          _result.sex = _cursor.getString(_cursorIndexOfSex);
        }
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _result.age = null;
        } else {
          _result.age = _cursor.getString(_cursorIndexOfAge);
        }
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _result.birthday = null;
        } else {
          _result.birthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
          _result.postalCode = null;
        } else {
          _result.postalCode = _cursor.getString(_cursorIndexOfPostalCode);
        }
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _result.city = null;
        } else {
          _result.city = _cursor.getString(_cursorIndexOfCity);
        }
        if (_cursor.isNull(_cursorIndexOfProvince)) {
          _result.province = null;
        } else {
          _result.province = _cursor.getString(_cursorIndexOfProvince);
        }
        if (_cursor.isNull(_cursorIndexOfCommunity)) {
          _result.community = null;
        } else {
          _result.community = _cursor.getString(_cursorIndexOfCommunity);
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _result.country = null;
        } else {
          _result.country = _cursor.getString(_cursorIndexOfCountry);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _result.latitude = null;
        } else {
          _result.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _result.longitude = null;
        } else {
          _result.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfMobilePhone)) {
          _result.mobilePhone = null;
        } else {
          _result.mobilePhone = _cursor.getString(_cursorIndexOfMobilePhone);
        }
        if (_cursor.isNull(_cursorIndexOfIdFb)) {
          _result.idFb = null;
        } else {
          _result.idFb = _cursor.getString(_cursorIndexOfIdFb);
        }
        if (_cursor.isNull(_cursorIndexOfTokenFb)) {
          _result.tokenFb = null;
        } else {
          _result.tokenFb = _cursor.getString(_cursorIndexOfTokenFb);
        }
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _result.picture = null;
        } else {
          _result.picture = _cursor.getString(_cursorIndexOfPicture);
        }
        if (_cursor.isNull(_cursorIndexOfHasWifiPermission)) {
          _result.hasWifiPermission = null;
        } else {
          _result.hasWifiPermission = _cursor.getString(_cursorIndexOfHasWifiPermission);
        }
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _result.balance = null;
        } else {
          _result.balance = _cursor.getDouble(_cursorIndexOfBalance);
        }
        if (_cursor.isNull(_cursorIndexOfExpirationBalance)) {
          _result.expirationBalance = null;
        } else {
          _result.expirationBalance = _cursor.getLong(_cursorIndexOfExpirationBalance);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _result.deviceId = null;
        } else {
          _result.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _result.deviceType = null;
        } else {
          _result.deviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceOs)) {
          _result.deviceOs = null;
        } else {
          _result.deviceOs = _cursor.getString(_cursorIndexOfDeviceOs);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceVersionOs)) {
          _result.deviceVersionOs = null;
        } else {
          _result.deviceVersionOs = _cursor.getString(_cursorIndexOfDeviceVersionOs);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _result.deviceModel = null;
        } else {
          _result.deviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        if (_cursor.isNull(_cursorIndexOfPushId)) {
          _result.pushId = null;
        } else {
          _result.pushId = _cursor.getString(_cursorIndexOfPushId);
        }
        if (_cursor.isNull(_cursorIndexOfPushIdOneSignal)) {
          _result.pushIdOneSignal = null;
        } else {
          _result.pushIdOneSignal = _cursor.getString(_cursorIndexOfPushIdOneSignal);
        }
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _result.appVersion = null;
        } else {
          _result.appVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to Room's pool only after the cursor is closed, including when
      // mapping throws.
      _statement.release();
    }
  }

  // Empty because every column maps directly to String, Long or Double, so the database needs no
  // type converter for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

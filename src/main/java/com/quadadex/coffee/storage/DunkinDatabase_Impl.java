/*
 * Implements the Room database for eight tables and hands out their DAOs. Room first calls
 * createOpenHelper. The RoomOpenHelper delegate it builds creates the tables on a new file, checks
 * them against the expected columns on every open, and drops them on a destructive rebuild. onOpen
 * then stores the connection and starts invalidation tracking. The same eight table names appear
 * in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so they must change together. Each DAO accessor builds one implementation on
 * first use and passes it this database.
 */
package com.quadadex.coffee.storage;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DunkinDatabase_Impl extends DunkinDatabase {
  // Each DAO field stays null until its accessor first runs, and is then assigned once under the
  // instance lock; volatile lets the accessors' unlocked first read see a fully constructed object
  // rather than a partly initialised one.
  private volatile ImgAppDao _imgAppDao;

  private volatile ClientDao _clientDao;

  private volatile BalanceDao _balanceDao;

  private volatile BranchDao _branchDao;

  private volatile OfferDao _offerDao;

  private volatile LoyalProductDao _loyalProductDao;

  private volatile ProductDao _productDao;

  private volatile TransactionDao _transactionDao;

  // Builds the SQLite helper that Room uses for every connection; the callback created here
  // carries all the schema logic below, which runs when the helper opens the file.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) fixes the schema version at 1. The same identity hash is passed twice after the
    // delegate and written to room_master_table in createAllTables. RoomOpenHelper compares the
    // stored value with it on open, so these literals and the one in the INSERT must stay
    // identical.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column names and SQL types here must match the column map built for this table in
        // onValidateSchema; for example, changing balance from REAL to TEXT here alone would make
        // the next open report a mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DunkinClient` (`idTable` INTEGER NOT NULL, `pass` TEXT, `name` TEXT, `surname` TEXT, `pushId` TEXT, `pushIdOneSignal` TEXT, `email` TEXT, `deviceId` TEXT, `sex` TEXT, `age` TEXT, `birthday` TEXT, `country` TEXT, `province` TEXT, `community` TEXT, `city` TEXT, `postal_code` TEXT, `mobile_phone` TEXT, `id_fb` TEXT, `token_fb` TEXT, `lang` TEXT, `picture` TEXT, `hasWifiPermission` TEXT, `latitude` TEXT, `longitude` TEXT, `deviceModel` TEXT, `deviceOs` TEXT, `deviceVersionOs` TEXT, `deviceType` TEXT, `appVersion` TEXT, `balance` REAL, `expirationBalance` INTEGER, PRIMARY KEY(`idTable`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DunkinBalance` (`idTable` INTEGER NOT NULL, `level` TEXT, `balance` REAL, `expiration` INTEGER, PRIMARY KEY(`idTable`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DunkinBranch` (`idTable` INTEGER NOT NULL, `name` TEXT, `address` TEXT, `city` TEXT, `province` TEXT, `cp` TEXT, `phone` TEXT, `email` TEXT, `timetable` TEXT, `lon` TEXT, `lat` TEXT, `wifi` INTEGER, `terrace` INTEGER, `url_glovo` TEXT, PRIMARY KEY(`idTable`))");
        // The order column is quoted with backticks like every identifier here, which matters
        // because ORDER is an SQL keyword and would not parse as a bare column name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DunkinOffer` (`idTable` INTEGER NOT NULL, `idOffers` INTEGER, `img` TEXT, `title` TEXT, `text` TEXT, `code` TEXT, `categories` TEXT, `fxExpiration` INTEGER, `order` INTEGER, `pvp` REAL, `type` TEXT, `level` TEXT, `isGold` INTEGER NOT NULL, PRIMARY KEY(`idTable`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DunkinImgApp` (`idTable` INTEGER NOT NULL, `url` TEXT, `link` TEXT, `version` INTEGER, `type` TEXT, `urlNew` TEXT, PRIMARY KEY(`idTable`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DunkinLoyalProduct` (`idTable` INTEGER NOT NULL, `points` INTEGER, `title` TEXT, `plu` TEXT, `imgMain` TEXT, `imgNew` TEXT, `imgBack` TEXT, `offsetv` INTEGER, `offseth` INTEGER, `orderLoyal` INTEGER, `idProduct` INTEGER, PRIMARY KEY(`idTable`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DunkinProduct` (`idTable` INTEGER NOT NULL, `idProduct` INTEGER, `type` TEXT, `title` TEXT, `subtitle` TEXT, `img` TEXT, `ico` TEXT, `descr` TEXT, `parent` INTEGER, `bestSeller` INTEGER, `category` TEXT, `urlAlergenos` TEXT, PRIMARY KEY(`idTable`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DunkinTransaction` (`idTable` INTEGER NOT NULL, `statement` TEXT, `concept` TEXT, `newbalance` TEXT, `lastbalance` TEXT, `accumulated` TEXT, `pvp` TEXT, `ticket` TEXT, `shopname` TEXT, `fxoperation` TEXT, PRIMARY KEY(`idTable`))");
        // room_master_table keeps a single row at fixed id 42, so INSERT OR REPLACE overwrites
        // that row with the current hash instead of adding another each time.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd0d2059b7517f35eb2e9890ab903ccb9')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `DunkinClient`");
        db.execSQL("DROP TABLE IF EXISTS `DunkinBalance`");
        db.execSQL("DROP TABLE IF EXISTS `DunkinBranch`");
        db.execSQL("DROP TABLE IF EXISTS `DunkinOffer`");
        db.execSQL("DROP TABLE IF EXISTS `DunkinImgApp`");
        db.execSQL("DROP TABLE IF EXISTS `DunkinLoyalProduct`");
        db.execSQL("DROP TABLE IF EXISTS `DunkinProduct`");
        db.execSQL("DROP TABLE IF EXISTS `DunkinTransaction`");
        // mCallbacks is read once into a local; it may be null, in which case the loop is skipped.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before internalInitInvalidationTracker, which works on this
        // connection; the callbacks run last so they observe a fully opened database with tracking
        // active.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before any migration step; the shadow-table map
        // in createInvalidationTracker is empty, so this schema declares no FTS tables for such
        // triggers to serve.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The map capacity equals the column count, 31 here. Each Column takes the name, SQL type,
        // NOT NULL flag, primary-key position (1 for idTable, 0 for the rest), default value and
        // origin. A new entity field needs a matching entry here and in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsClient = new HashMap<String, TableInfo.Column>(31);
        _columnsClient.put("idTable", new TableInfo.Column("idTable", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("pass", new TableInfo.Column("pass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("pushId", new TableInfo.Column("pushId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("pushIdOneSignal", new TableInfo.Column("pushIdOneSignal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("community", new TableInfo.Column("community", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("mobile_phone", new TableInfo.Column("mobile_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("id_fb", new TableInfo.Column("id_fb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("token_fb", new TableInfo.Column("token_fb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("hasWifiPermission", new TableInfo.Column("hasWifiPermission", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("deviceOs", new TableInfo.Column("deviceOs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("deviceVersionOs", new TableInfo.Column("deviceVersionOs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("deviceType", new TableInfo.Column("deviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("balance", new TableInfo.Column("balance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("expirationBalance", new TableInfo.Column("expirationBalance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so both sets are empty; adding an index to this
        // table means adding it here as well, or validation fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysClient = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClient = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClient = new TableInfo("DunkinClient", _columnsClient, _foreignKeysClient, _indicesClient);
        final TableInfo _existingClient = TableInfo.read(db, "DunkinClient");
        // An extra, missing or retyped column in the file makes equals return false. Example: a
        // file whose DunkinClient lacks expirationBalance yields a message whose Expected part
        // lists 31 columns and whose Found part lists 30.
        if (!_infoClient.equals(_existingClient)) {
          return new RoomOpenHelper.ValidationResult(false, "DunkinClient(com.quadadex.coffee.storage.DunkinClient).\n"
                  + " Expected:\n" + _infoClient + "\n"
                  + " Found:\n" + _existingClient);
        }
        // Four columns; balance is REAL and expiration INTEGER, and both must stay in step with
        // the DunkinBalance CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsBalance = new HashMap<String, TableInfo.Column>(4);
        _columnsBalance.put("idTable", new TableInfo.Column("idTable", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("balance", new TableInfo.Column("balance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("expiration", new TableInfo.Column("expiration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBalance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBalance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBalance = new TableInfo("DunkinBalance", _columnsBalance, _foreignKeysBalance, _indicesBalance);
        // TableInfo.read inspects only the table's structure in the file, so the number of rows or
        // their contents never affects the result.
        final TableInfo _existingBalance = TableInfo.read(db, "DunkinBalance");
        if (!_infoBalance.equals(_existingBalance)) {
          return new RoomOpenHelper.ValidationResult(false, "DunkinBalance(com.quadadex.coffee.storage.DunkinBalance).\n"
                  + " Expected:\n" + _infoBalance + "\n"
                  + " Found:\n" + _existingBalance);
        }
        // wifi and terrace are nullable INTEGER columns; the NOT NULL flag is part of the
        // comparison, so it must agree with the CREATE statement for each column.
        final HashMap<String, TableInfo.Column> _columnsBranch = new HashMap<String, TableInfo.Column>(14);
        _columnsBranch.put("idTable", new TableInfo.Column("idTable", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("cp", new TableInfo.Column("cp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("timetable", new TableInfo.Column("timetable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("lon", new TableInfo.Column("lon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("wifi", new TableInfo.Column("wifi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("terrace", new TableInfo.Column("terrace", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("url_glovo", new TableInfo.Column("url_glovo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBranch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBranch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBranch = new TableInfo("DunkinBranch", _columnsBranch, _foreignKeysBranch, _indicesBranch);
        final TableInfo _existingBranch = TableInfo.read(db, "DunkinBranch");
        if (!_infoBranch.equals(_existingBranch)) {
          return new RoomOpenHelper.ValidationResult(false, "DunkinBranch(com.quadadex.coffee.storage.DunkinBranch).\n"
                  + " Expected:\n" + _infoBranch + "\n"
                  + " Found:\n" + _existingBranch);
        }
        // isGold is the only column outside a primary key whose NOT NULL flag is true; dropping
        // NOT NULL from its CREATE statement without changing this flag would fail validation.
        final HashMap<String, TableInfo.Column> _columnsOffer = new HashMap<String, TableInfo.Column>(13);
        _columnsOffer.put("idTable", new TableInfo.Column("idTable", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("idOffers", new TableInfo.Column("idOffers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("fxExpiration", new TableInfo.Column("fxExpiration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("pvp", new TableInfo.Column("pvp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("isGold", new TableInfo.Column("isGold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffer = new TableInfo("DunkinOffer", _columnsOffer, _foreignKeysOffer, _indicesOffer);
        final TableInfo _existingOffer = TableInfo.read(db, "DunkinOffer");
        if (!_infoOffer.equals(_existingOffer)) {
          return new RoomOpenHelper.ValidationResult(false, "DunkinOffer(com.quadadex.coffee.storage.DunkinOffer).\n"
                  + " Expected:\n" + _infoOffer + "\n"
                  + " Found:\n" + _existingOffer);
        }
        final HashMap<String, TableInfo.Column> _columnsImgApp = new HashMap<String, TableInfo.Column>(6);
        _columnsImgApp.put("idTable", new TableInfo.Column("idTable", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgApp.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgApp.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgApp.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgApp.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgApp.put("urlNew", new TableInfo.Column("urlNew", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImgApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImgApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImgApp = new TableInfo("DunkinImgApp", _columnsImgApp, _foreignKeysImgApp, _indicesImgApp);
        final TableInfo _existingImgApp = TableInfo.read(db, "DunkinImgApp");
        if (!_infoImgApp.equals(_existingImgApp)) {
          return new RoomOpenHelper.ValidationResult(false, "DunkinImgApp(com.quadadex.coffee.storage.DunkinImgApp).\n"
                  + " Expected:\n" + _infoImgApp + "\n"
                  + " Found:\n" + _existingImgApp);
        }
        // Eleven columns; as in every check here, the HashMap's initial capacity equals the
        // table's column count.
        final HashMap<String, TableInfo.Column> _columnsLoyalProduct = new HashMap<String, TableInfo.Column>(11);
        _columnsLoyalProduct.put("idTable", new TableInfo.Column("idTable", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyalProduct.put("points", new TableInfo.Column("points", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyalProduct.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyalProduct.put("plu", new TableInfo.Column("plu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyalProduct.put("imgMain", new TableInfo.Column("imgMain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyalProduct.put("imgNew", new TableInfo.Column("imgNew", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyalProduct.put("imgBack", new TableInfo.Column("imgBack", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyalProduct.put("offsetv", new TableInfo.Column("offsetv", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyalProduct.put("offseth", new TableInfo.Column("offseth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyalProduct.put("orderLoyal", new TableInfo.Column("orderLoyal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyalProduct.put("idProduct", new TableInfo.Column("idProduct", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoyalProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoyalProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoyalProduct = new TableInfo("DunkinLoyalProduct", _columnsLoyalProduct, _foreignKeysLoyalProduct, _indicesLoyalProduct);
        final TableInfo _existingLoyalProduct = TableInfo.read(db, "DunkinLoyalProduct");
        if (!_infoLoyalProduct.equals(_existingLoyalProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "DunkinLoyalProduct(com.quadadex.coffee.storage.DunkinLoyalProduct).\n"
                  + " Expected:\n" + _infoLoyalProduct + "\n"
                  + " Found:\n" + _existingLoyalProduct);
        }
        // idProduct is a plain nullable INTEGER in this table, not a key; only idTable carries
        // primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(12);
        _columnsProduct.put("idTable", new TableInfo.Column("idTable", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("idProduct", new TableInfo.Column("idProduct", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("ico", new TableInfo.Column("ico", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("descr", new TableInfo.Column("descr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("parent", new TableInfo.Column("parent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("bestSeller", new TableInfo.Column("bestSeller", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("urlAlergenos", new TableInfo.Column("urlAlergenos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("DunkinProduct", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(db, "DunkinProduct");
        if (!_infoProduct.equals(_existingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "DunkinProduct(com.quadadex.coffee.storage.DunkinProduct).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // Every column besides idTable is TEXT, including newbalance, lastbalance, accumulated and
        // pvp. The same column name may have a different type in another table, as pvp is REAL in
        // DunkinOffer, because each table is checked on its own.
        final HashMap<String, TableInfo.Column> _columnsTransaction = new HashMap<String, TableInfo.Column>(10);
        _columnsTransaction.put("idTable", new TableInfo.Column("idTable", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("statement", new TableInfo.Column("statement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("concept", new TableInfo.Column("concept", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("newbalance", new TableInfo.Column("newbalance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("lastbalance", new TableInfo.Column("lastbalance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("accumulated", new TableInfo.Column("accumulated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("pvp", new TableInfo.Column("pvp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("ticket", new TableInfo.Column("ticket", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("shopname", new TableInfo.Column("shopname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("fxoperation", new TableInfo.Column("fxoperation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransaction = new TableInfo("DunkinTransaction", _columnsTransaction, _foreignKeysTransaction, _indicesTransaction);
        final TableInfo _existingTransaction = TableInfo.read(db, "DunkinTransaction");
        if (!_infoTransaction.equals(_existingTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "DunkinTransaction(com.quadadex.coffee.storage.DunkinTransaction).\n"
                  + " Expected:\n" + _infoTransaction + "\n"
                  + " Found:\n" + _existingTransaction);
        }
        // Reached only when all eight tables matched; a valid result needs no message, so null is
        // passed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d0d2059b7517f35eb2e9890ab903ccb9", "d0d2059b7517f35eb2e9890ab903ccb9");
    // The helper's file name comes from the Room configuration, and a null name gives an in-memory
    // database; the callback above creates, validates and migrates the schema when the file is
    // opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory held in the configuration decides which concrete SQLite helper is built; Room
    // keeps the returned object and opens connections through it.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DunkinClient","DunkinBalance","DunkinBranch","DunkinOffer","DunkinImgApp","DunkinLoyalProduct","DunkinProduct","DunkinTransaction");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless Room was configured to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight DELETEs share one transaction. setTransactionSuccessful is reached only if every
      // one of them succeeds, so a failure in any DELETE rolls back the others.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DunkinClient`");
      _db.execSQL("DELETE FROM `DunkinBalance`");
      _db.execSQL("DELETE FROM `DunkinBranch`");
      _db.execSQL("DELETE FROM `DunkinOffer`");
      _db.execSQL("DELETE FROM `DunkinImgApp`");
      _db.execSQL("DELETE FROM `DunkinLoyalProduct`");
      _db.execSQL("DELETE FROM `DunkinProduct`");
      _db.execSQL("DELETE FROM `DunkinTransaction`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is always closed, committed or rolled
      // back, before the file maintenance below.
      super.endTransaction();
      // A FULL write-ahead-log checkpoint copies committed pages back into the main file so VACUUM
      // can then shrink it; the returned cursor is closed at once, since only the side effect
      // matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was nested in an
      // outer transaction that is still open; in that case the freed space is not reclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ImgAppDao.class, ImgAppDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClientDao.class, ClientDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BalanceDao.class, BalanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BranchDao.class, BranchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfferDao.class, OfferDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoyalProductDao.class, LoyalProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransactionDao.class, TransactionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ImgAppDao imgAppDao() {
    if (_imgAppDao != null) {
      return _imgAppDao;
    } else {
      synchronized(this) {
        if(_imgAppDao == null) {
          _imgAppDao = new ImgAppDao_Impl(this);
        }
        return _imgAppDao;
      }
    }
  }

  @Override
  public ClientDao clientDao() {
    if (_clientDao != null) {
      return _clientDao;
    } else {
      synchronized(this) {
        if(_clientDao == null) {
          _clientDao = new ClientDao_Impl(this);
        }
        return _clientDao;
      }
    }
  }

  @Override
  public BalanceDao balanceDao() {
    if (_balanceDao != null) {
      return _balanceDao;
    } else {
      synchronized(this) {
        if(_balanceDao == null) {
          _balanceDao = new BalanceDao_Impl(this);
        }
        return _balanceDao;
      }
    }
  }

  @Override
  public BranchDao branchDao() {
    if (_branchDao != null) {
      return _branchDao;
    } else {
      synchronized(this) {
        if(_branchDao == null) {
          _branchDao = new BranchDao_Impl(this);
        }
        return _branchDao;
      }
    }
  }

  @Override
  public OfferDao offerDao() {
    if (_offerDao != null) {
      return _offerDao;
    } else {
      synchronized(this) {
        if(_offerDao == null) {
          _offerDao = new OfferDao_Impl(this);
        }
        return _offerDao;
      }
    }
  }

  @Override
  public LoyalProductDao loyalProducts() {
    if (_loyalProductDao != null) {
      return _loyalProductDao;
    } else {
      synchronized(this) {
        if(_loyalProductDao == null) {
          _loyalProductDao = new LoyalProductDao_Impl(this);
        }
        return _loyalProductDao;
      }
    }
  }

  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  @Override
  public TransactionDao transactionDao() {
    if (_transactionDao != null) {
      return _transactionDao;
    } else {
      synchronized(this) {
        if(_transactionDao == null) {
          _transactionDao = new TransactionDao_Impl(this);
        }
        return _transactionDao;
      }
    }
  }
}

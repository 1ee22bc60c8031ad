/*
 * Creates, checks and clears the SQLite schema behind TransactionsDatabase, which has two tables,
 * Transaction and TransactionHistory. createOpenHelper wraps a RoomOpenHelper delegate in the
 * configured SupportSQLiteOpenHelper factory. That delegate builds the tables on a new file and
 * drops them on destructive migration. On each open it stores the database in mDatabase, starts
 * invalidation tracking and notifies mCallbacks. The invalidation tracker, the CREATE, DROP and
 * DELETE statements and the validation maps all name the same two tables, so renaming a table
 * means changing it in each of those places.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.local.api.transaction;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Schema setup and open-time checks for the Transaction and TransactionHistory tables. The CREATE
 * statements, the expected column maps in onValidateSchema and the hash strings must all change together.
 */
public final class TransactionsDatabase_Impl extends TransactionsDatabase {
  /**
   * Both maps are empty, so no shadow table or view is tracked; only Transaction and
   * TransactionHistory are watched. A table added to createAllTables must also be named in this
   * call, or changes to it will not reach invalidation observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Transaction","TransactionHistory");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate is built with schema version 4 and two hash strings. The first string is the
    // same value that createAllTables writes into room_master_table, so the two must always be
    // kept in step with each other and with the CREATE statements.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL, and transId is the only primary key. Amounts and fees are TEXT
        // here but REAL in TransactionHistory. The map built in onValidateSchema must mirror this statement
        // column for column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Transaction` (`transId` TEXT NOT NULL, `transType` TEXT NOT NULL, `transDate` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `bankCode` TEXT NOT NULL, `bankName` TEXT NOT NULL, `paymentCode` TEXT NOT NULL, `isFavorited` INTEGER NOT NULL, `category` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `message` TEXT NOT NULL, `bankAccountNumber` TEXT NOT NULL, `orderDate` INTEGER NOT NULL, `msisdn` TEXT NOT NULL, `senderMsisdn` TEXT NOT NULL, `senderName` TEXT NOT NULL, `receiverMsisdn` TEXT NOT NULL, `receiverName` TEXT NOT NULL, `transAmount` TEXT NOT NULL, `transFee` TEXT NOT NULL, `fee` TEXT NOT NULL, `is_pin` INTEGER NOT NULL, `status` INTEGER NOT NULL, `servicePaymentId` TEXT NOT NULL, `vnBankId` TEXT NOT NULL, `transContent` TEXT NOT NULL, `serviceCode` TEXT NOT NULL, `currency` INTEGER NOT NULL, PRIMARY KEY(`transId`))");
        // Only transId, transDate, currency, amount, fee, pinCode and serial are NOT NULL; all
        // other columns accept null. The flags in onValidateSchema must follow exactly this split.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TransactionHistory` (`transId` TEXT NOT NULL, `transDate` INTEGER NOT NULL, `currency` INTEGER NOT NULL, `currencyCode` TEXT, `currencyName` TEXT, `amount` REAL NOT NULL, `fee` REAL NOT NULL, `transMsisdn` TEXT, `transCustName` TEXT, `benMsisdn` TEXT, `benCustName` TEXT, `fullContent` TEXT, `transDirection` TEXT, `shortContent` TEXT, `transDirectionScreen` TEXT, `groupCode` TEXT, `serviceCode` TEXT, `bankAccountNumber` TEXT, `bankAccountName` TEXT, `bankName` TEXT, `featureName` TEXT, `bankTransType` TEXT, `trxHash` TEXT, `refNo` TEXT, `pinCode` TEXT NOT NULL, `serial` TEXT NOT NULL, `discount` REAL, `en` TEXT, `km` TEXT, `vi` TEXT, `zh` TEXT, PRIMARY KEY(`transId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // room_master_table keeps the identity hash in a single row with id 42; INSERT OR REPLACE
        // overwrites that row instead of adding a second one if the statement runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c7ba8486f72f21611759d6859672e3ae')");
      }

      // Drops both tables before calling onDestructiveMigration on each mCallbacks entry, in list order. A null mCallbacks skips only
      // the loop, and the drops still run.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS turns each drop into a no-op when the table is absent, so a file holding only
        // one of the tables can still be reset without the first DROP throwing.
        _db.execSQL("DROP TABLE IF EXISTS `Transaction`");
        _db.execSQL("DROP TABLE IF EXISTS `TransactionHistory`");
        if (TransactionsDatabase_Impl.this.mCallbacks != null) {
          int _size = TransactionsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            TransactionsDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Same null guard as above; onCreate is called on each entry in list order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (TransactionsDatabase_Impl.this.mCallbacks != null) {
          int _size = TransactionsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            TransactionsDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is assigned before internalInitInvalidationTracker runs and before any mCallbacks entry is called, so both run with it
      // already set.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        TransactionsDatabase_Impl.this.mDatabase = _db;
        TransactionsDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (TransactionsDatabase_Impl.this.mCallbacks != null) {
          int _size = TransactionsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            TransactionsDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step and removes FTS sync triggers through DBUtil, even though
        // neither table here is created as an FTS table.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each table, as read from the file, with the layout expected here, one table at a
      // time. Transaction is checked first, so if it differs the method returns at once and
      // TransactionHistory is never read; the result names only the first table that failed.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity of 29 equals the number of columns put below and only sizes the
        // map. Each Column gets a name, SQL type, NOT NULL flag, primary key position and default
        // value; here every flag is true, only transId has position 1, and no column has a
        // default.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTransaction = new HashMap<String, androidx.room.util.TableInfo.Column>(29);
        _columnsTransaction.put("transId", new androidx.room.util.TableInfo.Column("transId", "TEXT", true, 1, null, 1));
        _columnsTransaction.put("transType", new androidx.room.util.TableInfo.Column("transType", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("transDate", new androidx.room.util.TableInfo.Column("transDate", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("createTime", new androidx.room.util.TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsTransaction.put("updateTime", new androidx.room.util.TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        _columnsTransaction.put("bankCode", new androidx.room.util.TableInfo.Column("bankCode", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("bankName", new androidx.room.util.TableInfo.Column("bankName", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("paymentCode", new androidx.room.util.TableInfo.Column("paymentCode", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("isFavorited", new androidx.room.util.TableInfo.Column("isFavorited", "INTEGER", true, 0, null, 1));
        _columnsTransaction.put("category", new androidx.room.util.TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("currencyCode", new androidx.room.util.TableInfo.Column("currencyCode", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("message", new androidx.room.util.TableInfo.Column("message", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("bankAccountNumber", new androidx.room.util.TableInfo.Column("bankAccountNumber", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("orderDate", new androidx.room.util.TableInfo.Column("orderDate", "INTEGER", true, 0, null, 1));
        _columnsTransaction.put("msisdn", new androidx.room.util.TableInfo.Column("msisdn", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("senderMsisdn", new androidx.room.util.TableInfo.Column("senderMsisdn", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("senderName", new androidx.room.util.TableInfo.Column("senderName", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("receiverMsisdn", new androidx.room.util.TableInfo.Column("receiverMsisdn", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("receiverName", new androidx.room.util.TableInfo.Column("receiverName", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("transAmount", new androidx.room.util.TableInfo.Column("transAmount", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("transFee", new androidx.room.util.TableInfo.Column("transFee", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("fee", new androidx.room.util.TableInfo.Column("fee", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("is_pin", new androidx.room.util.TableInfo.Column("is_pin", "INTEGER", true, 0, null, 1));
        _columnsTransaction.put("status", new androidx.room.util.TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsTransaction.put("servicePaymentId", new androidx.room.util.TableInfo.Column("servicePaymentId", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("vnBankId", new androidx.room.util.TableInfo.Column("vnBankId", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("transContent", new androidx.room.util.TableInfo.Column("transContent", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("serviceCode", new androidx.room.util.TableInfo.Column("serviceCode", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("currency", new androidx.room.util.TableInfo.Column("currency", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are expected, which matches the CREATE statement, since it
        // declares none; adding either to the table requires adding it to these sets as well.
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysTransaction = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesTransaction = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoTransaction = new androidx.room.util.TableInfo("Transaction", _columnsTransaction, _foreignKeysTransaction, _indicesTransaction);
        // TableInfo.read takes the layout actually present in the open database, and equals then
        // compares it field by field with the expected TableInfo built above.
        final androidx.room.util.TableInfo _existingTransaction = androidx.room.util.TableInfo.read(_db, "Transaction");
        if (! _infoTransaction.equals(_existingTransaction)) {
          // A false result carries text naming the table and its entity class, followed by the
          // expected and found layouts, so the mismatching column can be seen by comparing the two
          // descriptions.
          return new RoomOpenHelper.ValidationResult(false, "Transaction(com.jalrolix.vtt.vn.emoneycustomer.data.source.local.api.transaction.TransactionEntity).\n"
                  + " Expected:\n" + _infoTransaction + "\n"
                  + " Found:\n" + _existingTransaction);
        }
        // The capacity of 31 matches the column count below. Unlike Transaction, amount, fee and
        // discount are REAL here, and discount is the only REAL column that may be null.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTransactionHistory = new HashMap<String, androidx.room.util.TableInfo.Column>(31);
        _columnsTransactionHistory.put("transId", new androidx.room.util.TableInfo.Column("transId", "TEXT", true, 1, null, 1));
        _columnsTransactionHistory.put("transDate", new androidx.room.util.TableInfo.Column("transDate", "INTEGER", true, 0, null, 1));
        _columnsTransactionHistory.put("currency", new androidx.room.util.TableInfo.Column("currency", "INTEGER", true, 0, null, 1));
        _columnsTransactionHistory.put("currencyCode", new androidx.room.util.TableInfo.Column("currencyCode", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("currencyName", new androidx.room.util.TableInfo.Column("currencyName", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("amount", new androidx.room.util.TableInfo.Column("amount", "REAL", true, 0, null, 1));
        _columnsTransactionHistory.put("fee", new androidx.room.util.TableInfo.Column("fee", "REAL", true, 0, null, 1));
        _columnsTransactionHistory.put("transMsisdn", new androidx.room.util.TableInfo.Column("transMsisdn", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("transCustName", new androidx.room.util.TableInfo.Column("transCustName", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("benMsisdn", new androidx.room.util.TableInfo.Column("benMsisdn", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("benCustName", new androidx.room.util.TableInfo.Column("benCustName", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("fullContent", new androidx.room.util.TableInfo.Column("fullContent", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("transDirection", new androidx.room.util.TableInfo.Column("transDirection", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("shortContent", new androidx.room.util.TableInfo.Column("shortContent", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("transDirectionScreen", new androidx.room.util.TableInfo.Column("transDirectionScreen", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("groupCode", new androidx.room.util.TableInfo.Column("groupCode", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("serviceCode", new androidx.room.util.TableInfo.Column("serviceCode", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("bankAccountNumber", new androidx.room.util.TableInfo.Column("bankAccountNumber", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("bankAccountName", new androidx.room.util.TableInfo.Column("bankAccountName", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("bankName", new androidx.room.util.TableInfo.Column("bankName", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("featureName", new androidx.room.util.TableInfo.Column("featureName", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("bankTransType", new androidx.room.util.TableInfo.Column("bankTransType", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("trxHash", new androidx.room.util.TableInfo.Column("trxHash", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("refNo", new androidx.room.util.TableInfo.Column("refNo", "TEXT", false, 0, null, 1));
        // pinCode and serial are the only TEXT columns besides transId whose notNull flag is true,
        // matching their NOT NULL in the CREATE statement; changing either flag without changing
        // the SQL makes validation fail on open.
        _columnsTransactionHistory.put("pinCode", new androidx.room.util.TableInfo.Column("pinCode", "TEXT", true, 0, null, 1));
        _columnsTransactionHistory.put("serial", new androidx.room.util.TableInfo.Column("serial", "TEXT", true, 0, null, 1));
        _columnsTransactionHistory.put("discount", new androidx.room.util.TableInfo.Column("discount", "REAL", false, 0, null, 1));
        _columnsTransactionHistory.put("en", new androidx.room.util.TableInfo.Column("en", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("km", new androidx.room.util.TableInfo.Column("km", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("vi", new androidx.room.util.TableInfo.Column("vi", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("zh", new androidx.room.util.TableInfo.Column("zh", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysTransactionHistory = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesTransactionHistory = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoTransactionHistory = new androidx.room.util.TableInfo("TransactionHistory", _columnsTransactionHistory, _foreignKeysTransactionHistory, _indicesTransactionHistory);
        final androidx.room.util.TableInfo _existingTransactionHistory = androidx.room.util.TableInfo.read(_db, "TransactionHistory");
        if (! _infoTransactionHistory.equals(_existingTransactionHistory)) {
          // Same kind of report as for Transaction, but it names the TransactionHistory model
          // class instead of the transaction entity.
          return new RoomOpenHelper.ValidationResult(false, "TransactionHistory(com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory).\n"
                  + " Expected:\n" + _infoTransactionHistory + "\n"
                  + " Found:\n" + _existingTransactionHistory);
        }
        // This point is reached only when both tables match exactly; a true result with no message
        // lets the open continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing is done after migrations complete.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "c7ba8486f72f21611759d6859672e3ae", "dab0f36eeb2de4a22eb9d81bdc1426e2");
    // Combines config.context, config.name and the open callback above into one config; config.sqliteOpenHelperFactory.create then
    // produces the helper this method returns.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Deletes every row in both tables inside one transaction. If a DELETE throws,
   * setTransactionSuccessful is never reached, so endTransaction rolls back both deletes and
   * neither table is left half cleared; the exception still propagates after the finally block.
   */
  @Override
  public void clearAllTables() {
    // The main-thread check runs before the writable database is obtained, so a rejected call
    // touches no rows.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Transaction`");
      _db.execSQL("DELETE FROM `TransactionHistory`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs whether or not a DELETE threw. The transaction is closed first, so
      // the checkpoint and VACUUM that follow work on committed state.
      super.endTransaction();
      // A FULL WAL checkpoint copies logged pages back into the main database file. The returned
      // cursor is closed right away because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the step is skipped while this connection is
      // still in one. For example, if clearAllTables is called inside an outer transaction,
      // endTransaction closes only the inner level and inTransaction stays true.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the database file so that the space freed by the two deletes is given
        // back.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * No auto-migrations are declared. The given spec map is not read, and an empty list is returned
   * for any input.
   */
  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * A new empty set is returned on each call, so no AutoMigrationSpec class is required.
   */
  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Builds a new map on each call with two keys, TransactionsStore and TransactionsListener. Each
   * maps to the empty list from NoDaoDependencies or NoTypeConverters, so no converter class is
   * required for either key.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TransactionsStore.class, NoDaoDependencies.getEmptyList());
    _typeConvertersMap.put(TransactionsListener.class, NoTypeConverters.getEmptyList());
    return _typeConvertersMap;
  }
}

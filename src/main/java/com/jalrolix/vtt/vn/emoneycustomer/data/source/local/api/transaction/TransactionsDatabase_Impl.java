package com.jalrolix.vtt.vn.emoneycustomer.data.source.local.api.transaction;

import androidx.room.b0;
import androidx.room.h0;
import androidx.room.r0;

import f.s.a.g_2;
import f.s.a.h_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Schema setup and open-time checks for the Transaction and TransactionHistory tables. The CREATE
 * statements, the expected column maps in g and the hash strings must all change together.
 */
public final class TransactionsDatabase_Impl extends TransactionsDatabase {
  /**
   * Registers the two table names below; they must match the CREATE TABLE names exactly, including
   * case. No shadow tables or views exist, so both maps stay empty.
   */
  @Override
  protected h0 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new h0(this, _shadowTablesMap, _viewTables, "Transaction","TransactionHistory");
  }

  @Override
  protected h_2 f(b0 config) {
    // The 4 is the schema version. The two hash strings passed after the callback belong to this
    // same schema.
    final r0 _openCallback = new r0(config, new r0.a(4) {
      @Override
      public void a(g_2 _db) {
        // Every column is NOT NULL, and transId is the only primary key. Amounts and fees are TEXT
        // here but REAL in TransactionHistory. The map built in g must mirror this statement
        // column for column.
        _db.z("CREATE TABLE IF NOT EXISTS `Transaction` (`transId` TEXT NOT NULL, `transType` TEXT NOT NULL, `transDate` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `bankCode` TEXT NOT NULL, `bankName` TEXT NOT NULL, `paymentCode` TEXT NOT NULL, `isFavorited` INTEGER NOT NULL, `category` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `message` TEXT NOT NULL, `bankAccountNumber` TEXT NOT NULL, `orderDate` INTEGER NOT NULL, `msisdn` TEXT NOT NULL, `senderMsisdn` TEXT NOT NULL, `senderName` TEXT NOT NULL, `receiverMsisdn` TEXT NOT NULL, `receiverName` TEXT NOT NULL, `transAmount` TEXT NOT NULL, `transFee` TEXT NOT NULL, `fee` TEXT NOT NULL, `is_pin` INTEGER NOT NULL, `status` INTEGER NOT NULL, `servicePaymentId` TEXT NOT NULL, `vnBankId` TEXT NOT NULL, `transContent` TEXT NOT NULL, `serviceCode` TEXT NOT NULL, `currency` INTEGER NOT NULL, PRIMARY KEY(`transId`))");
        // Only transId, transDate, currency, amount, fee, pinCode and serial are NOT NULL; all
        // other columns accept null. The flags in g must follow exactly this split.
        _db.z("CREATE TABLE IF NOT EXISTS `TransactionHistory` (`transId` TEXT NOT NULL, `transDate` INTEGER NOT NULL, `currency` INTEGER NOT NULL, `currencyCode` TEXT, `currencyName` TEXT, `amount` REAL NOT NULL, `fee` REAL NOT NULL, `transMsisdn` TEXT, `transCustName` TEXT, `benMsisdn` TEXT, `benCustName` TEXT, `fullContent` TEXT, `transDirection` TEXT, `shortContent` TEXT, `transDirectionScreen` TEXT, `groupCode` TEXT, `serviceCode` TEXT, `bankAccountNumber` TEXT, `bankAccountName` TEXT, `bankName` TEXT, `featureName` TEXT, `bankTransType` TEXT, `trxHash` TEXT, `refNo` TEXT, `pinCode` TEXT NOT NULL, `serial` TEXT NOT NULL, `discount` REAL, `en` TEXT, `km` TEXT, `vi` TEXT, `zh` TEXT, PRIMARY KEY(`transId`))");
        _db.z("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The same id is written every time, so INSERT OR REPLACE keeps a single row. This hash
        // must equal the first hash string passed after the callback.
        _db.z("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c7ba8486f72f21611759d6859672e3ae')");
      }

      // Drops both tables before calling b on each f_4 entry, in list order. A null f_4 skips only
      // the loop, and the drops still run.
      @Override
      public void b(g_2 _db) {
        _db.z("DROP TABLE IF EXISTS `Transaction`");
        _db.z("DROP TABLE IF EXISTS `TransactionHistory`");
        if (TransactionsDatabase_Impl.this.f_4 != null) {
          int _size = TransactionsDatabase_Impl.this.f_4.size();
          for (int _i = 0; _i < _size; _i++) {
            TransactionsDatabase_Impl.this.f_4.get(_i).b(_db);
          }
        }
      }

      // Same null guard as above; a is called on each entry in list order.
      @Override
      protected void c(g_2 _db) {
        if (TransactionsDatabase_Impl.this.f_4 != null) {
          int _size = TransactionsDatabase_Impl.this.f_4.size();
          for (int _i = 0; _i < _size; _i++) {
            TransactionsDatabase_Impl.this.f_4.get(_i).a(_db);
          }
        }
      }

      // a_4 is assigned before r runs and before any f_4 entry is called, so both run with it
      // already set.
      @Override
      public void d(g_2 _db) {
        TransactionsDatabase_Impl.this.a_4 = _db;
        TransactionsDatabase_Impl.this.r(_db);
        if (TransactionsDatabase_Impl.this.f_4 != null) {
          int _size = TransactionsDatabase_Impl.this.f_4.size();
          for (int _i = 0; _i < _size; _i++) {
            TransactionsDatabase_Impl.this.f_4.get(_i).c(_db);
          }
        }
      }

      @Override
      public void f(g_2 _db) {
        androidx.room.y0.c.a(_db);
      }

      // Compares the schema read from _db with the expected one, one table at a time. The first
      // mismatch returns false with an Expected/Found text, so TransactionHistory is never checked
      // when Transaction already fails.
      @Override
      protected r0.b g(g_2 _db) {
        // Capacity 29 equals the Transaction column count. In each entry, true marks NOT NULL, and
        // the 1 marks transId as the first and only key column; every other column carries 0.
        final HashMap<String, androidx.room.y0.g_2.a> _columnsTransaction = new HashMap<String, androidx.room.y0.g_2.a>(29);
        _columnsTransaction.put("transId", new androidx.room.y0.g_2.a("transId", "TEXT", true, 1, null, 1));
        _columnsTransaction.put("transType", new androidx.room.y0.g_2.a("transType", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("transDate", new androidx.room.y0.g_2.a("transDate", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("createTime", new androidx.room.y0.g_2.a("createTime", "INTEGER", true, 0, null, 1));
        _columnsTransaction.put("updateTime", new androidx.room.y0.g_2.a("updateTime", "INTEGER", true, 0, null, 1));
        _columnsTransaction.put("bankCode", new androidx.room.y0.g_2.a("bankCode", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("bankName", new androidx.room.y0.g_2.a("bankName", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("paymentCode", new androidx.room.y0.g_2.a("paymentCode", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("isFavorited", new androidx.room.y0.g_2.a("isFavorited", "INTEGER", true, 0, null, 1));
        _columnsTransaction.put("category", new androidx.room.y0.g_2.a("category", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("currencyCode", new androidx.room.y0.g_2.a("currencyCode", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("message", new androidx.room.y0.g_2.a("message", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("bankAccountNumber", new androidx.room.y0.g_2.a("bankAccountNumber", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("orderDate", new androidx.room.y0.g_2.a("orderDate", "INTEGER", true, 0, null, 1));
        _columnsTransaction.put("msisdn", new androidx.room.y0.g_2.a("msisdn", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("senderMsisdn", new androidx.room.y0.g_2.a("senderMsisdn", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("senderName", new androidx.room.y0.g_2.a("senderName", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("receiverMsisdn", new androidx.room.y0.g_2.a("receiverMsisdn", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("receiverName", new androidx.room.y0.g_2.a("receiverName", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("transAmount", new androidx.room.y0.g_2.a("transAmount", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("transFee", new androidx.room.y0.g_2.a("transFee", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("fee", new androidx.room.y0.g_2.a("fee", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("is_pin", new androidx.room.y0.g_2.a("is_pin", "INTEGER", true, 0, null, 1));
        _columnsTransaction.put("status", new androidx.room.y0.g_2.a("status", "INTEGER", true, 0, null, 1));
        _columnsTransaction.put("servicePaymentId", new androidx.room.y0.g_2.a("servicePaymentId", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("vnBankId", new androidx.room.y0.g_2.a("vnBankId", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("transContent", new androidx.room.y0.g_2.a("transContent", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("serviceCode", new androidx.room.y0.g_2.a("serviceCode", "TEXT", true, 0, null, 1));
        _columnsTransaction.put("currency", new androidx.room.y0.g_2.a("currency", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are declared, so both sets stay empty. Adding either to the
        // table means adding it here too, or the equals check fails.
        final HashSet<androidx.room.y0.g_2.b> _foreignKeysTransaction = new HashSet<androidx.room.y0.g_2.b>(0);
        final HashSet<androidx.room.y0.g_2.d> _indicesTransaction = new HashSet<androidx.room.y0.g_2.d>(0);
        final androidx.room.y0.g_2 _infoTransaction = new androidx.room.y0.g_2("Transaction", _columnsTransaction, _foreignKeysTransaction, _indicesTransaction);
        final androidx.room.y0.g_2 _existingTransaction = androidx.room.y0.g_2.a(_db, "Transaction");
        if (! _infoTransaction.equals(_existingTransaction)) {
          return new r0.b(false, "Transaction(com.jalrolix.vtt.vn.emoneycustomer.data.source.local.api.transaction.TransactionEntity).\n"
                  + " Expected:\n" + _infoTransaction + "\n"
                  + " Found:\n" + _existingTransaction);
        }
        // Capacity 31 equals the TransactionHistory column count. The true/false flags must track
        // the NOT NULL markers in its CREATE statement, not those of Transaction.
        final HashMap<String, androidx.room.y0.g_2.a> _columnsTransactionHistory = new HashMap<String, androidx.room.y0.g_2.a>(31);
        _columnsTransactionHistory.put("transId", new androidx.room.y0.g_2.a("transId", "TEXT", true, 1, null, 1));
        _columnsTransactionHistory.put("transDate", new androidx.room.y0.g_2.a("transDate", "INTEGER", true, 0, null, 1));
        _columnsTransactionHistory.put("currency", new androidx.room.y0.g_2.a("currency", "INTEGER", true, 0, null, 1));
        _columnsTransactionHistory.put("currencyCode", new androidx.room.y0.g_2.a("currencyCode", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("currencyName", new androidx.room.y0.g_2.a("currencyName", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("amount", new androidx.room.y0.g_2.a("amount", "REAL", true, 0, null, 1));
        _columnsTransactionHistory.put("fee", new androidx.room.y0.g_2.a("fee", "REAL", true, 0, null, 1));
        _columnsTransactionHistory.put("transMsisdn", new androidx.room.y0.g_2.a("transMsisdn", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("transCustName", new androidx.room.y0.g_2.a("transCustName", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("benMsisdn", new androidx.room.y0.g_2.a("benMsisdn", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("benCustName", new androidx.room.y0.g_2.a("benCustName", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("fullContent", new androidx.room.y0.g_2.a("fullContent", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("transDirection", new androidx.room.y0.g_2.a("transDirection", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("shortContent", new androidx.room.y0.g_2.a("shortContent", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("transDirectionScreen", new androidx.room.y0.g_2.a("transDirectionScreen", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("groupCode", new androidx.room.y0.g_2.a("groupCode", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("serviceCode", new androidx.room.y0.g_2.a("serviceCode", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("bankAccountNumber", new androidx.room.y0.g_2.a("bankAccountNumber", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("bankAccountName", new androidx.room.y0.g_2.a("bankAccountName", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("bankName", new androidx.room.y0.g_2.a("bankName", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("featureName", new androidx.room.y0.g_2.a("featureName", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("bankTransType", new androidx.room.y0.g_2.a("bankTransType", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("trxHash", new androidx.room.y0.g_2.a("trxHash", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("refNo", new androidx.room.y0.g_2.a("refNo", "TEXT", false, 0, null, 1));
        // pinCode and serial are the only columns besides transId declared as NOT NULL TEXT.
        _columnsTransactionHistory.put("pinCode", new androidx.room.y0.g_2.a("pinCode", "TEXT", true, 0, null, 1));
        _columnsTransactionHistory.put("serial", new androidx.room.y0.g_2.a("serial", "TEXT", true, 0, null, 1));
        _columnsTransactionHistory.put("discount", new androidx.room.y0.g_2.a("discount", "REAL", false, 0, null, 1));
        _columnsTransactionHistory.put("en", new androidx.room.y0.g_2.a("en", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("km", new androidx.room.y0.g_2.a("km", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("vi", new androidx.room.y0.g_2.a("vi", "TEXT", false, 0, null, 1));
        _columnsTransactionHistory.put("zh", new androidx.room.y0.g_2.a("zh", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.y0.g_2.b> _foreignKeysTransactionHistory = new HashSet<androidx.room.y0.g_2.b>(0);
        final HashSet<androidx.room.y0.g_2.d> _indicesTransactionHistory = new HashSet<androidx.room.y0.g_2.d>(0);
        final androidx.room.y0.g_2 _infoTransactionHistory = new androidx.room.y0.g_2("TransactionHistory", _columnsTransactionHistory, _foreignKeysTransactionHistory, _indicesTransactionHistory);
        final androidx.room.y0.g_2 _existingTransactionHistory = androidx.room.y0.g_2.a(_db, "TransactionHistory");
        if (! _infoTransactionHistory.equals(_existingTransactionHistory)) {
          return new r0.b(false, "TransactionHistory(com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory).\n"
                  + " Expected:\n" + _infoTransactionHistory + "\n"
                  + " Found:\n" + _existingTransactionHistory);
        }
        // Reached only when both tables matched.
        return new r0.b(true, null);
      }

      @Override
      public void e(g_2 _db) {
      }
    }, "c7ba8486f72f21611759d6859672e3ae", "dab0f36eeb2de4a22eb9d81bdc1426e2");
    // Combines config.b, config.c and the open callback above into one config; config.a.a then
    // produces the helper this method returns.
    final h_2.b.a _sqliteConfigBuilder = h_2.b.a(config.b);
    _sqliteConfigBuilder.c(config.c);
    _sqliteConfigBuilder.b(_openCallback);
    final h_2.b _sqliteConfig = _sqliteConfigBuilder.a();
    final h_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  /**
   * No automatic migrations are listed, so autoMigrationSpecs is never read and the result is
   * always empty.
   */
  @Override
  public List<androidx.room.x0.b> h(
      Map<Class<? extends androidx.room.x0.a>, androidx.room.x0.a> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * Always a fresh, empty set.
   */
  @Override
  public Set<Class<? extends androidx.room.x0.a>> l() {
    final HashSet<Class<? extends androidx.room.x0.a>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.x0.a>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Both keys map to empty lists. TransactionsStore takes the list from NoDaoDependencies, and
   * TransactionsListener takes the list from NoTypeConverters.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> m() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TransactionsStore.class, NoDaoDependencies.getEmptyList());
    _typeConvertersMap.put(TransactionsListener.class, NoTypeConverters.getEmptyList());
    return _typeConvertersMap;
  }
}

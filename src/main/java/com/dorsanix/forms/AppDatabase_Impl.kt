/*
 * Room's concrete database class. It builds the SQLite open helper from the builder configuration
 * and a DatabaseSchema delegate, and it registers five tables with the invalidation tracker. It
 * can clear all five tables, and it creates at most one instance of each of the four data-access
 * objects using double-checked locking. onOpen and callbacks expose RoomDatabase's protected state
 * so that DatabaseSchema can finish opening the database and run the registered callbacks.
 */
package com.dorsanix.forms

import app.db2.CacheDao
import app.core2.DatabaseSchema
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.DatabaseConfiguration as d_2
import androidx.room.InvalidationTracker as n_2
import androidx.room.RoomOpenHelper as y_2
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper as e_2
import app.db.QueryDao
import records.EntityRecordD
import app.session4.CacheDao as RepositoryCacheDao

class AppDatabase_Impl : AppDatabase() {
  /**
   * The cached data-access fields are volatile so that the unlocked first read in each getter sees
   * a fully constructed instance published by another thread.
   */
  @Volatile
  @JvmField
  var firstDaoInstance: RepositoryCacheDao? = null

  @Volatile
  @JvmField
  var secondDaoInstance: EntityRecordD? = null

  @Volatile
  @JvmField
  var thirdDaoInstance: CacheDao? = null

  @Volatile
  @JvmField
  var fourthDaoInstance: QueryDao? = null

  override fun createOpenHelper(config: d_2): e_2 {
    // The third argument is the schema identity hash, which RoomOpenHelper compares with the one
    // stored in the database file when it opens.
    val db = y_2(config, DatabaseSchema(this), "8ee5067cdb28340894185810f0ddb120")
    val _openDelegate = e_2.Configuration(config.context, config.name, db)
    // The factory comes from the configuration, so the builder decides which SQLite open-helper
    // implementation actually backs this database.
    return config.sqliteOpenHelperFactory.create(_openDelegate)
  }

  /**
   * There are no auto-migrations, so the supplied spec map is ignored and an empty list is
   * returned.
   */
  override fun getAutoMigrations(
    stream: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
  ): List<Migration> {
    val _migrations: MutableList<Migration> = mutableListOf()
    return _migrations
  }

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    return HashSet<Class<out AutoMigrationSpec>>()
  }

  override fun createInvalidationTracker(): n_2 {
    // The empty maps mean no shadow tables and no views. The five table names tracked for change
    // notification must stay in step with the list deleted in clearAllTables.
    return n_2(
      this,
      HashMap<String, String>(0),
      HashMap<String, Set<String>>(0),
      "_km4nRnC8Qc5V2COD7wEf",
      "_DGCwWvAXEVV6p",
      "_tZey7_vnXn8QqIxQ",
      "_nmB8XuSn_qZEVF8",
      "_OMlePrYBATeMrh_y"
    )
  }

  override fun clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM below block.
    assertNotMainThread()
    val _db = openHelper.writableDatabase
    try {
      // All deletes share one transaction, so an exception part-way through rolls back every table
      // instead of leaving some cleared.
      beginTransaction()
      for (table in arrayOf("_km4nRnC8Qc5V2COD7wEf", "_DGCwWvAXEVV6p", "_tZey7_vnXn8QqIxQ", "_nmB8XuSn_qZEVF8", "_OMlePrYBATeMrh_y")) {
        _db.execSQL("DELETE FROM `$table`")
      }
      setTransactionSuccessful()
    } finally {
      endTransaction()
      // After the transaction ends, a full WAL checkpoint is run. VACUUM runs only when no outer
      // transaction is still open, since SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  // RoomDatabase's protected open hooks, for DatabaseSchema.
  fun onOpen(db: SupportSQLiteDatabase) {
    // Stores the opened database and starts the invalidation tracker on it. This must happen
    // before any query relies on change notifications.
    mDatabase = db
    internalInitInvalidationTracker(db)
  }

  /**
   * Returns an empty list rather than null when no callbacks were registered.
   */
  fun callbacks(): List<Callback> = mCallbacks ?: emptyList()

  /**
   * Each data-access class is mapped to an empty list, so none of them needs type converters
   * supplied by the builder.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConverters: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConverters.put(CacheDao::class.java, Collections.emptyList())
    _typeConverters.put(EntityRecordD::class.java, Collections.emptyList())
    _typeConverters.put(RepositoryCacheDao::class.java, Collections.emptyList())
    _typeConverters.put(QueryDao::class.java, Collections.emptyList())
    return _typeConverters
  }

  /**
   * The fast path returns the cached instance without locking. Inside the lock the field is
   * checked again, so two racing first callers still construct only one instance. The other three
   * getters follow the same pattern.
   */
  override fun firstDao(): RepositoryCacheDao {
    if (firstDaoInstance != null) {
      return firstDaoInstance!!
    }
    synchronized(this) {
      if (firstDaoInstance == null) {
        firstDaoInstance = RepositoryCacheDao(this)
      }
      return firstDaoInstance!!
    }
  }

  override fun secondDao(): EntityRecordD {
    if (secondDaoInstance != null) {
      return secondDaoInstance!!
    }
    synchronized(this) {
      if (secondDaoInstance == null) {
        secondDaoInstance = EntityRecordD(this)
      }
      return secondDaoInstance!!
    }
  }

  override fun thirdDao(): CacheDao {
    if (thirdDaoInstance != null) {
      return thirdDaoInstance!!
    }
    synchronized(this) {
      if (thirdDaoInstance == null) {
        thirdDaoInstance = CacheDao(this)
      }
      return thirdDaoInstance!!
    }
  }

  override fun fourthDao(): QueryDao {
    if (fourthDaoInstance != null) {
      return fourthDaoInstance!!
    }
    synchronized(this) {
      if (fourthDaoInstance == null) {
        fourthDaoInstance = QueryDao(this)
      }
      return fourthDaoInstance!!
    }
  }
}

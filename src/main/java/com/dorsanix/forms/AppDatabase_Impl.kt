package com.dorsanix.forms

import androidx.lifecycle.h1_2
import app.db2.CacheDao
import app.core2.DatabaseSchema
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import k5.d_2
import k5.n_2
import k5.y_2
import o5.e_2
import app.db.QueryDao
import records.EntityRecordD
import app.session4.CacheDao as RepositoryCacheDao

class AppDatabase_Impl : AppDatabase() {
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

  override fun e(config: d_2): e_2 {
    val db = y_2(config, DatabaseSchema(this))
    val _openDelegate = o5.c_2(config.a, config.b, db)
    return (config.c as h1_2).b(_openDelegate)
  }

  override fun f(
    stream: LinkedHashMap<Class<*>, Any>
  ): List<Any> {
    // Always returns a new empty list. The stream argument is never read.
    val _migrations: MutableList<Any> = mutableListOf()
    return _migrations
  }

  /**
   * Always returns a new empty set.
   */
  override fun h(): Set<Class<*>> {
    return HashSet<Class<*>>()
  }

  override fun d(): n_2 {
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

  /**
   * Each of the four DAO classes is registered with an empty list. A new DAO needs its own entry
   * here.
   */
  override fun i(): Map<Class<*>, List<Class<*>>> {
    val _typeConverters: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConverters.put(CacheDao::class.java, Collections.emptyList())
    _typeConverters.put(EntityRecordD::class.java, Collections.emptyList())
    _typeConverters.put(RepositoryCacheDao::class.java, Collections.emptyList())
    _typeConverters.put(QueryDao::class.java, Collections.emptyList())
    return _typeConverters
  }

  /**
   * Double-checked locking: the first check skips the lock once the DAO exists. The locked recheck
   * keeps two racing threads from building two instances. The other three accessors follow the
   * same rule.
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

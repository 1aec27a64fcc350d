package com.dorsanix.forms

import cache.CacheDao
import k5.x_2
import app.db.QueryDao
import record.EntityRecordD
import repository.RepositoryCacheDao

/**
 * Declares one accessor per DAO. The implementation builds each one lazily and caches it.
 */
abstract class AppDatabase : x_2() {
    abstract fun firstDao(): RepositoryCacheDao
    abstract fun secondDao(): EntityRecordD
    abstract fun thirdDao(): CacheDao
    abstract fun fourthDao(): QueryDao
}

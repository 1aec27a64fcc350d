/*
 * Declares the Room database as four abstract accessors, each returning a different data-access
 * type.
 */
package com.dorsanix.forms

import androidx.room.RoomDatabase
import app.db2.CacheDao
import app.db.QueryDao
import records.EntityRecordD

abstract class AppDatabase : RoomDatabase() {
    abstract fun firstDao(): app.session4.CacheDao
    abstract fun secondDao(): EntityRecordD
    abstract fun thirdDao(): CacheDao
    abstract fun fourthDao(): QueryDao
}

package app.database

import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [task] inside a transaction of [db], off the caller's thread. */
suspend fun runInDatabase(db: RoomDatabase, task: DatabaseTask): Any? = withContext(Dispatchers.IO) { db.runInTransaction(task) }

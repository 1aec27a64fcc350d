/*
 * Reads, saves and clears the stored Settings2 through Room. The insert adapter and delete
 * statement are built once for each DAO instance.
 */
package records

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.database.DatabaseTask
import app.database.runInDatabase
import app.db2.MultiEntityInsertAdapter
import app.db2.SharedDeleteStatement
import app.db2.TransactionCallable
import com.dorsanix.forms.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import settings2.Settings2

/** DAO of the single Settings2 row (table _DGCwWvAXEVV6p). */
class EntityRecordD(appDatabase: AppDatabase) {
    @JvmField val database: RoomDatabase = appDatabase
    @JvmField val insertAdapter = MultiEntityInsertAdapter(this, appDatabase, 1)
    @JvmField val deleteStatement = SharedDeleteStatement(this, appDatabase, 2)

    suspend fun load(): Settings2? {
        // LIMIT 1 reads only the first row. The query has no bind arguments, hence the 0.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM _DGCwWvAXEVV6p LIMIT 1", 0)
        // Runs on Dispatchers.IO; the nullable cast passes a null result through to the caller.
        return withContext(Dispatchers.IO) { DatabaseTask(this@EntityRecordD, 7, query).call() as Settings2? }
    }

    suspend fun clearAll() {
        // Passing true runs the clearing callable inside a Room transaction.
        CoroutinesRoom.execute(database, true, TransactionCallable(2, this))
    }

    suspend fun save(settings: Settings2) {
        runInDatabase(database, DatabaseTask(this, 6, settings))
    }
}

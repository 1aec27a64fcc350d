/*
 * Runs one database or loader step per instance, picked by the integer kind given at construction,
 * so the step can be handed to an executor as a Callable. call dispatches on kind. Kinds 0 and 1
 * run a Runnable or a LoaderTask. Kinds 3 and 7 read one row through a Room query into an entity.
 * Every other kind goes to runTransaction, which inserts argument through a DAO adapter inside a
 * transaction. The receiver and argument are cast to the type each kind expects, so a mismatched
 * pair fails with ClassCastException when call runs.
 */
package app.database

import android.os.Binder
import android.os.Process
import androidx.core.os.OperationCanceledException
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.booking.KycConfig
import app.db2.CacheDao
import app.db.QueryDao
import app.core5.TermEntry
import app.settings8.AppSettings
import records.EntityRecordD
import settings2.Settings2
import tasks.LoaderTask
import java.util.concurrent.Callable

/**
 * Callable whose [kind] selects the DAO operation or loader step it performs on [receiver].
 */
public class DatabaseTask(
    private val receiver: Any?,
    private val kind: Int,
    public var argument: Any?
) : Callable<Any?> {

    /**
     * Wraps a LoaderTask as kind 1 with no argument, so call takes the loader path.
     */
    public constructor(task: LoaderTask) : this(task, 1, null)

    /**
     * Each branch commits only if setTransactionSuccessful is reached. The finally block then
     * calls endTransaction, which commits or rolls back, and any exception still propagates to
     * call's caller.
     */
    private fun runTransaction() {
        // Kinds 2, 4, 5 and 6 have their own branches. call also sends every kind outside 0..7
        // here, and all of those take the list branch at the end.
        when (this.kind) {
            4 -> {
                val dao = this.receiver as app.session4.CacheDao
                val db = dao.database
                val roomDb = dao.database
                db.beginTransaction()
                try {
                    // This cast sits inside try, so a wrong argument type throws
                    // ClassCastException with the transaction already open, and the finally block
                    // still ends it without committing.
                    dao.optionAdapter.insert(this.argument as KycConfig)
                    dao.database.setTransactionSuccessful()
                } finally {
                    roomDb.endTransaction()
                }
            }
            5 -> {
                val dao = this.receiver as app.session4.CacheDao
                val db = dao.database
                val roomDb = dao.database
                db.beginTransaction()
                try {
                    dao.termAdapter.insert(this.argument as TermEntry)
                    dao.database.setTransactionSuccessful()
                } finally {
                    roomDb.endTransaction()
                }
            }
            6 -> {
                val dao = this.receiver as EntityRecordD
                val db = dao.database
                val roomDb = dao.database
                db.beginTransaction()
                try {
                    dao.insertAdapter.insert(this.argument as Settings2)
                    dao.database.setTransactionSuccessful()
                } finally {
                    roomDb.endTransaction()
                }
            }
            2 -> {
                val dao = this.receiver as CacheDao
                val db = dao.db
                val roomDb = dao.db
                db.beginTransaction()
                try {
                    dao.insertAdapter.insert(this.argument as AppSettings)
                    dao.db.setTransactionSuccessful()
                } finally {
                    roomDb.endTransaction()
                }
            }
            else -> {
                val dao = this.receiver as QueryDao
                val db = dao.database
                val roomDb = dao.database
                db.beginTransaction()
                try {
                    val adapter = dao.adapter
                    // The argument must be a List for this branch.
                    val items = this.argument as List<*>
                    // insert reuses one statement for every item and releases it even if bind or
                    // executeInsert throws. That exception then skips setTransactionSuccessful, so
                    // the whole batch rolls back.
                    adapter.insert(items)
                    dao.database.setTransactionSuccessful()
                } finally {
                    roomDb.endTransaction()
                }
            }
        }
    }

    /**
     * Returns null for kinds 0 and 1, the mapped entity or null for kinds 3 and 7, and Unit from
     * runTransaction for every other kind.
     */
    @Throws(Exception::class)
    override fun call(): Any? {
        when (this.kind) {
            1 -> {
                val job = this.receiver as LoaderTask
                // The task is marked invoked before any work starts, so the flag is set even if
                // the loader throws.
                job.taskInvoked.set(true)
                try {
                    // Lowers this worker thread's scheduling priority; a larger value means a
                    // lower priority.
                    Process.setThreadPriority(10)
                    try {
                        job.loader.call()
                    } catch (e: OperationCanceledException) {
                        if (!job.cancelled.get()) {
                            throw e
                        }
                    }
                    // Pushes any Binder commands queued on this thread out before the job reports
                    // completion.
                    Binder.flushPendingCommands()
                } catch (throwable: Throwable) {
                    try {
                        job.cancelled.set(true)
                        throw throwable
                    } finally {
                        job.finish(null)
                    }
                }
                // Normal completion: finish is called with null, and call also returns null.
                job.finish(null)
                return null
            }
            2 -> return this.runTransaction()
            3 -> {
                // Runs the prepared query on the receiver's database with no cancellation signal.
                val cursor = query((this.receiver as CacheDao).db, this.argument as RoomSQLiteQuery, false, null)
                try {
                    // All column indices are resolved before the cursor moves. A result set
                    // missing any of these names throws IllegalArgumentException even when it has
                    // no rows.
                    val colTradeLive = getColumnIndexOrThrow(cursor, "_PjiInEHPp0eLOP")
                    val colDemoMode = getColumnIndexOrThrow(cursor, "mkzprcjlqfahmulcyveupscwugea")
                    val colSlippage = getColumnIndexOrThrow(cursor, "cgentblujiyarjmsgljgwgrq")
                    val colLeverage = getColumnIndexOrThrow(cursor, "esbbacmmmyxwsqpivlchpbmievhc")
                    val colDataSaver = getColumnIndexOrThrow(cursor, "foghevts")
                    val colLastSync = getColumnIndexOrThrow(cursor, "_HeVi8RDNqusx2lA")
                    val colSeenOnboard = getColumnIndexOrThrow(cursor, "_XO6OAZp08tFiIO")
                    val colLiveAcct = getColumnIndexOrThrow(cursor, "_4VlP3c10Nz7d1_qBaYH")
                    val colLiveAcctId = getColumnIndexOrThrow(cursor, "pshchjxxn")
                    val colCcy = getColumnIndexOrThrow(cursor, "sbyrrxaqebiiribpbxgtnlezejik")
                    val colAppLock = getColumnIndexOrThrow(cursor, "_1tgwNgVAd6I")
                    val colSymbol = getColumnIndexOrThrow(cursor, "_U2lV_Qyw7YX")
                    val colTheme = getColumnIndexOrThrow(cursor, "_YtdzoqxVZVQOveem")
                    val colKycStep = getColumnIndexOrThrow(cursor, "_XBMqPs6B2s")
                    val colKycVer = getColumnIndexOrThrow(cursor, "__iD6njFjm6eD")
                    val colPush = getColumnIndexOrThrow(cursor, "_CqLe6R1BxFr")
                    val colCountry = getColumnIndexOrThrow(cursor, "_nT2vkHCtkzpJZOhGTU")
                    val colUpdatedAt = getColumnIndexOrThrow(cursor, "_ML9ouW_4shmZ2T1dia")
                    val colKycLevel = getColumnIndexOrThrow(cursor, "_id")
                    var result: AppSettings? = null
                    // Only the first row is read. An empty result leaves result null, and any
                    // extra rows are ignored.
                    if (cursor.moveToFirst()) {
                        // Integer columns read as booleans become true for any nonzero value, so 2
                        // gives true and 0 gives false. Columns checked with isNull first keep SQL
                        // NULL as null instead of reading it as 0 or false.
                        val entity = AppSettings(
                            cursor.getInt(colTradeLive) != 0,
                            cursor.getString(colDemoMode),
                            if (cursor.isNull(colSlippage)) null else cursor.getInt(colSlippage) != 0,
                            if (cursor.isNull(colLeverage)) null else cursor.getDouble(colLeverage),
                            cursor.getInt(colDataSaver) != 0,
                            cursor.getLong(colLastSync),
                            cursor.getInt(colSeenOnboard) != 0,
                            cursor.getInt(colLiveAcct) != 0,
                            if (cursor.isNull(colLiveAcctId)) null else cursor.getString(colLiveAcctId),
                            cursor.getInt(colCcy),
                            cursor.getString(colAppLock),
                            cursor.getInt(colSymbol) != 0,
                            cursor.getInt(colTheme) != 0,
                            cursor.getString(colKycStep),
                            cursor.getInt(colKycVer) != 0,
                            cursor.getInt(colPush) != 0,
                            cursor.getString(colCountry),
                            cursor.getLong(colUpdatedAt),
                            cursor.getInt(colKycLevel)
                        )
                        result = entity
                    }
                    // Returning from inside try still runs the finally block, so the cursor is
                    // closed before the value reaches the caller.
                    return result
                } finally {
                    // Closing the cursor and releasing the query happen on every path, including
                    // mapping errors. The RoomSQLiteQuery passed as argument goes back to Room's
                    // pool and must not be reused after call.
                    cursor.close()
                    (this.argument as RoomSQLiteQuery).release()
                }
            }
            4 -> return this.runTransaction()
            5 -> return this.runTransaction()
            6 -> return this.runTransaction()
            7 -> {
                // Same shape as kind 3: a single-row read mapped into Settings2, with null when
                // there are no rows.
                val cursor = query((this.receiver as EntityRecordD).database, this.argument as RoomSQLiteQuery, false, null)
                try {
                    val colLivePortfolio = getColumnIndexOrThrow(cursor, "_kRsV8x6Qhj_2")
                    val colBioAuth = getColumnIndexOrThrow(cursor, "_9MC1Otdx47uaYBFw")
                    val colUpdateChannel = getColumnIndexOrThrow(cursor, "_B4w_VK2yvw7DClWH")
                    val colSyncEnabled = getColumnIndexOrThrow(cursor, "_omnakZJfdDwTm954BKlV")
                    val colChartPeriod = getColumnIndexOrThrow(cursor, "wcuznushbfpajyysuxo")
                    val colChartSignals = getColumnIndexOrThrow(cursor, "ecamaes")
                    val colMaxHistory = getColumnIndexOrThrow(cursor, "ldktmuealaodstdbk")
                    val colSpread = getColumnIndexOrThrow(cursor, "cftnwvfybwl")
                    val colFilterId = getColumnIndexOrThrow(cursor, "_awSrbQqOJ5zScI6")
                    val colOpRetryPolicy = getColumnIndexOrThrow(cursor, "xvzjwgjjojpvjcbb")
                    val colLeverage = getColumnIndexOrThrow(cursor, "maftrdiqmiivuzintwpvipgolavn")
                    val colLang = getColumnIndexOrThrow(cursor, "_GHYQQHt8RCF8He")
                    val colId = getColumnIndexOrThrow(cursor, "_id")
                    var result: Settings2? = null
                    if (cursor.moveToFirst()) {
                        // The fields marked nullable are guarded with isNull, and getInt on colId
                        // supplies the row key.
                        val entity = Settings2(
                            cursor.getInt(colLivePortfolio) != 0,
                            cursor.getInt(colBioAuth) != 0,
                            cursor.getInt(colUpdateChannel),
                            cursor.getInt(colSyncEnabled) != 0,
                            if (cursor.isNull(colChartPeriod)) null else cursor.getInt(colChartPeriod) != 0,
                            if (cursor.isNull(colChartSignals)) null else cursor.getDouble(colChartSignals),
                            if (cursor.isNull(colMaxHistory)) null else cursor.getInt(colMaxHistory),
                            cursor.getString(colSpread),
                            cursor.getString(colFilterId),
                            if (cursor.isNull(colOpRetryPolicy)) null else cursor.getString(colOpRetryPolicy),
                            cursor.getDouble(colLeverage),
                            cursor.getInt(colLang) != 0,
                            cursor.getInt(colId)
                        )
                        result = entity
                    }
                    return result
                } finally {
                    // Kind 7 closes its cursor and releases its query in the same way as kind 3.
                    cursor.close()
                    (this.argument as RoomSQLiteQuery).release()
                }
            }
            // Runs the Runnable on the thread that calls call; its work is not wrapped in a
            // transaction.
            0 -> {
                (this.argument as Runnable).run()
                return null
            }
            else -> return this.runTransaction()
        }
    }
}

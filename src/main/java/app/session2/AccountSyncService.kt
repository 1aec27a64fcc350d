/*
 * Wraps calls to appInitializer and turns its Failure or Success results into Kotlin Result
 * values, with a Failure's message carried in a NoSuchElementException. refreshSession builds
 * AppSettings from the fetched account and writes it to the database before returning it.
 * fetchRemoteList saves the fetched settings through scheduler. hasPendingEntries builds on
 * fetchState, and resetState builds on refreshSession.
 */
package app.session2

import app.bootstrap2.AppInitializer
import app.camera4.ReceiveContext
import app.database.DatabaseTask
import app.database.runInDatabase
import app.media.ItemInfo
import app.model9.ItemLists
import app.session4.CacheDao
import app.settings8.AppSettings
import app.sync9.ImageUploader
import config.SyncConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import app.result.Failure
import app.result.Success
import records.EntityRecordD
import settings2.Settings2

class AccountSyncService(
    internal val appInitializer: AppInitializer,
    internal val settings: CacheDao,
    internal val scheduler: EntityRecordD,
    internal val cache: app.db2.CacheDao,
    internal val store: ImageUploader,
    internal val config: SyncConfig,
) {
    var cachedVersion: Int? = null

    /**
     * Starts with a default ReceiveContext; state below refers to this same flow object.
     */
    internal val scope = MutableStateFlow(ReceiveContext())
    val state = scope

    suspend fun refreshSession(disableCrossRegion: Boolean): Result<AppSettings> {
        return when (val result = appInitializer.fetchAccount()) {
            is Failure -> Result.failure(NoSuchElementException(result.message))
            is Success -> {
                val next = runCatching {
                    val cfg = result.value
                    // With disableCrossRegion true, crossRegionIp is always false; with false, the
                    // fetched value is kept.
                    AppSettings(cfg.copy(crossRegionIp = if (disableCrossRegion) false else cfg.crossRegionIp))
                }
                // The return exits refreshSession early, so a failed construction skips the
                // database write.
                val snapshot = next.getOrElse { return Result.failure(it) }
                runInDatabase(cache.db, DatabaseTask(cache, 2, snapshot))
                next
            }
        }
    }

    suspend fun fetchRemoteList(): Result<Settings2> {
        return when (val result = appInitializer.fetchSettings()) {
            is Failure -> Result.failure(NoSuchElementException(result.message))
            is Success -> runCatching {
                val tasks = Settings2(result.value)
                // Saving inside runCatching turns a save exception into a failed Result instead of
                // throwing.
                scheduler.save(tasks)
                tasks
            }
        }
    }

    /**
     * Returns false when both lists are empty; an item that is not an ItemInfo makes the cast
     * throw.
     */
    suspend fun hasPendingEntries(): Boolean {
        // getOrThrow rethrows a fetchState failure, so this method throws rather than returning
        // false.
        val lists = fetchState().getOrThrow()
        // Among the secondary items, the entry with id 20901 is not counted.
        return lists.primaryItems.any { (it as ItemInfo).enabled } ||
            lists.secondaryItems.filter { (it as ItemInfo).id != 20901L }.any { (it as ItemInfo).enabled }
    }

    /**
     * Same mapping as fetchState, but run on Dispatchers.Default.
     */
    suspend fun loadAccount(): Result<ItemLists> = withContext(Dispatchers.Default) {
        return@withContext when (val result = appInitializer.loadState(updateCache = true)) {
            is Failure -> Result.failure(NoSuchElementException(result.message))
            is Success -> Result.success(result.value)
        }
    }

    suspend fun flushPending() {
        withContext(Dispatchers.Default) {
            appInitializer.clearCache()
        }
    }

    suspend fun resetState(): Result<AppSettings> = withContext(Dispatchers.Default) {
        // Always passes true, so the stored settings have crossRegionIp off.
        refreshSession(true)
    }

    suspend fun fetchState(): Result<ItemLists> {
        return when (val result = appInitializer.loadState(updateCache = true)) {
            is Failure -> Result.failure(NoSuchElementException(result.message))
            is Success -> Result.success(result.value)
        }
    }
}

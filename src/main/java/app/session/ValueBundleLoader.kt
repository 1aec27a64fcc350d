/*
 * Turns item IDs into parallel one-shot fetches against matching AppContainer members, each on
 * Dispatchers.IO. The growing list of their results is then passed to bundling and collection.
 * Loading is skipped when uiState already holds an ItemListState.
 */
package app.session

import app.core.Tag
import app.core.ItemListState
import app.error2.AppResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.transformLatest

/**
 * Loads the requested items of an [AppContainer] and collects their results.
 */
internal class ValueBundleLoader(
    private val appContainer: AppContainer,
    private val itemIDs: List<Int>,
    private val appBundleName: String
) {

    /**
     * Declared on CoroutineScope so this scope can be handed to collectIn; it returns once the
     * merged flow completes and its last collection finishes.
     */
    suspend fun CoroutineScope.load() {
        val transitionState =
            appContainer.uiState.value
        // already loaded
        if (transitionState is ItemListState) return
        // With no IDs, nothing is fetched and uiState is set to a Tag carrying the bundle name.
        if (itemIDs.isEmpty()) {
            appContainer.uiState.value = Tag(appBundleName)
            return
        }
        val flows = mutableListOf<Flow<AppResult<*>>>()
        // IDs with no matching member are skipped by return@forEach, so there can be fewer flows
        // than IDs; a duplicate ID adds another fetch.
        itemIDs.forEach { id ->
            flows.add(
                when (id) {
                    20901 -> appContainer.storage
                    20902 -> appContainer.cache
                    20903 -> appContainer.network
                    20904 -> appContainer.crashReporter
                    20905 -> appContainer.analytics
                    20906 -> appContainer.clock
                    20907 -> appContainer.dispatcher
                    20908 -> appContainer.logger
                    20909 -> appContainer.preferences
                    20910 -> appContainer.deviceInfo
                    20911 -> appContainer.sensors
                    30801 -> appContainer.accountStore
                    30802 -> appContainer.billing
                    30803 -> appContainer.messaging
                    else -> return@forEach
                }.let { flow<AppResult<*>> { fetchAndEmit(it, id) }.flowOn(Dispatchers.IO) }
            )
        }
        // runningFold first emits an empty list, then the accumulated results after each arrival
        // in completion order, e.g. [], [r1], [r1, r2]; a newer list cancels bundling or
        // collection of an older one.
        merge(*flows.toTypedArray())
            .runningFold(emptyList<AppResult<*>>()) { results, result -> results + result }
            .transformLatest { results -> bundleItems(results, appBundleName, itemIDs) }
            .collectLatest { bundle -> appContainer.collectIn(bundle, this@load) }
    }

}

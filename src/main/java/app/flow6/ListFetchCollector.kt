package app.flow6

import order.OrderDetail
import app.startup3.ContentTypeParser
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Loads a page on each trigger and forwards the merged list as a [Result].
 */
class ListFetchCollector(
    private val upstream: FlowCollector<Result<List<OrderDetail>>>,
    private val stateHolder: FetchStateHolder,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // Mark the state as loading before the page is requested.
        stateHolder.itemsFlow.update { it.copy(isLoading = true) }
        val query = stateHolder.queryFlow.value
        // countFlow advances only when ListFetchAction sees success, so a failed page is requested
        // again.
        val pageIndex = stateHolder.countFlow.value
        val pageSize = 20

        val response = stateHolder.repository.fetchPage(pageIndex, pageSize, query)

        // A failed response reaches upstream as a failed Result instead of throwing out of emit.
        val outcome = runCatching {
            val page = response.getOrThrow()
            if (page.hasPrevious) stateHolder.itemsFlow.update { it.copy(showFooter = false) }

            val items = page.content.map { ContentTypeParser.parse(it) }
            // New items come before the ones kept from earlier pages.
            val merged = items + stateHolder.selectedFlow.value
            stateHolder.selectedFlow.value = merged
            merged
        }
        upstream.emit(outcome)
    }
}

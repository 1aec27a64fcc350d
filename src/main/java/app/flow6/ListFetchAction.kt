/*
 * Applies a page-load result to shared state: success stores the items and advances the page
 * counter, failure emits its message, and both clear loading.
 */
package app.flow6

import order.OrderDetail
import kotlinx.coroutines.flow.update

class ListFetchAction(
    private val state: FetchStateHolder,
) {

    suspend operator fun invoke(result: Result<List<OrderDetail>>) {
        result.onSuccess { items ->
            state.itemsFlow.update { it.copy(isLoading = false, items = items) }
            // The counter is the page index the collector requests next.
            state.countFlow.update { curr -> curr + 1 }
        }

        val failure = result.exceptionOrNull() ?: return
        state.errorChannel.emit(failure.message)
        state.itemsFlow.update { it.copy(isLoading = false) }
    }
}

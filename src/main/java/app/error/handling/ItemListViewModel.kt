/*
 * Loads page items from ItemRepository and publishes their titles, then answers a FeedbackRequest
 * by loading the item whose title matches. refresh collects loadAllItems with LoadResultHandler in
 * mode 0, which stores the list in items and posts the titles. fetchItem first posts a loading
 * holder, then collects loadItem with mode 1. Failures go to ErrorLogFunction in refresh and to
 * ErrorEmitFunction in fetchItem. handleIntent depends on refresh having filled items first.
 */
package app.error.handling

import app.data.ViewIntent
import app.locator.ServiceLocator
import app.viewmodel.BaseViewModel
import data.array.LoadingArrayHolder
import data.page.PageItem
import feedback.FeedbackRequest
import repository.ItemRepository

              class ItemListViewModel : BaseViewModel() {

    // Taken from the shared instance cache, created and cached on first use.
    val repository: ItemRepository = run {
        val key = ItemRepository::class
        (ServiceLocator.instances[key] as? ItemRepository)
            ?: (ServiceLocator.create(key) as ItemRepository).also { ServiceLocator.instances[key] = it }
    }

    var items: List<PageItem> = emptyList()

    override suspend fun loadInitial() {}

    override suspend fun refresh() {
        val unusedRemainder = 6L % 18
        val flow = repository.loadAllItems()

        collectResult(
            flow, LoadResultHandler(this, 0),
            ErrorLogFunction(this, null) as suspend (Throwable) -> Unit,
        )
    }

    override suspend fun onProcess() { }

    override suspend fun handleIntent(intent: ViewIntent) {
        when (intent) {
            is FeedbackRequest -> {
                // Falls back to code 0 when items is still empty or no title matches, and uses the
                // first item when titles repeat.
                val code = items.firstOrNull { it.title == intent.title }?.code ?: 0
                 fetchItem(code, intent.content)
            }
            else -> super.handleIntent(intent)
        }
    }

     suspend fun fetchItem(code: Int, name: String) {
        postState(LoadingArrayHolder())

        collectResult(
            repository.loadItem(code, name), LoadResultHandler(this, 1),
            ErrorEmitFunction(this, null) as suspend (Throwable) -> Unit,
        )
    }
}

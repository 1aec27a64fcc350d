package itemstate

import kotlinx.coroutines.CoroutineScope

/** Opens the item with [id] in the view model's scope. */
class OpenItemTask(private val viewModel: ItemsViewModel, private val id: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.openItem(id)
    }
}

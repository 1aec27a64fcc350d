/*
 * Holds a row that shows nothing from its feed item, since bind ignores both the item and the
 * position. Like the content holder, it follows button-state events from the view model's flow,
 * but it only changes the root view's clickability.
 */
package app.feed.ui

import android.view.View
import feed.FeedItem
import app.feed.ViewHolderContract
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import uistate.UiEvent

class PlaceholderViewHolder(
    adapter: RowAdapter,
    view: View,
) : BaseRowHolder(view), ViewHolderContract {
    private val layoutId = adapter.layoutId

    override val rootView get() = itemView
    override val actionView get() = itemView

    override val visibility = layoutId

    init {
        adapter.scope.launch {
            adapter.viewModel.stateFlow.collectLatest {
                if (it is UiEvent.ButtonState) {
                    itemView.isClickable = !it.isEnabled
                }
            }
        }
    }

    override fun bind(item: FeedItem, position: Int) {
        // nothing to do for placeholders
    }
}

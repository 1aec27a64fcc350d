/*
 * Routes one untyped callback value by id: list clicks go straight to the fragment, while wallet
 * events are dispatched by subtype into coroutines on the view model's scope or on a scope taken
 * from the fragment.
 */
package app.page

import app.bootstrap2.CheckItemCoroutine
import app.bootstrap2.FilterEntriesJob
import app.model.ListItem
import app.payment.CartItem
import app.payment.ItemEntry
import app.payment.ProductItem
import app.payment.WalletBase
import app.util.Utils
import io.ktor.utils.io.o_2
import kotlinx.coroutines.launch

/**
 * Callback on behalf of [fragment]: ids 0 and 1 forward a list item,
 * any other id handles a [WalletBase] event.
 */
class EventHandler(
    private val fragment: ContentFragment,
    private val id: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (id) {
            0 -> fragment.onItemClick(value as ListItem)
            1 -> fragment.onItemLongClick(value as ListItem)
            else -> {
                // A non-WalletBase value reaching this branch throws ClassCastException;
                // WalletBase subtypes other than the three below are ignored.
                val event = value as WalletBase
                if (event is ItemEntry) {
                    val viewModel = fragment.getViewModel()
                    val code = event.item.code()
                    val entryValue = event.value
                    // An entry without a value starts no check.
                    if (entryValue != null) {
                        viewModel.scope().launch(block = CheckItemCoroutine(viewModel, code, entryValue))
                    }
                } else if (event is CartItem) {
                    Utils.hideKeyboardFromFragment(fragment)
                    o_2.h1(fragment).launch(block = CartItemCoroutine(event, fragment))
                } else if (event is ProductItem) {
                    val viewModel = fragment.getViewModel()
                    val code = event.item.code()
                    // A product event starts a filter job keyed on the item's code.
                    viewModel.scope().launch(block = FilterEntriesJob(viewModel, code))
                }
            }
        }
    }
}

/*
 * Acts as a View click listener whose behaviour depends on kind. With 1 it reports the selection
 * from an autocomplete field to a callback and then dismisses the host popup. With 0 it only
 * dismisses the popup. With any other value it opens a PagerFragment as a child dialog, but only
 * when the view model's URL passes Coroutines.isValid. Host supplies everything the handler uses:
 * the view model, the field lookup, and the dismiss and dialog calls.
 */
package app.core5

import app.ui.AppSession
import android.view.View
import b50.ItemEntry
import com.dorsanix.app.R
import com.dorsanix.forms.AutocompleteInputField
import ez.Coroutines
import gb.ComposeUtils
import app.capture.Bookmark
import app.flow5.JvUtils
import app.bootstrap2.ModelState
import app.collections2.CollectionUtils
import app.collections2.CollectionUtils2
import app.booking.PagerFragment

class ClickHandler(
    private val host: PopupFragment,
    private val kind: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (kind) {
            1 -> {
                val viewModel = host.createViewModel()
                val inputText = (ComposeUtils.findView(host, R.id.ajmkp_keqql_wnihq_chq_oqphh) as AutocompleteInputField)
                    .inputText
                val callback = JvUtils(6, host)
                val matches = LinkedHashMap<Long, String>()
                // Keeps every cache key whose value equals the typed text. LinkedHashMap keeps the
                // cache's iteration order, so selectedId is the first such key in that order.
                for (entry in viewModel.cache.entries) {
                    if (entry.value == inputText) {
                        matches[entry.key] = entry.value
                    }
                }
                val selectedId = CollectionUtils2.firstOrNull(matches.keys)
                val products = viewModel.items
                val entries = ArrayList<ItemEntry>(
                    CollectionUtils.collectionSizeOrDefault(products, 10)
                )
                for (product in products) {
                    val id = product.id
                    entries.add(ItemEntry(product.createdAt, id))
                }
                // Sums the entry ids, so items with ids 3 and 5 give 8.
                val total = entries.sumOf { it.id }
                callback.invoke(selectedId, total, entries)
                host.dismissWithResult()
            }
            0 -> host.dismissWithResult()
            else -> {
                if (Coroutines.isValid(host.createViewModel().buildUrl())) {
                    val mUrl = host.createViewModel().buildUrl()
                    val fragment = PagerFragment()
                    val bookmark = Bookmark(
                        4,
                        AppSession.current().inputField.text,
                        mUrl,
                        true,
                        0
                    )
                    val modelState = ModelState(bookmark)
                    fragment.uiState = modelState
                    host.showChildDialog(fragment)
                }
            }
        }
    }
}

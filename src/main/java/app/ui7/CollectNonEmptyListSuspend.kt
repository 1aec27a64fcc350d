/*
 * Feeds list data from a case-2 MultiSourceFlow to the item list's ItemAdapter, submitting only
 * non-empty lists.
 */
package app.ui7

import items.ItemAdapter
import tx.h0_2

suspend fun BrowseFragment.collectNonEmptyList() =
    h0_2.x0(h0_2.J0(MultiSourceFlow(mainViewModel.scopeHolder, 2))) { listData ->
        if (listData.isNotEmpty()) {
            ((binding).itemList.adapter as? ItemAdapter)?.submitList(listData)
        }
    }

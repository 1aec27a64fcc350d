/*
 * Feeds images from a case-1 MultiSourceFlow to the image list's adapter, skipping any adapter
 * that isn't an ImageItemAdapter.
 */
package app.ui7

import app.detail.ImageItemAdapter
import tx.h0_2

suspend fun BrowseFragment.collectAndSubmit() =
    h0_2.x0(h0_2.J0(MultiSourceFlow(mainViewModel.scopeHolder, 1))) { images ->
        ((binding).imageList.adapter as? ImageItemAdapter)?.submitList(images)
    }

/*
 * Wraps an inflated card view as a view holder. It returns that same root as both the root and the
 * action view and reports the card layout id.
 */
package app.cards

import android.view.View
import app.feed.ViewHolderContract
import app.recycler.BaseViewHolder

class ResultCardViewHolder(
    private val root: View
) : BaseViewHolder(root), ViewHolderContract {
    override fun getRootView(): View {
        return root
    }
    override fun getActionView(): View {
        return root
    }
    override fun getLayoutId(): Int {
        return com.dorsanix.sivq.R.layout.vizzjpp_lbpkwro_mutgdy_bratle_zgrvrzxd
    }
}

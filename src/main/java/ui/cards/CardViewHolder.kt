/*
 * Wraps one card row and reports the same view as both root and action target.
 */
package ui.cards

import android.view.View
import app.base.BaseViewHolder
import app.feed.ViewHolderContract
import com.dorsanix.sivq.R

class CardViewHolder(val itemView: View) : BaseViewHolder(itemView), ViewHolderContract {

    override fun getRootView(): View {
        return itemView
    }

    override fun getActionView(): View {
        return itemView
    }

    override fun getVisibility(): Int {
        // Returns the card layout resource id rather than a View visibility constant.
        return R.layout.speohlu_uwvrrg_puughwy_oesuo_wtsvw
    }
}

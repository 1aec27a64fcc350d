/*
 * Wraps one row view, returning it as both rootView and actionView; visibility returns the header
 * layout's resource id.
 */
package app.ui.item

import android.view.View
import app.feed.ViewHolderContract
import com.dorsanix.sivq.R
import holders.ViewHolderBase

class LayoutViewHolder(val view: View) : ViewHolderBase(view), ViewHolderContract {
    override val rootView: View
        get() = view
    override val actionView: View
        get() = view
    override val visibility: Int
        get() = R.layout.hbccmnd_rzwhmx_mlsfpw_pwkdo_ifjihvrd
}

/*
 * Clickable text span that opens a WebAuthFragment dialog for the view model's current URL. The
 * dialog receives a LinkItem, built from that URL and the span's text, in its arguments under
 * ARG_CONFIG.
 */
package app.ui7

import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import app.dialog.DialogHelper
import parcel.LinkItem
import webauth.WebAuthFragment

class ConfigLinkSpan(private val fragment: BrowseFragment, private val linkText: String) :
    ClickableSpan() {
    override fun onClick(view: View) {
        if (fragment.isAdded) {
            val url = fragment.mainViewModel.state.url
            // A null or blank URL skips the dialog entirely, so the click has no visible effect.
            if (!url.isNullOrBlank()) {
                val config = LinkItem(url, linkText, false)
                val newFragment = WebAuthFragment()
                val bundle = Bundle()
                bundle.putParcelable("ARG_CONFIG", config)
                newFragment.arguments = bundle
                DialogHelper.instance.showDialog(fragment, newFragment)
            }
        }
    }
}

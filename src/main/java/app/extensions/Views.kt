/*
 * Extension shortcuts that delegate to ComposeUtils. findView's cast to T is unchecked, so asking
 * for the wrong view type fails only where the caller uses the result.
 */
package app.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.capture.BaseVmFragment
import app.feed.ViewHolderContract
import utils.ComposeUtils

@Suppress("UNCHECKED_CAST")
fun <T : View> ViewHolderContract.findView(id: Int): T = ComposeUtils.findView(this, id) as T

fun BaseVmFragment<*>.inflateLayout(inflater: LayoutInflater, container: ViewGroup?): View =
    ComposeUtils.inflateLayout(this, inflater, container)

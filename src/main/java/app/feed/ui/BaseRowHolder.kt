/*
 * Declares the bind contract shared by every feed row holder.
 */
package app.feed.ui

import android.view.View
import feed.FeedItem
import app.recycler.BaseViewHolder

abstract class BaseRowHolder(view: View) : BaseViewHolder(view) {
    abstract fun bind(item: FeedItem, position: Int)
}

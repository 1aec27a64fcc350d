package items

import androidx.recyclerview.widget.DiffUtil
import app.detail.TaggedItem
import feed.FeedItem

/**
 * Item callback shared by the app's list adapters; kind names the adapter's item type. Rows with
 * an identity (a FeedItem's id, a TaggedItem's number) are the same item when it matches; other
 * rows when they are equal. Contents are the same when the rows are equal.
 */
class ItemDiffCallback<T : Any>(val kind: Int) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = when (kind) {
        7 -> (oldItem as TaggedItem).number == (newItem as TaggedItem).number
        13 -> (oldItem as FeedItem).id == (newItem as FeedItem).id
        else -> oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}

/*
 * Named, labelled list entry with a selection flag, a fixed limitValue of 20, and its content
 * exposed as ItemContent.
 */
package app.model.item

import app.feed.FeedContent
import app.home3.ItemContent

class ListItem(
    val name: String,
    val label: String,
    content: FeedContent,
    val selected: Boolean
) {
    val limitValue: Int = 20
    val content: ItemContent = content
}

/*
 * Emits a list to the holder's selected flow, then copies it into the items of the focused state.
 */
package app.sync11

import app.style.StyleHolder
import kotlinx.coroutines.flow.update

class ListSyncer(private val holder: StyleHolder) {
    suspend operator fun invoke(values: List<*>) {
        holder.selected.emit(values)
        holder.focused.update { it.copy(items = values) }
    }
}

package listeners

import app.ui.adapter.TitleAdapter

/**
 * Position callback of list holders; kind 27 hands the TitleAdapter row at the position to its
 * onItemClick. A position no longer in the list (the row was removed before the click) is ignored.
 */
class ClickListener(val kind: Int, val target: Any) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val adapter = target as TitleAdapter
        if (position in adapter.currentList.indices) adapter.onItemClick(adapter.currentList[position])
    }
}

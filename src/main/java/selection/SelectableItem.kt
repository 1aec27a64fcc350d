package selection

/** An entry of a selectable list; the selected one is highlighted. */
data class SelectableItem(val selected: Boolean)

package app.settings

/** Four counters of a list state; ItemListState starts them all at 0. */
data class ListSettings(val first: Int, val second: Int, val third: Int, val fourth: Int)

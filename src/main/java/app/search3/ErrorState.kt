package app.search3

import app.data2.ItemListHolder

/** The list screen's state: its items, whether they are still loading and the error, if any. */
class ErrorState(val isLoading: Boolean, items: List<*>, val error: Throwable?) : ItemListHolder(items)

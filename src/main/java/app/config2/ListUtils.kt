package app.config2

class ListUtils {
    companion object {
        // With skipNulls set, the copy leaves out null items.
        @JvmStatic
        fun filterList(items: List<*>, skipNulls: Boolean): ArrayList<*> =
            if (skipNulls) ArrayList(items.filterNotNull()) else ArrayList(items)
    }
}

package trackers

/** Ids the attribution tracker was given; reset forgets them on logout. */
object TrackerHolder {
    @JvmField
    val ids: MutableMap<String, String> = mutableMapOf()

    @JvmStatic
    fun reset() {
        ids.clear()
    }
}

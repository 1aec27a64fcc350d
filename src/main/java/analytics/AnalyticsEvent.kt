package analytics

/** Events the list screens log when an entry is picked. */
enum class AnalyticsEvent {
    LEVEL_SELECTED,
    ITEM_SELECTED
}

package yq

/** How many items were selected when a selection dialog was confirmed. */
enum class ItemCountLevel {
    NONE,
    UP_TO_THREE,
    MORE_THAN_THREE
}

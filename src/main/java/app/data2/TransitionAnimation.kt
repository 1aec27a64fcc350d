package app.data2

/** The transition animations of a page change. */
enum class TransitionAnimation {
    ENTER,
    EXIT,
    POP_ENTER,
    POP_EXIT
}

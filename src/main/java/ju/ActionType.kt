package ju

/** User actions a screen's EventTracker records. */
enum class ActionType {
    CONFIRM_CLICKED,
    SUBTITLE_CLICKED,
    ACCEPTED,
    DECLINED
}

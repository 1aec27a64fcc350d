package keyboard

/** Soft keyboard visibility as KeyboardVisibilityDetector reports it. */
enum class ViewState {
    SHOWN,
    HIDDEN
}

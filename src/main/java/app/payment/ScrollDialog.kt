package app.payment

/** Argument keys of the scrolling list dialogs. */
object ScrollDialog {
    const val ARGS_ITEM = "ARG_CONFIG"
}

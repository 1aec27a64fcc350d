package actions

/** Asks the main screen to open the screen of [mode]; posted on the ActionBus. */
data class ResultAction(val mode: Int)

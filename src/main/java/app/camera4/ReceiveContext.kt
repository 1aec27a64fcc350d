package app.camera4

import app.modes.DefaultMode
import navigation.Route

/** The signed-in account as the screens see it: phone, mode, selected tab, counter, status, e-mail. */
data class ReceiveContext(
    val phone: String = "",
    val mode: Route = DefaultMode.INSTANCE,
    val tab: Int = 0,
    val count: Int = 0,
    val status: Int = 0,
    val email: String = "",
)

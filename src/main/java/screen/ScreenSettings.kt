package screen

import java.io.Serializable

/** Display settings an activity is started with, passed as a serializable intent extra. */
data class ScreenSettings(val lightStatusBars: Boolean) : Serializable

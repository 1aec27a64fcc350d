package app.splash

/** What a screen's status area shows: nothing, the idle state, or an error text. */
sealed class SplashStatus

object Hidden : SplashStatus()

object Idle : SplashStatus()

data class Failed(val text: String) : SplashStatus()

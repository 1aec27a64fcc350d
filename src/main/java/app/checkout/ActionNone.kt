package app.checkout

/** The action that asks for nothing; posting it lets listeners see that no step is pending. */
object ActionNone

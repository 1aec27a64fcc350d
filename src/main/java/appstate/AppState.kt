package appstate

/** Where the launch flow stands. */
sealed interface AppState

object ReadyState : AppState

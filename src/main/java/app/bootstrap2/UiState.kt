package app.bootstrap2

/** Base of LoadingState and ErrorState. */
abstract class UiState

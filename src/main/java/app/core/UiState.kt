package app.core

/** Base of the container's UI states (DefaultModule, Tag, ItemListState, ...). */
abstract class UiState

package app.home2

suspend fun ReaderViewModel.resetState() {
  var settings: ReadingUiState
  // Retries until the state update is applied atomically
  do {
    settings = viewModel.value
  } while (
      !viewModel.compareAndSet(
          settings,
          state().copy(enabled = false),
      )
  )
  // Emitted only after the disabled state has been stored.
  loadingState.emit(true)
}

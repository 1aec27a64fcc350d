package app.data

/** Something the user asked a screen's view model to do; see BaseViewModel.handleIntent. */
interface ViewIntent

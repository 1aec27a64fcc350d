package app.data

/** Asks the view model to run the startup state again. */
class RefreshEvent : ViewIntent

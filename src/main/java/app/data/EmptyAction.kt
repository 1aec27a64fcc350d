package app.data

/** An intent without payload; each view model gives it its meaning (close, go on). */
class EmptyAction : ViewIntent

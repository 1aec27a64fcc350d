package app.result3

/** The state a page load ends in; Failure carries the exception. */
sealed class Result

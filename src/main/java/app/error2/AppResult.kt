package app.error2

/** The outcome of one load in ValueBundleLoader: Success, or ApiError with its code and message. */
sealed class AppResult<out T>

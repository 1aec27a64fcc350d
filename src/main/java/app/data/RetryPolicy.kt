package app.data

/** How a failed load is retried; ErrorStateHolder.retry takes it. */
class RetryPolicy

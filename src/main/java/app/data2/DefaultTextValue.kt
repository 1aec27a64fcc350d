package app.data2

/** Thrown while the quota is not available yet; the prefetch retries after it. */
class DefaultTextValue : Exception()

package app.sync3

/** The state of a tagged session check as SyncManager publishes it. */
sealed class ResponseWrapper

/** The check is done, or the tag's kind shows no progress. */
class EmptyResponse : ResponseWrapper()

/** The check is running. */
class PendingResponse : ResponseWrapper()

/** The check failed. */
class CachedResponse : ResponseWrapper()

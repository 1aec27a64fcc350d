package app.errors

/** Declared by RequestSender's constructor for its Java callers. */
class LookupException(message: String? = null) : Exception(message)

package app.sync6

/** An SDK failure with code -2, made by app.result2.toResult. */
class StoreException(message: String?) : Exception(message)

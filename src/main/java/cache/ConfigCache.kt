package cache

import app.core3.Environment

/** In-memory cache of encoded entries, keyed by [Environment.key]; callers lock on the object. */
object ConfigCache {
    val entries: MutableMap<String, Any?> = HashMap()

    fun responseCookie(key: Environment, value: Any?) {
        synchronized(this) { entries[key.key] = value }
    }
}

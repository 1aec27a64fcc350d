/*
 * Keeps a volatile reference that is read as a map and answers key lookups against the map it
 * holds at the time of the call.
 */
package app.state5

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class StateHolder {
    @Volatile
    private var current: Any = emptyMap<Any, Any>()

    fun lookup(key: Any): Any? {
        // With the empty default map, every key gives null.
        val snapshot = current as Map<*, *>
        return snapshot[key]
    }

    companion object {
        init {
            AtomicReferenceFieldUpdater.newUpdater(
                StateHolder::class.java,
                Any::class.java,
                "current",
            )
        }
    }
}

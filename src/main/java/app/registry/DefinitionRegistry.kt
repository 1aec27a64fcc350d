package app.registry

import java.util.concurrent.ConcurrentHashMap

/** Entries keyed by their definition. */
class DefinitionRegistry {
    private val entries = ConcurrentHashMap<Any, Any>()

    fun lookup(definition: Any): Any? = entries[definition]
}

package factories

object RegistryFactories {
    /** A new, empty registry map. */
    val create: () -> Any = { LinkedHashMap<Any?, Any?>() }
}

package media

/** A screen that reports the extra parameters of its requests. */
interface RequestProvider {
    val extraParams: Map<String, Any>
        get() = emptyMap()
}

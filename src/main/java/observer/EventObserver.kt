package observer

/** Told of the events a screen observes. */
fun interface EventObserver {
    fun onEvent(event: Any)
}

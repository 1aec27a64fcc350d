package app.cache.ui

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * App-wide bus of UI actions: screens and rows post navigation and UI events, the host screen
 * collects [events]. An event posted while nobody collects is dropped.
 */
object ActionBus {
    private val mutableEvents = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    val events: SharedFlow<Any> = mutableEvents.asSharedFlow()

    fun post(event: Any) {
        mutableEvents.tryEmit(event)
    }
}

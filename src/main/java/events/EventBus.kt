package events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** App-wide event stream; collectors see the events emitted after they subscribe. */
object EventBus {
    private val _events = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = _events

    suspend fun emit(event: Any) {
        _events.emit(event)
    }

    suspend fun post(event: Any) = emit(event)
}

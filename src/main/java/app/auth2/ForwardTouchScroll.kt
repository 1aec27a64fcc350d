package app.auth2

import android.view.MotionEvent
import android.view.View
import app.config18.ActionPoint
import ju.ActionType
import kotlinx.coroutines.CoroutineScope

/** Emits a touch on [container], with its scroll position, into the fragment's scroll events. */
class ForwardTouchScroll(
    private val fragment: BaseScrollFragment,
    private val motionEvent: MotionEvent,
    private val container: View,
    private val event: ActionType
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.scrollEvents.emit(ActionPoint(motionEvent.action, container.scrollX, container.scrollY, event))
    }
}

/*
 * While the lifecycle owner is at least STARTED, collects the push manager's sync flow as a state
 * flow and forwards each value to a StateUpdateLambda bound to the handler. repeatOnLifecycle
 * cancels the collection when the owner stops and starts it again on the next start.
 */
package app.contacts2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.stateIn
import app.feature.web.fragment.PushNotificationManager

suspend fun startedLifecycleJob(lifecycleOwner: LifecycleOwner, handler: StateHolder) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Uses the existing shared instance if there is one. Otherwise it creates a manager under
        // a class lock and stores it as the shared instance.
        val instance0 = PushNotificationManager.instance
            ?: synchronized(PushNotificationManager::class.java) {
                PushNotificationManager().also {
                    PushNotificationManager.instance = it
                }
            }
        val scope0 = instance0.scope
        val syncFlow = instance0.syncFlow
        // The suspending stateIn waits for the first upstream value, and sharing runs in the
        // manager's scope rather than the lifecycle block.
        val dataFlow = syncFlow.stateIn(scope0)
        // The lambda is cast to a suspend function of Any? so each emitted value can be passed in
        // without a type check.
        val update = StateUpdateLambda(handler, null) as suspend (Any?) -> Unit
        dataFlow.collect { update(it) }
    }
}

/*
 * Applies a pending Int through the DelayRunner after a 200 ms delay, then clears it; with nothing
 * pending it returns at once.
 */
package app.selection3

import androidx.compose.runtime.MutableState
import app.dispatch4.DelayRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PendingValueResetter(
    private val data: DelayRunner,
    private val value: MutableState<Int?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (value.value == null) return

        delay(200L)
        // Read after the delay, so the latest pending value is the one applied.
        val delayedValue = value.value!!
        data.applyDelayed(delayedValue)
        value.value = null
    }
}

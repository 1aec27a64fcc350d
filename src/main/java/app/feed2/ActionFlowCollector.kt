/*
 * Collects the splash activity's view model action flow and passes each emitted value to
 * ActionCollectorContinuation until the collecting coroutine is cancelled.
 */
package app.feed2

import com.dorsanix.sivq.feature.launch.ui.screen.host.entry.splash.SplashActivity
import kotlinx.coroutines.flow.collect

internal suspend fun SplashActivity.ActionFlowCollector() {

    val state = this.viewModel()

    val outputFlow = state.actionFlow

    outputFlow.collect { value ->
        ActionCollectorContinuation(value)
    }


}

/*
 * While the activity is at least STARTED, collects the view model's uiEvents and passes each
 * LoadingEvent's flag to the loading indicator. Other events are ignored, and collection restarts
 * every time the activity returns to STARTED.
 */
package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.progress.LoadingIndicatorView
import app.uistate.LoadingEvent
import com.dorsanix.sivq.R
import com.dorsanix.sivq.ui.feature.notification.result.activity.NotifyResultActivity
import kotlinx.coroutines.CoroutineScope

/** While the main screen is started, its view model's loading state drives the screen's loading indicator. */
class StateStartLauncher(private val activity: NotifyResultActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.uiEvents.collect { state ->
                if (state is LoadingEvent) {
                    // findViewById returns null when the current layout has no such view, and the
                    // ?. call then skips the update.
                    activity.findViewById<LoadingIndicatorView>(R.id.dubaq_mzdwmc_dyvm)?.setLoading(state.isLoading)
                }
            }
        }
    }
}

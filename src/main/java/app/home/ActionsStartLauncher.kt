package app.home

import actions.ResultAction
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.cache.ui.ActionBus
import com.dorsanix.sivq.R
import com.dorsanix.sivq.ui.feature.notification.result.activity.NotifyResultActivity
import kotlinx.coroutines.CoroutineScope

/** While the main screen is started, a ResultAction posted on the ActionBus opens the home tab in its mode. */
class ActionsStartLauncher(private val activity: NotifyResultActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ActionBus.events.collect { event ->
                if (event is ResultAction) {
                    activity.navController.navigate(R.id.home_tab, bundleOf("mode" to event.mode))
                }
            }
        }
    }
}

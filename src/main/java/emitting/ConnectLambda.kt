/*
 * Builds a ViewStateHolder from the session's channels, state, sync and config, then suspends
 * while collecting its states.
 */
package emitting

import app.ui.session.SessionViewModel
import app.flow.ops.ViewStateHolder

internal suspend fun SessionViewModel.connect() {

    ViewStateHolder(requestChannel,
        stateFlow,
        eventChannel,
        accountSync,
        config)
        .collectStates()
}

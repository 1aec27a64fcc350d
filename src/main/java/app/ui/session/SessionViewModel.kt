/*
 * View model that holds settings state, three shared flows built from identical arguments, and a
 * state derived through mapping, and that starts a collector when it is created.
 */
package app.ui.session

import androidx.lifecycle.ViewModel
import app.coroutines.Coroutines
import app.flows.FlowBuilders
import app.recommend.RecommendRepository
import app.session2.AccountSyncService
import app.settings4.SettingsState
import app.ui.SharedFlowFactory
import app.ui7.MappedFlow
import emitting.StateCollector
import io.ktor.utils.io.o_2

class SessionViewModel(
    val accountSyncService: AccountSyncService,
    val recommendRepository: RecommendRepository
) : ViewModel() {

    private val _state = Coroutines.createStateFlow(SettingsState())

    private val _effects = SharedFlowFactory.create(0, 0, null, 7)

    /**
     * Applies MappedFlow to _state, passes the result through FlowBuilders.wrap, then applies
     * MappedFlow again.
     */
    val derivedState = MappedFlow(FlowBuilders.wrap(MappedFlow(_state, 5)), 6)

    private val _intents = SharedFlowFactory.create(0, 0, null, 7)

    private val _messages = SharedFlowFactory.create(0, 0, null, 7)

    /**
     * currentState and effects are the same objects as the private fields, not separate read-only
     * views.
     */
    val currentState = _state

    val effects = _effects

    /**
     * Runs after every property initializer above, so StateCollector receives this with all flows
     * already created.
     */
    init {
        // Starts collecting in the view model's scope
        Coroutines.launch(o_2.B1(this), null, 0, StateCollector(this, null), 3)
    }
}

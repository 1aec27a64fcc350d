package window.tracker

import app.ui.login.viewmodel.LoginViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Merged flow of several call sites, chosen by kind: kind 8 turns each value of the login screen's
 * trigger into the login summary; the other kinds hand the upstream values on.
 */
class CombinedFlowCollector(private val upstream: Flow<Any?>, private val kind: Int, private val owner: Any) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            8 -> upstream.collect { collector.emit((owner as LoginViewModel).authRepository.buildSummary()) }
            else -> upstream.collect(collector)
        }
    }
}

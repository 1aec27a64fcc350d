package app.settings9

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/** The session check: loads the remote config and emits its enabled flag; a failed load throws. */
class SessionCheckBlock(private val repository: DefaultSettingsProvider) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        val config = repository.getAccentColor(false).first().getOrThrow()
        collector.emit(config.enabled)
    }
}

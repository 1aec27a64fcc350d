package app.home2

import kotlinx.coroutines.flow.FlowCollector

suspend fun SettingsSnapshot.forwardTo(collector: FlowCollector<SettingsSnapshot>) {
  // Re-emits this snapshot unchanged to the downstream collector.
  collector.emit(this)
}

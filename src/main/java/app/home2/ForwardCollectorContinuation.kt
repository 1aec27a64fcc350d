/*
 * Emits the receiver snapshot unchanged into the collector, suspending until accepted.
 */
package app.home2

import app.config13.SettingsSnapshot
import kotlinx.coroutines.flow.FlowCollector

suspend fun SettingsSnapshot.forwardTo(collector: FlowCollector<SettingsSnapshot>) {
  collector.emit(this)
}

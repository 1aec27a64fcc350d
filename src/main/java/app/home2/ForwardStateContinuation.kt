/*
 * Passes the receiver snapshot as-is to the collector; emit suspends until taken.
 */
package app.home2

import app.config13.SettingsSnapshot
import kotlinx.coroutines.flow.FlowCollector

suspend fun SettingsSnapshot.forwardStateTo(collector: FlowCollector<SettingsSnapshot>) {
  collector.emit(this)
}

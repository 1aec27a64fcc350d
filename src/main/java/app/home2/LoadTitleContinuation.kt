/*
 * Emits the state copied with a title and a label from two loads; a failed load or a null value
 * yields an empty string.
 */
package app.home2

import kotlinx.coroutines.flow.FlowCollector

suspend fun ReaderViewModel.loadTitle(collector: FlowCollector<ReadingUiState>) {
  val itemSummary = preferences.load().getOrNull()
  val entryName = itemSummary?.title ?: ""
  val labelInfo = analytics.label().getOrNull()
  val label = labelInfo?.label ?: ""
  collector.emit(state().copy(title = entryName, label = label))
}

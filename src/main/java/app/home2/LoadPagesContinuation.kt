/*
 * Runs the page-loading pipeline for one settings snapshot, from a single-value flow through an
 * update step and three mapLatest stages to final state storage.
 */
package app.home2

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun ReaderViewModel.loadPages(value: SettingsSnapshot) {
  // Both mapLatest and collectLatest cancel a stage that is still running whenever a newer
  // upstream element arrives.
  PagesFlow(flow(EmitValue(value, null)), this, 1)
      .onEach(ApplyPageUpdate(this, null))
      .mapLatest(ChartLoader(null, this, value, 0))
      .mapLatest(StatsLoader(0, this, null))
      .mapLatest(StatsLoader(1, this, null))
      .onCompletion(ErrorHandler(0, null))
      .collectLatest(StoreStateUpdater(this, null))
}

/*
 * Runs StoreUpdateLoop first, then sends one Unit through PagesFlow and resets the state for each
 * result.
 */
package app.home2

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

suspend fun ReaderViewModel.startLoad() {
  PagesFlow(flowOf(Unit).onStart(StoreUpdateLoop(this, null)), this, 0)
      .collectLatest { resetState() }
}

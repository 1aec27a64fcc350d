package app.sync8

import app.bootstrap2.AppInitializer
import app.bootstrap2.SdkFacade
import app.util5.collectOut
import kotlinx.coroutines.flow.FlowCollector

// Loads the list through the SDK and emits it to the collector.
fun loadListCoroutine(): suspend FlowCollector<List<*>>.() -> Unit = {
  val list = AppInitializer.run {
    // A failure handed to onFailure becomes an empty list, so collectors see an empty list rather
    // than an error.
    SdkFacade.requireSdk()
  }.flush().collectOut(
      onSuccess = { it },
      onFailure = { emptyList<Any?>() })
  emit(list)
}

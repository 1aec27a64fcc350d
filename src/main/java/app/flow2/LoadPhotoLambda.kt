package app.flow2

import app.feeditems.ItemAlias
import app.repository.FlowRepository
import kotlinx.coroutines.flow.FlowCollector

/** Emits the repository's articles once; a failed fetch is thrown into the collecting flow. */
class LoadPhotoSuspend(private val repository: FlowRepository) {
    suspend operator fun invoke(collector: FlowCollector<List<ItemAlias>>) {
        collector.emit(repository.fetch().getOrThrow())
    }
}

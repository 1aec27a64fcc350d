package app.sync

import app.core5.Scheduler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Requests to sync the collected device data, for the uploader to collect. */
object SyncSource {
    private val _requests = MutableSharedFlow<Scheduler>()
    val requests: SharedFlow<Scheduler> = _requests

    suspend fun send(scheduler: Scheduler) {
        _requests.emit(scheduler)
    }
}

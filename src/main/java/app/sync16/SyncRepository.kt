/*
 * Collects the current values from the flow service's SnapshotSource into a Snapshot and passes it
 * to the remote data source. All of this work runs on the injected dispatcher, which defaults to
 * IO.
 */
package app.sync16

import app.bootstrap2.Snapshot
import app.booking.SuspendAction
import app.content.SnapshotSource
import app.sync6.RemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncRepository(
    private val ctx: RemoteDataSource = AppComponent.instance.apiClient(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : CacheService, SuspendAction {
    /**
     * withContext moves the whole body, including the service lookup, onto dispatcher. The value
     * of fetchFor becomes the result of sync.
     */
    override suspend fun sync() = withContext(dispatcher) {
        val snap: SnapshotSource = AppServices.serviceLocator().initFlowService()
        // configs holds each entry's hash in the entries' order.
        val bootSnapshot = Snapshot(
            agent = snap.amount,
            protocols = snap.rate,
            runtime = snap.label,
            lang = snap.symbol,
            persisted = snap.region,
            path = snap.note,
            configs = snap.entries.map { it.hash() }
        )
        ctx.fetchFor(bootSnapshot)
    }
}

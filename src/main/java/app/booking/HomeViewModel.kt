/*
 * A view model that syncs settings on the initial load and again on each process call, while
 * refresh does nothing. The sync builds a flow that runs LoadPhotoSuspend against the shared
 * FlowRepository. It hands that flow to collectWithLoading together with a dispatching callback
 * and an error handler.
 */
package app.booking

import app.flow5.DispatchingLambda
import app.locator.ServiceLocator
import app.repository.FlowRepository
import app.flow2.LoadPhotoSuspend
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class HomeViewModel : BaseViewModel() {
    // Reuses the registered instance, or creates one and registers it.
    val `settings`: FlowRepository = run {
        val kClass = FlowRepository::class
        val instances = ServiceLocator.instances
        // An entry of a different type also yields null here, so a new instance overwrites it.
        var repository = instances[kClass] as? FlowRepository
        if (repository == null) {
            repository = ServiceLocator.create(kClass) as FlowRepository
            instances[kClass] = repository
        }
        repository
    }

    override suspend fun loadInitial() {
        syncSettings()
    }

    override suspend fun refresh() {
    }

    override suspend fun onProcess() {
        loadInitial()
    }

    suspend fun syncSettings() {
        val flow = kotlinx.coroutines.flow.flow {
            LoadPhotoSuspend(
                `settings`,
            ).invoke(this)
        }.flowOn(Dispatchers.IO)
        collectWithLoading(
            flow,
            DispatchingLambda(15, this),
            ErrorHandlerLambda(this, null) as suspend (Throwable) -> Unit,
        )
    }
}

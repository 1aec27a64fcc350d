/*
 * View model that answers a Payload intent by collecting repository.fetch() and passes every other
 * intent to BaseViewModel. The DefaultSettings repository is resolved once, at construction, from
 * ServiceLocator's shared instance map, so all users of that map share one instance. Initial load,
 * refresh and onProcess do nothing.
 */
package app.feed

import app.flow5.DispatchingLambda
import app.form3.DefaultSettings
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import locator.ServiceLocator

class SyncWorker : BaseViewModel() {

    private val repository: DefaultSettings

    init {
        // Reuse a cached instance or create and cache a new one
        val type = DefaultSettings::class
        val instances = ServiceLocator.instances
        var service = instances[type] as? DefaultSettings
        if (service == null) {
            service = ServiceLocator.create(type) as DefaultSettings
            instances[type] = service
        }
        repository = service
    }

    override suspend fun loadInitial() {}

    override fun isSpecialScreen(): Boolean {
        return false
    }

    override suspend fun handleIntent(intent: Message) {
        when(intent) {
            is Payload -> {
                // flowOn moves only the upstream fetch onto IO; collection is handed to
                // collectFlow together with a DispatchingLambda and an ErrorReportCoroutine, both
                // bound to this view model.
                collectFlow(repository.fetch().flowOn(Dispatchers.IO), DispatchingLambda(14, this), ErrorReportCoroutine(this, null))
            }
            else -> super.handleIntent(intent)
        }
    }


    override suspend fun refresh() {
    }

    override suspend fun onProcess() {
    }

}

package app.coroutine

import app.booking.SuspendAction
import cache.CacheService
import app.settings.model.AppComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import services.AppServices

class SyncRepository : SuspendAction, CacheService {
    override suspend fun execute() = withContext(dispatcher) {
        AppServices.serviceLocator().initSettings().map { it.id }.let { store.deleteAll(
            it
        ) }
    }

    private val store = AppComponent.instance.apiClient()

    private val dispatcher = Dispatchers.IO
}

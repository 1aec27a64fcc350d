package app.sync12

import app.viewmodel.BaseViewModel
import events.ClearEvent
import events.PageEvent
import events.UiEvent
import app.data.ViewIntent
import app.data.EmptyAction
import app.locator.ServiceLocator
import pageintents.PageAction
import syncrepo.SyncRepository
import syncstates.observeStates

/**
 * Coordinates UI state for page synchronization.
 *
 * The page identifier must be assigned before page or empty actions are handled.
 */
class SyncCoordinator : BaseViewModel() {
    /**
     * Cached in ServiceLocator.instances by class, so every coordinator shares one repository.
     */
    val repository: SyncRepository = run {
        // Reuses the cached repository instance, creating and caching it on first use.
        val key = SyncRepository::class
        val instances = ServiceLocator.instances
        var instance = instances[key] as? SyncRepository
        if (instance == null) {
            instance = ServiceLocator.create(key) as SyncRepository
            instances[key] = instance
        }
        instance
    }

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var pageId: String

    /** The user's phone, set from the settings state as it arrives. */
    var phone: String? = null

    override suspend fun loadInitial() = Unit

    override suspend fun onProcess() = Unit

    override suspend fun handleIntent(action: ViewIntent) {
        // Both page and empty actions read pageId, so either one throws while it is unassigned.
        val event: UiEvent = when (action) {
            is PageAction -> PageEvent(pageId)
            is EmptyAction -> {
                // The page id has to be assigned here as well.
                pageId
                ClearEvent()
            }
            else -> {
                // Other actions go to the base handler and return, so nothing is posted here.
                super.handleIntent(action)
                return
            }
        }
        postState(event)
    }

    override suspend fun refresh() {
        val states = repository.observeStates()
        // Each state is posted as it arrives; collection errors are not posted.
        collectState(states, { state -> postState(state) }, { })
    }
}

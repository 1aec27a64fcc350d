/*
 * A BaseViewModel whose refresh passes store.fetch(true) to collectResult with a DispatchingLambda
 * and a ProfileSyncCallback. handleIntent posts a MessageEvent or EmptyEvent and hands other
 * intents to the base class; loadInitial and onProcess do nothing.
 */
package app.session4

import app.actions.MessageAction
import app.data.EmptyAction
import app.data.UiAction
import app.di.ServiceLocator
import app.flow5.DispatchingLambda
import app.storage.DataStoreWrapper
import app.ui.EmptyEvent
import app.ui.MessageEvent
import app.viewmodel.BaseViewModel

class ProfileSyncAction : BaseViewModel() {

    // Reuses the cached store instance or creates and caches a new one.
    val store: DataStoreWrapper = run {
        val kClass = DataStoreWrapper::class
        (ServiceLocator.instances[kClass] as? DataStoreWrapper)
            ?: (ServiceLocator.create(kClass) as DataStoreWrapper).also { ServiceLocator.instances[kClass] = it }
    }
    /**
     * Starts empty, and a MessageAction posts whatever it holds at that moment, so it must be set
     * before the intent arrives.
     */
    var message: String = ""

    override suspend fun loadInitial() {}

    override suspend fun refresh() {
        collectResult(store.fetch(true), DispatchingLambda(6, this), ProfileSyncCallback(null))
    }

    override suspend fun onProcess() {}

    override suspend fun handleIntent(intent: UiAction) {
        when (intent) {
            is MessageAction -> {
                val content = message
                post(MessageEvent(content))
            }
            is EmptyAction -> post(EmptyEvent())
            else -> super.handleIntent(intent)
        }
    }
}

/*
 * A view model that gets a shared DefaultConfig from the ServiceLocator, builds state flows from
 * it and drains them into posted UI state. onProcess first drains ComposeUtils.loadFlow, posting
 * every state, and then calls loadInitial, which drains a DeviceSyncCoroutine-based flow with
 * CacheCleaner.CLEAR_CACHE. refresh delegates to fetchAndStore, which combines the config's source
 * flow and source state. Of the UI events, only TaggedItems produces new state.
 */
package settings

import event.UiEvent
import flows.ComposeUtils
import form.CacheCleaner
import intents.ViewIntent
import app.contacts2.CombineSuspendLambda
import locator.ServiceLocator
import app.permissions.TaggedPermissionList
import app.session4.DefaultConfig
import app.session4.DeviceSyncCoroutine
import app.sync6.TaggedItems
import app.sync6.TaggedList
import app.sync6.TaggedName
import app.viewmodel.BaseViewModel

internal class ViewModelHost : BaseViewModel() {
    // Reuses the registered instance, or creates one and registers it.
    val source: DefaultConfig = run {
        val key = DefaultConfig::class
        val instances = ServiceLocator.instances
        (instances[key] as? DefaultConfig)
            ?: (ServiceLocator.create(key) as DefaultConfig).also { instances[key] = it }
    }

    override suspend fun loadInitial() {
        val flow = tx.h0_2.X0( 
            wx.i_2( 
                DeviceSyncCoroutine( source, null )
            ),
            tx.r0_2.c
        )
        drainStates(flow, CacheCleaner.CLEAR_CACHE)
    }

    override suspend fun refresh() = fetchAndStore()

    override fun isSpecialScreen(): Boolean = true

    /**
     * loadInitial is reached only after drainStates over the load flow has returned.
     */
    override suspend fun onProcess() {
        val flow = ComposeUtils.loadFlow()

        drainStates(flow) { state ->
            postState(state)
        }
        loadInitial()
    }

    override fun onUiEvent( event: UiEvent ) {
        // TaggedName and TaggedList are accepted and ignored.
        when ( event ) {
            is TaggedName -> Unit
            is TaggedList -> Unit
            is TaggedItems -> postState(  TaggedPermissionList( event.tag, event.items )  )
        }
    }

    override suspend fun handleIntent( intent: ViewIntent )= super.handleIntent( intent )

    suspend fun fetchAndStore() {

        // sourceState is asked for with false, and each combined state is posted as it arrives.
        val flow = tx.h0_2.X0( 
            tx.h0_2.y0( 
                ComposeUtils.sourceFlow( source ),
                ComposeUtils.sourceState( source, false ),
                CombineSuspendLambda( 1, null )
            ),
            tx.r0_2.c
        )
        drainStates(flow, { state -> postState(state) }, { })
    }
}

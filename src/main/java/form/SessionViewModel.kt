/*
 * Turns a session screen's UI events and intents into posted states and flow collections. Events
 * post TagContent, TagFlag or TaggedPermissionList states directly. handleIntent chooses a flow by
 * intent type and passes it to collectFlow with success and failure handlers. The scroll and
 * refresh paths use the one MediaStore resolved from the locator cache at construction.
 */
package form

import app.cache.ui.ActionBus
import app.compose.ComposeUtils
import app.data.EmptyAction
import app.data.SessionIntent
import app.data2.EnabledResult
import app.events2.ClickEvent
import app.events2.ScrollEvent
import app.flow8.ColdFlow
import app.geometry.ReportBuilder
import app.locator.ServiceLocator
import app.media.MediaStore
import app.permissions.TaggedPermissionList
import app.refresh.RefreshEvent
import app.result.tagged.PendingResultRequest
import app.result.tagged.ResultLauncherRequest
import app.sync6.TaggedItems
import app.sync6.TaggedList
import app.sync6.TaggedName
import app.tips3.TagContent
import app.tips3.TagFlag
import app.ui.UiEvent
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.flowOn
import tx.r0_2

class SessionViewModel : BaseViewModel() {

    //region Dependencies
    // Cached per class in the locator, created on first use
    private val store: MediaStore = (ServiceLocator.instances[MediaStore::class] as? MediaStore)
        ?: (ServiceLocator.create(MediaStore::class) as MediaStore).also {
            // The instance is stored under the same KClass key that the lookup reads, so later
            // view models reuse it instead of creating another.
            ServiceLocator.instances[MediaStore::class] = it
        }
    //endregion

    //region State
    val key: String = ""
    //endregion

    //region BaseViewModel
    override suspend fun onProcess() {
        ActionBus.dispatch(EnabledResult(false))
    }

    //region Event Handling
    override fun onEvent(event: UiEvent) {
        if (event is ResultLauncherRequest) {
            val filtered = ReportBuilder.instance.getFilteredNames()
            // The request's tag is posted as TagContent only when filterPermissions returns an
            // empty result for the filtered names. If anything remains, a false TagFlag is posted
            // instead.
            if (filterPermissions(filtered).isEmpty()) {
                postState(TagContent(event.tag))
            } else {
                postState(TagFlag(false))
            }
        } else if (event is PendingResultRequest) {
            // Do nothing
        }
    }

    override fun emitScreenEvent() {
    }
    //endregion

    //region Intent/Effect Handling
    override suspend fun handleIntent(intent: SessionIntent) {
        when (intent) {
            is ScrollEvent -> {
                val flow= ComposeUtils.observeStore(store)
                // Here emitted values go to CacheCleaner.NOOP and failures go to ErrorLogCoroutine
                // with a null argument.
                collectFlow(this, flow, CacheCleaner.NOOP, ErrorLogCoroutine(null))
            }

            is ClickEvent -> {
               val flow = ComposeUtils.fetchFlow()


                collectFlow(
                    scope = this,
                    flow = flow,
                    success = ActionHandler(this,1),
                    failure = null
                )
            }

            is RefreshEvent,
            is EmptyAction -> collectState()

            else -> super.handleIntent(intent)
        }
    }


    suspend fun collectState() {
        val flow = ColdFlow {
            store.load()
        }
        // flowOn moves only the upstream store.load onto r0_2.c, while collection stays in the
        // caller's context. Load failures go to LoadCoroutine.
        collectFlow(
            scope = this,
            flow = flow.flowOn(r0_2.c),
            success = ActionHandler(this,0),
            failure = LoadCoroutine(this,null)
        )
    }
    //endregion

    //region Data Loading
    override suspend fun loadInitial() {
    }

    override suspend fun refresh() {
    }
    //endregion

    //region Effects/Utilities
    override fun onUiEvent(event: UiEvent) {
        when (event) {
            is TaggedName -> postState(TagContent(event.tag))
            is TaggedList -> Unit
            is TaggedItems -> postState(TaggedPermissionList(event.tag, event.items))
        }
    }
    //endregion
    //endregion
}

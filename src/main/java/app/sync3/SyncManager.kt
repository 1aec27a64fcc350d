/*
 * A view model that runs a settings refresh and a session check that can only run one at a time,
 * publishing response states through a shared flow. refresh combines two settings flows on the IO
 * dispatcher and collects them with loading handling. startSession sets started, emits a pending
 * state, then collects SessionCheckBlock output through DailyStampEmitter. Both that emitter and
 * the error lambda flip started back, so a later session can start. setAsyncState is the only path
 * that emits into channel.
 */
package app.sync3

import app.bootstrap2.AppInitializer
import app.bootstrap2.SdkFacade
import app.locator.ServiceLocator
import app.core5.StartupUiState
import app.data.RefreshEvent
import app.data.ViewIntent
import app.events.SyncFailedEvent
import app.flow5.DispatchingLambda
import app.i18n.LocaleRepository
import app.settings8.SessionEvent
import app.settings9.ConnectionRetry
import app.settings9.DefaultSettingsProvider
import app.settings9.SessionCheckBlock
import app.tags.TagKind
import app.viewmodel.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class SyncManager : BaseViewModel() {
    var started = false

    val repository = resolveSettings()
    val channel = MutableSharedFlow<ResponseWrapper>()
    /**
     * Starts sharing at once, even before any collector arrives, and replays the latest response
     * to each new subscriber.
     */
    val flow = channel.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    // Returns the cached provider, creating and caching it on first use
    private fun resolveSettings(): DefaultSettingsProvider {
        val cache = ServiceLocator.instances
        val key = DefaultSettingsProvider::class
        // A cached entry of another type becomes null here, so it is replaced by a newly created
        // provider.
        var settings = cache[key] as? DefaultSettingsProvider
        if (settings == null) {
            settings = ServiceLocator.create(key) as DefaultSettingsProvider
            cache[key] = settings
        }
        return settings
    }

    override suspend fun loadInitial() {
        return
    }

    override suspend fun refresh() {
        val settings = repository.getBackground()
        val status = repository.getAccentColor(false)
        val combined =
            combineTransform(settings, status) { first, second -> ConnectionRetry().combine(this, first, second) }
                .flowOn(Dispatchers.IO)

        val collector = DispatchingLambda(10, this)
        val handler = RefreshHandler(this)

        collectWithLoading(combined, collector, handler)
        // Runs only after collectWithLoading has returned.
        LocaleRepository.ensureLanguageLoaded()
    }

    override suspend fun onProcess() {
        return
    }

    override suspend fun handleIntent(intent: ViewIntent) {
        // A RefreshEvent requires the SDK and runs startup initialization instead of being
        // delegated; intents not handled here go to the base class.
        if (intent is RefreshEvent) {
            SdkFacade.requireSdk()
            AppInitializer.runSuspend(StartupUiState.INSTANCE)
            return
        }
        if (intent is SessionEvent) {
            startSession(intent.tag, intent.enabled)
            return
        }
        super.handleIntent(intent)
    }

    fun setAsyncState(tag: String, asyncState: ResponseWrapper) {
        viewModelScope.launch(Dispatchers.Main) {
            val responseType = TagKind.of(tag)
            // Kinds with ordinal 2, 3, 5 or 6 always get an EmptyResponse, whatever state was
            // passed; all other kinds get asyncState.
            when (responseType.ordinal) {
                2, 3 -> {
                    channel.emit(EmptyResponse())
                }
                5, 6 -> {
                    channel.emit(EmptyResponse())
                }
                else -> {
                    channel.emit(asyncState)
                }
            }
        }
    }

    suspend fun startSession(tag: String, enabled: Boolean) {
        // A call made while a session is running returns at once. started is cleared only by
        // DailyStampEmitter or by the error lambda below.
        if (started) {
            return
        }
        started = true
        setAsyncState(tag, PendingResponse())
        val checks =
            kotlinx.coroutines.flow.flow(SessionCheckBlock(repository))
                .flowOn(Dispatchers.IO)
        // The error lambda mirrors DailyStampEmitter: it posts SyncFailedEvent when the session is
        // disabled or the tag is the fixed key, flips started and sets a CachedResponse.
        collectSafely(checks, false, DailyStampEmitter(enabled, tag, this)) { e ->
            if (!enabled || tag == "HonhfqbniLtdlkkmupbckErhbncWzbwpopzqapCnogazzetbj") {
                postState(SyncFailedEvent(tag))
            }
            started = !started
            e.message
            setAsyncState(tag, CachedResponse())
        }
    }
}

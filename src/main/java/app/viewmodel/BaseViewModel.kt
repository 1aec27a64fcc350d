package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.ViewIntent
import app.uistate.LoadingEvent
import app.updates.UpdateEvent
import events.UiEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Base of the screens' view models: it loads, refreshes and processes through its subclass,
 * takes intents, and hands states and events to the screen through [uiEvents].
 */
abstract class BaseViewModel : ViewModel() {
    // The last posted state is replayed to a screen that starts collecting later.
    private val events = MutableSharedFlow<UiEvent>(replay = 1, extraBufferCapacity = 64)

    val uiEvents: SharedFlow<UiEvent> = events.asSharedFlow()

    private val states = MutableStateFlow<UiEvent?>(null)

    /** The last state posted with [postState]; null before the first. */
    val stateFlow: StateFlow<UiEvent?> = states

    abstract suspend fun loadInitial()

    abstract suspend fun refresh()

    abstract suspend fun onProcess()

    open fun isSpecialScreen(): Boolean = false

    /** Intents a subclass does not handle end here and are dropped. */
    open suspend fun handleIntent(intent: ViewIntent) {}

    /** Hands [intent] to [handleIntent] on the view model's scope. */
    fun sendIntent(intent: ViewIntent) {
        viewModelScope.launch { handleIntent(intent) }
    }

    fun postState(state: UiEvent) {
        states.value = state
        events.tryEmit(state)
    }

    /** Hands a one-off event to the screen; it does not change [stateFlow]. */
    fun post(event: UiEvent) {
        events.tryEmit(event)
    }

    fun sendEvent(event: UiEvent) = post(event)

    fun handleUpdate(event: UpdateEvent) {
        postState(event)
    }

    /**
     * The screen was created: the first load runs once the main thread's current work is done, so
     * a subclass's onCreate sets up the view model before it.
     */
    fun onCreated() {
        viewModelScope.launch(Dispatchers.Main) { loadInitial() }
    }

    /** The screen was started: its data is refreshed. */
    fun initialize() {
        viewModelScope.launch { refresh() }
    }

    /** A new view of the screen was made: the last state is handed to it again. */
    open fun emitScreenEvent() {
        stateFlow.value?.let { events.tryEmit(it) }
    }

    open fun onActivityResult(result: androidx.activity.result.ActivityResult) {}

    open fun onPermissionsResult(tag: String, result: Map<String, Boolean>) {}

    open fun onSettingsResult(tag: String) {}

    fun processPending() {
        viewModelScope.launch { onProcess() }
    }

    /** Collects [flow] into [collector]; a failure goes to [onError], a cancellation is rethrown. */
    suspend fun <T> collectResult(flow: Flow<T>, collector: FlowCollector<T>, onError: suspend (Throwable) -> Unit) {
        try {
            flow.collect(collector)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onError(e)
        }
    }

    suspend fun <T> collectState(flow: Flow<T>, onEach: suspend (T) -> Unit, onError: suspend (Throwable) -> Unit) {
        collectResult(flow, FlowCollector { onEach(it) }, onError)
    }

    suspend fun <T> collectSafely(flow: Flow<T>, showLoading: Boolean, collector: FlowCollector<T>, onError: suspend (Throwable) -> Unit) {
        if (showLoading) collectWithLoading(flow, collector, onError) else collectResult(flow, collector, onError)
    }

    /** Like [collectResult], with the screen's loading indicator shown until collection ends. */
    suspend fun <T> collectWithLoading(flow: Flow<T>, collector: FlowCollector<T>, onError: suspend (Throwable) -> Unit) {
        postState(LoadingEvent(true))
        try {
            collectResult(flow, collector, onError)
        } finally {
            postState(LoadingEvent(false))
        }
    }
}

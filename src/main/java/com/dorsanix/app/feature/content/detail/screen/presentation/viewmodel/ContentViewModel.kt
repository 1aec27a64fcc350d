package com.dorsanix.app.feature.content.detail.screen.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session2.AccountSyncService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.options2.Options
import app.config4.LoginFormState
import app.config4.SdkRepository
import app.sync7.StatusRefresher
import z20.ContentEvent

internal class ContentViewModel(
  private val source: SdkRepository,
  private val config: AccountSyncService,
) : ViewModel() {

  /**
   * Initial state; a StateFlow hands this value to every new collector until something replaces
   * it.
   */
  private val uiState = MutableStateFlow(Options(null, emptyList(), null))

  private val effects = MutableStateFlow<ContentEvent>(StatusRefresher())

  val state = uiState
  val sideEffects = effects

  /** Set once the version check offers no update: the launch screen then moves on. */
  val ready = MutableStateFlow(false)

  private val eventChannel = MutableSharedFlow<Unit>()

  init {
    // The update check starts as soon as the view model is built, before any screen collects
    // state.
    viewModelScope.launch { observeEvents() }
  }

  suspend fun observeEvents() {
    eventChannel.asSharedFlow()
      // Trigger the first refresh as soon as collection starts
      .onStart { emit(Unit) }
      .onEach {
        // A failed fetch throws here; the catch below then shows it as the error dialog and ends
        // the collection until the error is confirmed.
        val profile = source.fetchResult().getOrThrow()
        // An invisible profile leaves the state unchanged and lets the launch move on.
        if (!profile.visible) ready.value = true
        if (profile.visible) {
          // Retry until compareAndSet wins, so a concurrent update to uiState is reread
          // rather than overwritten.
          while (true) {
            val oldState = uiState.value
            val newState = oldState.copy(
              error = null,
              active = LoginFormState(profile)
            )
            if (uiState.compareAndSet(oldState, newState)) {
              break
            }
          }
        }
      }
      .catch { e -> uiState.update { it.copy(error = Options.Error("%s", e.message.orEmpty(), false)) } }
      .collect()
  }

  suspend fun flushPendingEntries() {
    config.flushPending()
  }

  suspend fun emitEvent(event: ContentEvent) {
    // A StatusRefresher event emits nothing; any other event emits a new StatusRefresher.
    if (event !is StatusRefresher) {
      effects.emit(StatusRefresher())
    }
  }

  /** Runs once the launch screen is resumed: entries left from the last run are flushed. */
  fun initialize() {
    viewModelScope.launch { runCatching { flushPendingEntries() } }
  }

  /** Confirming the error closes its dialog and checks again. */
  fun onErrorConfirmed(error: Options.Error) {
    uiState.update { if (it.error == error) it.copy(error = null) else it }
    viewModelScope.launch { observeEvents() }
  }

  fun onMessageConfirmed(announcement: Options.Announcement) {
    uiState.update { it.copy(results = it.results - announcement) }
  }

  fun onMessageDismissed(announcement: Options.Announcement) {
    uiState.update { it.copy(results = it.results - announcement) }
  }
}

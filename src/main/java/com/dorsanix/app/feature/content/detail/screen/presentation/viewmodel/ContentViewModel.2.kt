package com.dorsanix.app.feature.content.detail.screen.presentation.viewmodel

import app.config4.LoginFormState
import app.config4.SdkRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.session2.AccountSyncService
import app.options2.Options
import z20.ContentEvent
import app.sync7.StatusRefresher

public class ContentViewModel(
    private val source: SdkRepository,
    private val config: AccountSyncService,
    private val uiState: MutableStateFlow<Options>,
    private val effects: MutableStateFlow<Any>,
    private val eventChannel: MutableSharedFlow<Unit>
) {
    public suspend fun observeEvents() {
        eventChannel.asSharedFlow()
            .onEach {
                // A failed fetch throws here; the empty catch then ends the whole collection, not
                // just this event.
                val profile = source.fetchResult().getOrThrow()
                // An invisible profile leaves the state unchanged.
                if (profile.visible) {
                    // Retry until compareAndSet wins, so a concurrent update to uiState is reread
                    // rather than overwritten.
                    while (true) {
                        val oldState = uiState.value
                        val newState = oldState.copy(
                            items = null,
                            active = LoginFormState(profile)
                        )
                        if (uiState.compareAndSet(oldState, newState)) {
                            break
                        }
                    }
                }
            }
            // Trigger the first refresh as soon as collection starts
            .onStart { eventChannel.emit(Unit) }
            .catch { }
            .collect()
    }

    public suspend fun flushPendingEntries() {
        config.flushPending()
    }

    public suspend fun emitEvent(event: ContentEvent) {
        // A StatusRefresher event emits nothing; any other event emits a new StatusRefresher.
        if (event !is StatusRefresher) {
            effects.emit(StatusRefresher())
        }
    }
}

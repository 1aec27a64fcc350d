/*
 * View model for a rating prompt screen. Processing emits a screen event, then loads by collecting
 * settings and status flows on the default dispatcher before collecting the repository's item
 * load. Events and intents are routed by type: a tagged pending result opens a dialog, and reload
 * intents re-run SDK preparation and startup.
 */
package app.flow10

import b7.RefreshIntent
import b7.ReloadIntent
import b7.ViewEvent
import app.result.tagged.PendingResultRequest
import app.result.tagged.ResultLauncherRequest
import gb.ComposeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import l30.Locator
import account.BaseDialog
import app.bootstrap2.AppInitializer
import app.bootstrap2.SdkFacade
import app.form3.DefaultSettings
import app.data.ViewIntent
import app.viewmodel.BaseViewModel
import app.core5.StartupUiState

class RatingPrompt : BaseViewModel() {
    // Cached lookup: reuse the registered instance or create and register a new one
    private val settingsRepo: DefaultSettings = run {
        val kClass = DefaultSettings::class
        val instances = Locator.instances
        // The safe cast yields null for a missing or differently typed entry, so either case
        // creates and stores a new instance.
        var settings = instances[kClass] as? DefaultSettings
        if (settings == null) {
            settings = Locator.create(kClass) as DefaultSettings
            instances[kClass] = settings
        }
        settings
    }
    private val TAG_RATE_FROM_AFTER = "RATE_AFTER_TAG"

    override fun onEvent(event: ViewEvent) {
        when (event) {
            is PendingResultRequest -> {
                // Only a pending result carrying this tag posts the dialog; other tags fall
                // through silently.
                if (event.tag == TAG_RATE_FROM_AFTER) {
                    postState(BaseDialog())
                }
            }
            is ResultLauncherRequest -> { /* no-op */ }
            else -> { /* no-op */ }
        }
    }

    override suspend fun loadInitial() {
        // combine emits only after both flows have emitted once, and every value is discarded, so
        // this collection matters only for its effects.
        collectWithErrorHandling(combine(ComposeUtils.observeSettings(settingsRepo), ComposeUtils.observeStatus()){ _, _ ->}.flowOn(Dispatchers.Default), { }) {
        }
        settingsRepo.loadItems().flowOn(Dispatchers.Default).collect {
        }
    }

    override suspend fun refresh() {}

    override fun isSpecialScreen(): Boolean = true

    override suspend fun onProcess() {
        emitScreenEvent()
        loadInitial()
    }

    override suspend fun handleIntent(intent: ViewIntent)
    {
        when (intent) {
            is RefreshIntent -> awaitSettings()
            is ReloadIntent -> {
                // The SDK is prepared before the initializer runs with StartupUiState.
                SdkFacade.prepare()
                AppInitializer.runSuspend(StartupUiState)
            }
            else -> super.handleIntent(intent)
        }
    }

    suspend fun awaitSettings() {
        collectWithErrorHandling(combine(ComposeUtils.observeSettings(settingsRepo),
            ComposeUtils.observeSettingsUpdates(settingsRepo, false)) { _, _ -> }.flowOn(Dispatchers.Default), { }) {
        }
    }
}

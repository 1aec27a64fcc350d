package com.dorsanix.app.feature.content.detail.screen.presentation.viewmodel

import app.session2.AccountSyncService
import direction.ReadingDirection
import display.DisplayMode
import effect.EffectQueue
import io.ktor.utils.io.o_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.options2.Options
import app.config4.SdkRepository
import app.sync7.SessionLaunchCoroutine
import app.splash.StatusViewModel

internal class ContentViewModel(
  private val source: SdkRepository,
  private val config: AccountSyncService,
) : StatusViewModel() {

  /**
   * Initial state; a StateFlow hands this value to every new collector until something replaces
   * it.
   */
  private val uiState = MutableStateFlow(
    Options(
      ReadingDirection.Ltr,
      false,
      0.19546884089487904,
      DisplayMode.Default,
      0.3434319634026044,
      "jsmjqx zfrdz",
      false,
      true,
      null,
    )
  )

  private val effects = MutableStateFlow(
    EffectQueue()
  )

  val state = uiState
  val sideEffects = effects

  private val eventChannel = MutableSharedFlow<ThemeState>()

  init {
    // The session coroutine starts as soon as the view model is built, before any screen collects
    // state.
    o_2.B1(this).launch(block = SessionLaunchCoroutine(this, null))
  }
}

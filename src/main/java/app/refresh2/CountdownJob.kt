package app.refresh2

import app.ui.login.viewmodel.LoginViewModel
import kotlinx.coroutines.delay

internal suspend fun LoginViewModel.countdownJob(): Unit {
  // Counts down once per second to zero. A start of zero or less does nothing.
  if (attemptCount.value > 0) {
    do {
      delay(1000L)
      attemptCount.value = attemptCount.value - 1
      // Writes the current value back to the state once more
      attemptCount.value = attemptCount.value
    } while (attemptCount.value > 0)
  }
}

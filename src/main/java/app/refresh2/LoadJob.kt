/*
 * Starts the login flow: it clears state, shows loading and requests by key. On success it
 * refreshes the attempt count and moves to phone input, holding the key with its leading zero
 * kept.
 */
package app.refresh2

import app.input.InputState
import app.input.PhoneInput
import app.result.Failure
import app.result.Success
import app.ui.login.viewmodel.LoginViewModel

internal suspend fun LoginViewModel.loadJob(userKey: String): Unit {
  reset()
  loginState.value = InputState.Loading
  val rawResp = authRepository.sdk.fetchByKey(userKey.removePrefix("0"))
  when {
    rawResp is Failure -> {
      showError(rawResp.message ?: "")
    }
    rawResp is Success<*> -> {
      fetchAttemptCount()
      resetUnlessError()
      loginState.value = PhoneInput(userKey)
    }
  }
}

package app.refresh2

import app.input.InputState
import app.input.PhoneInput
import app.result.Failure
import app.result.Success
import app.ui.login.viewmodel.LoginViewModel
import kotlin.text.u_2

internal suspend fun LoginViewModel.loadJob(userKey: String): Unit {
  clearErrors()
  // Loading is set before the request.
  loginState.value = InputState.Loading
  val rawResp = authRepository.sdk.fetchByKey(u_2.I("0", userKey))
  when {
    rawResp is Failure -> {
      showError(rawResp.message ?: "")
    }
    rawResp is Success -> {
      fetchAttemptCount()
      finish()
      // PhoneInput is set only after the attempt count is fetched and finish runs.
      loginState.value = PhoneInput(userKey)
    }
  }
}

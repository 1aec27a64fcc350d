/*
 * Runs the second login step by sending the key and keyParam through the SDK. On success it loads
 * the receive context, then either fetches products and returns to idle, or applies the user type.
 * Any failure, including an exception, goes to showError.
 */
package app.refresh2

import app.camera4.ReceiveContext
import app.input.InputState
import app.modes.DefaultMode
import app.result.Failure
import app.result.Success
import app.ui.login.viewmodel.LoginViewModel
import app.splash.StatusViewModel
import app.session2.refreshLambda

internal suspend fun LoginViewModel.fetchJob(userKey: String, keyParam: String, verifyLogin: Boolean): Unit {
  // Only one leading zero is removed, so "00123" is sent as "0123".
  val rawResp = authRepository.sdk.fetchKeyAndSetToken(userKey.removePrefix("0"), keyParam)
  when {
    rawResp is Failure -> {
      showError(rawResp.message ?: preferences.readCurrentText())
    }
    rawResp is Success<*> -> {
      loginState.value = InputState.Loading
      try {
        val ctx: ReceiveContext = analytics.refreshLambda().getOrThrow()
        if (ctx.mode == DefaultMode.INSTANCE) {
          userSession.fetchProducts()
          loginState.value = InputState.Idle
        } else {
          // When verifyLogin is false the login check is skipped and false is passed on.
          val isValid: Boolean = if (verifyLogin) isLoginAllowed(ctx) else false
          applyUserType(isValid, ctx.mode)
        }
        resetUnlessError()
      } catch (e: Exception) {
        analytics.flushPending()
        showError(StatusViewModel.textOrDefault(null))
      }
    }
  }
}

/*
 * Runs one load of the home index. It marks the view model as loading, refreshes data through the
 * session store and copies the result into uiState. On failure it shows the error message through
 * showError. On success it builds banners, an account and a summary from the Profile and writes
 * them in one copy. isLoading is cleared and onLoadFinished called in both cases, but only if
 * every step returns normally.
 */
package app.detail

import app.account.Account
import app.camera4.ReceiveContext
import app.component.AppComponent
import app.home4.HomeViewModel
import app.home3.BannerData
import app.model11.Profile
import app.outcome.Failure
import app.outcome.Success
import app.splash.StatusViewModel
import kotlinx.coroutines.CoroutineScope

class LoadIndexCoroutine(
    @JvmField val viewModel: HomeViewModel,
) {
    suspend fun operator(scope: CoroutineScope) {
        viewModel.onLoadStarted()
        val uiState = viewModel.uiState
        uiState.value = uiState.value.copy(isLoading = true)
        val outcome = viewModel.sessionStore.refreshData()
        val popupEnabled = viewModel.sessionStore.isPopupEnabled()
        // An outcome that is neither Failure nor Success leaves uiState unchanged apart from the
        // loading flag.
        if (outcome is Failure) {
            viewModel.showError(StatusViewModel.getTextOrDefault(outcome.message))
        } else if (outcome is Success) {
            // Success data is cast to Profile, and any other payload type throws
            // ClassCastException.
            val index = outcome.data as Profile
            val popupUrl = viewModel.sessionStore.popupUrlToShow(index)
            val state = uiState.value
            val tag = index.tag
            val banners = index.items.map { item -> BannerData(item) }
            // This assumes analytics state currently holds a ReceiveContext; otherwise the cast
            // throws and isLoading stays true.
            val phone = (viewModel.analytics.state.value as ReceiveContext).phone
            uiState.value = state.copy(
                tag = tag,
                popupUrl = popupUrl,
                isPopupEnabled = popupEnabled,
                banners = banners,
                account = Account(phone, index.accountId),
                summary = AppComponent.buildSummary(index),
            )
        }
        // uiState.value is read again here so the success copy written above is kept.
        uiState.value = uiState.value.copy(isLoading = false)
        viewModel.onLoadFinished()
    }
}

/*
 * Runs the StateViewModel's start-up work: it fills its flags from stored credentials and the
 * fetched config, then mirrors navigator state into its fields for as long as the scope lives.
 */
package app.shell

import android.util.Patterns
import com.dorsanix.sivq.sliderui.StateViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.validateUrl(sViewModel: StateViewModel) {
    // isEnabled is set before the config fetch, so it is filled even when that fetch fails.
    sViewModel.isEnabled.value = sViewModel.repository.hasCredentials()

    // On failure, none of the config-driven fields is touched, so they keep their earlier values.
    sViewModel.repository.fetchConfig().onSuccess {
        sViewModel.lastValue = it.partnershipUrl
        // This is true only when showPromo is set and partnershipUrl matches Patterns.WEB_URL as a
        // whole.
        sViewModel.isRefreshing.value = (it.showPromo && Patterns.WEB_URL.matcher(it.partnershipUrl).matches())
        sViewModel.isLoading.value = it.showBanner
        sViewModel.hasError.value = it.allowShare
    }

    sViewModel.message.value = sViewModel.preferences.languageName()
    // The collector runs in a child coroutine, so validateUrl returns while collection keeps
    // going.
    launch {
        // collectLatest cancels unfinished handling of an older state when a newer one arrives.
        sViewModel.navigator.state.collectLatest {
            // Mask the first four characters; values too short for that stay as they are.
            var masked = it.phone
            try {
                val half = masked.length / 2
                // For example, "5551234" becomes "****234"; replaceRange throws for text shorter
                // than four characters.
                masked = masked.replaceRange(0, 4, "****")
            } catch (e: Exception) {
            }
            sViewModel.searchText.value = masked
            sViewModel.title.value = it.email
            sViewModel.selectedItem.value = it.tab
        }
    }
}

/** The StateViewModel's start-up work as the coroutine body its init launches. */
class ValidateUrlCoroutine(private val sViewModel: StateViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs validateUrl with the given scope as its receiver.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.validateUrl(sViewModel)
}

package app.shell

import android.util.Patterns
import com.dorsanix.sivq.sliderui.StateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.validateUrl(sViewModel: StateViewModel) {
    sViewModel.isEnabled.value = sViewModel.repository.hasCredentials()

    // On failure these fields keep their earlier values.
    sViewModel.repository.loadConfig().onSuccess {
        sViewModel.lastValue = it.partnershipUrl
        // Needs both urlRequired and a full match of the entire partnershipUrl against WEB_URL.
        sViewModel.isRefreshing.value = (it.urlRequired && Patterns.WEB_URL.matcher(it.partnershipUrl).matches())
        sViewModel.isLoading.value = it.showLoading
        sViewModel.hasError.value = it.showError
    }

    sViewModel.message.value = sViewModel.preferences.languageName()
    // Collection outlives this call. collectLatest drops work for a card that has been superseded.
    launch {
        sViewModel.navigator.selectedCard.collectLatest {
            // Mask the first four characters; values too short for that stay as they are.
            var masked = it.cardNumber
            try {
                val half = masked.length / 2
                // For example "12345678" becomes "****5678". A three-character value throws and
                // stays unchanged.
                masked = masked.replaceRange(0, 4, "****")
            } catch (e: Exception) {
            }
            sViewModel.searchText.value = masked
            sViewModel.title.value = it.title
            sViewModel.selectedItem.value = it.selectedIndex
        }
    }
}

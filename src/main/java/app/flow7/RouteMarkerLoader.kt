/*
 * Uses the cached option config or fetches one, then loads items for its tier. It builds one
 * titled icon per entry that holds any state and marks the entry of the first disabled state. The
 * icons replace navigationEvents and the raw item lists go to handleResult. StateTimeout then runs
 * in its own coroutine.
 */
package app.flow7

import app.core5.InfoSectionList
import app.model7.TitledIcon
import app.result.Failure
import app.result.Success
import app.splash.StatusViewModel
import com.dorsanix.app.R
import com.dorsanix.app.forms.checkout.ui.screen.viewmodel.CheckoutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class RouteMarkerLoader(private val model: CheckoutViewModel) {

    suspend fun load() {
        model.reset()
        // A cached selectedOption skips the fetch. Otherwise the fetched config, or null on
        // failure, is stored back into selectedOption.
        val data = model.selectedOption ?: model.sessionStore
            .fetchConfig()
            .onFailure { model.showError(StatusViewModel.textOrDefault(it.message)) }
            .getOrNull()
            .also { model.selectedOption = it }
        if (data == null) {
            model.resetUnlessError()
            return
        }

        val kycState = data.resolveTier()
        val defaultState = model.uiState.value

        when (val result = model.sessionStore.loadItems(kycState, defaultState)) {
            is Failure -> {
                model.showError(StatusViewModel.textOrDefault(result.message))
                // Returning here also skips the StateTimeout launch below.
                model.resetUnlessError()
                return
            }
            is Success -> {
                val allServices = InfoSectionList(result.value.primaryItems)
                val allModels = mutableListOf<TitledIcon>()
                for (item in allServices.states) {
                    // Only the first disabled state becomes callback, because later states find it
                    // already set.
                    if (!item.enabled && allServices.callback == null) {
                        allServices.callback = item
                    }
                    for (service in allServices.entries) {
                        // An entry is added only while its enabled flag is false and is then
                        // flipped, so it appears at most once, in the order of its first matching
                        // state. With states A then B, entry X holding A and entry Y holding B
                        // give the list X, Y.
                        if (service.items.contains(item.code) && !service.enabled) {
                            service.enabled = true
                            allModels += TitledIcon(service.tag)
                        }
                    }
                    // The entry holding the first disabled state gets the marker icon.
                    val selectedService = allServices.callback
                    // This runs on every pass, so the marker still lands if the callback's entry
                    // is only added on a later state.
                    if (selectedService != null) {
                        val selectedMetais = allServices.entries.firstOrNull { m -> m.items.contains(selectedService.code) }
                        val selectedModel = allModels.firstOrNull { s -> s.title == selectedMetais?.tag }
                        selectedModel?.iconRes = R.drawable.ic_route_marker
                    }
                }
                model.navigationEvents.clear()
                model.navigationEvents.addAll(allModels)
                model.handleResult(
                    result.value.primaryItems,
                    result.value.tertiaryItems,
                    data)
            }
        }

        val permissionChecker = data.resolveTier()
        // The coroutine is not tied to this call, so load returns without waiting for the timeout.
        CoroutineScope(Dispatchers.Default).launch {
            StateTimeout(permissionChecker, model).run()
        }
        model.resetUnlessError()
    }

}

/*
 * Declares a screen that logs analytics events and exposes its ItemsViewModel.
 */
package itemscreen

import analytics.AnalyticsEvent
import itemstate.ItemsViewModel

interface ItemsFragment {
    fun trackEvent(event: AnalyticsEvent)

    fun viewModel(): ItemsViewModel
}

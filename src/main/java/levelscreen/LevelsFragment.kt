/*
 * Declares a screen with a lazily made view model and event logging.
 */
package levelscreen

import analytics.AnalyticsEvent

interface LevelsFragment {
    val viewModelLazy: Lazy<Any>

    fun logEvent(event: AnalyticsEvent)
}

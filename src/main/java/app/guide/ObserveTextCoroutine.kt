/*
 * Shows each new non-null count from the counter view model as formatted text, then passes the
 * same count to the step view model as its index.
 */
package app.guide

import app.text.formatCounter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

suspend fun CoroutineScope.ObserveTextCoroutine(fragment: StepGuideFragment) {
    fragment.counterViewModel
        .state
        .map { it.count }
        .filterNotNull()
        .distinctUntilChanged()
        .collectLatest { value ->
            fragment.binding.counterText.text = formatCounter(
                fragment.requireContext(),
                value
            )
            // Runs after the text update; null counts are dropped upstream by filterNotNull and
            // never reach this point.
            fragment.stepViewModel.setIndex(value)
        }
}

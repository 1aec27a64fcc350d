/*
 * Mirrors the step view model's disable flag. Whenever the flag changes, the continue button and
 * the three step views are enabled only while it is false.
 */
package app.guide

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

suspend fun CoroutineScope.ObserveButtonsCoroutine(fragment: StepGuideFragment) {
    fragment.stepViewModel
        .stateView
        .map { it.disable }
        .distinctUntilChanged()
        .collectLatest { value ->
            fragment.binding.continueButton.isEnabled = !value
            fragment.binding.aadhaarStep.isEnabled = !value
            fragment.binding.panStep.isEnabled = !value
            fragment.binding.faceStep.isEnabled = !value

            // The quiz loading state follows the same flag, so disabled controls and loading stay
            // in step.
            fragment
                .quizViewModel
                .setLoading(value)
        }
}

/*
 * Forwards an activity result to the view model as a PendingResultRequest tagged with settingsTag.
 */
package app.capture

import androidx.activity.result.ActivityResult
import app.result.tagged.PendingResultRequest

suspend fun BaseVmFragment.submitResult(result: ActivityResult) {
    viewModel.onEvent(PendingResultRequest(settingsTag, result))
}

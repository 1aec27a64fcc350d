/*
 * Forwards an activity result to the view model as a ResultLauncherRequest tagged with
 * settingsTag, unlike the PendingResultRequest sent by submitResult.
 */
package app.capture

import androidx.activity.result.ActivityResult
import app.result.tagged.ResultLauncherRequest

suspend fun BaseVmFragment.submitResultEvent(result: ActivityResult) {
    viewModel.onEvent(ResultLauncherRequest(settingsTag, result))
}

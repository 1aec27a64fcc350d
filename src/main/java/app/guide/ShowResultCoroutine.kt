/*
 * Shows the exception's title and description in a prompt dialog, waits for its result and retries
 * the step action that the result names.
 */
package app.guide

import app.core2.AppException
import app.dialog.showForResult
import app.prompt.PromptArgs
import kotlinx.coroutines.CoroutineScope
import ui.PromptFragment

suspend fun CoroutineScope.ShowResultCoroutine(
    exception: AppException,
    fragment: StepGuideFragment
) {
    val args = PromptArgs(exception.title, exception.description.orEmpty())
    val dialog = PromptFragment.newInstance(args)
    val result: String = showForResult(dialog, fragment.childFragmentManager)
    // Any result other than the three retry codes does nothing.
    when (result) {
        "INIT_TRY" -> fragment.stepViewModel.init()
        "PAN_TRY" -> fragment.stepViewModel.reload()
        "AAD_TRY" -> fragment.stepViewModel.clear()
    }
}

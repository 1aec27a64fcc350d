/*
 * Runs an action picked by an integer type: invoke returns the parent fragment for 0 or the quiz
 * data for 1, and otherwise starts a scan. Types 2 to 5 log an event and open one fixed scan link.
 * Any other type checks the visible Aadhaar, PAN and face steps in that order, then opens a link
 * or calls clear, reload or submit for the first step that is not done.
 */
package app.guide

import android.view.View
import app.event.ActionType

class ScanAction(
    @JvmField val type: Int,
    @JvmField val fragment: StepGuideFragment
) : () -> Any? {

    /**
     * Types 3 and 4 send the same event and differ only in the link, which picks the front or back
     * Aadhaar side.
     */
    fun launchScan() {
        when (type) {
            2 -> {
                fragment.dispatchEvent(ActionType.OcwxsaxnvZukdailnwKybeyfJdpqcclogaxtgNrlblkt)
                fragment.openLink("PAN_CARD_SCAN")
            }
            3 -> {
                fragment.dispatchEvent(ActionType.CbbfxySmarvoqwpadGmljzazjhQjwemvdppxxoVuvccmn)
                fragment.openLink("AAD_FRONT_SCAN")
            }
            4 -> {
                fragment.dispatchEvent(ActionType.CbbfxySmarvoqwpadGmljzazjhQjwemvdppxxoVuvccmn)
                fragment.openLink("AAD_BACK_SCAN")
            }
            5 -> {
                fragment.dispatchEvent(ActionType.PxkebqupGyxamfyckRnmusliIqfxprpixnnLgqldnejcy)
                fragment.openLink("FACE_SCAN")
            }
            else -> {
                fragment.dispatchEvent(ActionType.DmoppiqcsqIpsrvvwFuuunwhoyuPzpyqpgMkbtuhq)

                // FACE_SCAN stays the link unless a branch below replaces it, and it is the link
                // the face check at the end opens.
                var link = "FACE_SCAN"
                // Example: with the Aadhaar step visible, the front image present and the back
                // null, neither condition holds, so the final branch opens AAD_BACK_SCAN.
                if (fragment.binding.aadhaarStep.visibility == View.VISIBLE
                    && fragment.stepViewModel.state.aadhaarFront == null
                ) {
                    link = "AAD_FRONT_SCAN"
                } else if (fragment.binding.aadhaarStep.visibility != View.VISIBLE
                    || fragment.stepViewModel.state.aadhaarBack != null
                ) {
                    if (fragment.binding.aadhaarStep.visibility == View.VISIBLE) {
                        val viewModel = fragment.stepViewModel
                        // Unless verified or not required, every Aadhaar check has to pass
                        val aadhaarDone = viewModel.state.aadhaarVerified || !viewModel.state.aadhaarRequired
                        val checks = viewModel.state.aadhaarFrontChecks + viewModel.state.aadhaarBackChecks
                        // An empty check list counts as failing, because isNotEmpty must hold
                        // before all is tested. On failure the Aadhaar state is cleared instead of
                        // moving on to PAN.
                        if (!aadhaarDone && !(checks.isNotEmpty() && checks.all { it.isPassed() })) {
                            fragment.stepViewModel.clear()
                            return
                        }
                    }

                    if (fragment.binding.panStep.visibility == View.VISIBLE) {
                        val viewModel = fragment.stepViewModel
                        val panDone = viewModel.state.panVerified || !viewModel.state.panRequired
                        val panBitmap = viewModel.state.panBitmap
                        // A missing or unconfirmed PAN bitmap sends the user back to the PAN scan
                        // before the PAN checks are looked at.
                        if (!panDone && (panBitmap == null || !viewModel.state.panConfirmed)) {
                            link = "PAN_CARD_SCAN"
                            fragment.openLink(link)
                            return
                        }
                    }

                    if (fragment.binding.panStep.visibility == View.VISIBLE) {
                        val viewModel = fragment.stepViewModel
                        // Unless verified or not required, every PAN check has to pass
                        val panDone = viewModel.state.panVerified || !viewModel.state.panRequired
                        val checks = viewModel.state.panChecks
                        // Failing or empty PAN checks reload the step model rather than opening a
                        // link.
                        if (!panDone && !(checks.isNotEmpty() && checks.all { it.isPassed() })) {
                            fragment.stepViewModel.reload()
                            return
                        }
                    }

                    if (fragment.binding.faceStep.visibility == View.VISIBLE) {
                        val viewModel = fragment.stepViewModel
                        val faceVerified = viewModel.state.faceVerified
                        val faceBitmap = viewModel.state.faceBitmap
                        // Face has no required flag here; it passes only when verified, or when
                        // its bitmap is present and confirmed.
                        if (!faceVerified && (faceBitmap == null || !viewModel.state.faceConfirmed)) {
                            fragment.openLink(link)
                            return
                        }
                    }

                    // Reached only when every visible step passes, so submission is the last step.
                    fragment.stepViewModel.submit()
                    return
                } else {
                    link = "AAD_BACK_SCAN"
                }

                fragment.openLink(link)
            }
        }
    }

    /**
     * For any type other than 0 or 1, the result is the Unit returned by launchScan.
     */
    override fun invoke(): Any? = when (this.type) {
        0 -> fragment.requireParentFragment()
        1 -> fragment.quizViewModel.state.data
        else -> launchScan()
    }
}

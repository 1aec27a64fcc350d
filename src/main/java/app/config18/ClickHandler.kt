/*
 * Shared click listener for the capture screen, where index picks which button's behaviour runs.
 * Every branch logs an ActionType through the owner's controller and then cancels, captures,
 * previews or confirms.
 */
package app.config18

import android.view.View
import app.events.ActionType
import com.app.bridge.CaptureActivity

class ClickHandler(
    val owner: CaptureActivity,
    val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val controller = owner.controller
        // Indices 0, 2 and 5 end the screen with result 2200, while 3 and any unlisted index
        // return the result. The remaining indices, 1 and 4, toggle between capturing and
        // previewing.
        when (index) {
            0 -> {
                controller.logEvent(ActionType.CancelClicked)
                owner.setResult(2200)
                owner.finish()
            }
            // No drawable in the image view yet means no photo exists, so a press takes one;
            // otherwise it switches the view state. Index 1 passes true.
            1 -> if (owner.binding.imageView.drawable==null) {
                controller.logEvent(ActionType.CaptureClicked)
                owner.takePhoto(true)
            } else {
                controller.logEvent(ActionType.PreviewClicked)
                owner.updateViewState(true)
            }
            2 -> {
                controller.logEvent(ActionType.BackClicked)
                owner.setResult(2200)
                owner.finish()
            }
            3 -> {
                controller.logEvent(ActionType.ConfirmClicked)
                owner.returnResult()
            }
            // Same capture-or-preview choice as index 1, but it passes false to takePhoto and
            // updateViewState.
            4 -> if (owner.binding.imageView.drawable==null) {
                controller.logEvent(ActionType.CaptureClicked)
                owner.takePhoto(false)
            } else {
                controller.logEvent(ActionType.PreviewClicked)
                owner.updateViewState(false)
            }
            5 -> {
                controller.logEvent(ActionType.BackClicked)
                owner.setResult(2200)
                owner.finish()
            }
            else -> {
                controller.logEvent(ActionType.ConfirmClicked)
                owner.returnResult()
            }
        }
    }
}

/*
 * Slides a ConstraintLayout down by its own height to hide it, or up into place to show it, over
 * 200 ms. Each call first cancels and drops any running animator, so at most one exists at a time.
 */
package ui.animation

import android.animation.ObjectAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.core3.HideOnEndListener
import permission2.PermissionFragment

abstract class BaseFragment : PermissionFragment() {

    private var showAnimator: ObjectAnimator? = null
    private var hideAnimator: ObjectAnimator? = null

    fun hide(view: ConstraintLayout) {

        showAnimator?.cancel()
        hideAnimator?.cancel()

        showAnimator = null
        hideAnimator = null

        // Only a visible view is animated out; a view that is already gone or invisible is left as
        // it is.
        if (view.visibility == View.VISIBLE) {

            try {

                hideAnimator = ObjectAnimator.ofFloat(view, "translationY", view.height.toFloat())
                hideAnimator?.apply {
                    duration = 200
                    addListener(HideOnEndListener(view, 1))
                    start()
                }

            } catch (e: Exception) {

                // If the animator cannot be built or started, the view is hidden at once.
                view.visibility = View.GONE

            }

        }

    }

    fun show(view: ConstraintLayout) {

        showAnimator?.cancel()
        hideAnimator?.cancel()

        showAnimator = null
        hideAnimator = null

        if (view.visibility != View.VISIBLE) {

            try {

                view.visibility = View.VISIBLE
                // Starting one full height below rest makes the view slide up into place. A view
                // not yet laid out has height 0 and appears without moving.
                view.translationY = view.height.toFloat()

                showAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f)
                showAnimator?.apply {
                    duration = 200
                    start()
                }

            } catch (e: Exception) {

                view.visibility = View.VISIBLE

            }

        }

    }
}

package app.core3

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Hides [view] once the animation it listens to has ended. */
class HideOnEndListener(private val view: View, kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}

/*
 * Sets four views to VISIBLE or GONE from three flags, with stateA controlling both firstView and
 * secondView.
 */
package app.guide

import android.view.View

/**
 * Applies the combined visibility flags of [viewModels.perUiNoticeState] to the views.
 */
internal class VisibilityUpdater(private val f: StepGuideFragment) {
    suspend fun update(stateA: Boolean, stateB: Boolean, stateC: Boolean) {
        f.binding!!.apply {
            // GONE frees the layout space; e.g. (true, false, true) shows the first, second and
            // fourth views and hides the third.
            firstView.visibility = if (stateA) View.VISIBLE else View.GONE
            secondView.visibility = if (stateA) View.VISIBLE else View.GONE
            thirdView.visibility = if (stateB) View.VISIBLE else View.GONE
            fourthView.visibility = if (stateC) View.VISIBLE else View.GONE
        }
    }
}

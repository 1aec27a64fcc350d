/*
 * Runs one of two callbacks chosen by index, both gated on isPublished: index 0 takes a
 * DetailFragment and either asks the StateFragment's model to refresh or dismisses the detail,
 * while any other index takes a String and refreshes only when published.
 */
package app.sync6

import com.dorsanix.sivq.screens.StateFragment
import app.ui.detail.DetailFragment
import app.data.RefreshEvent
import functions.LambdaBase

class ConditionalLambda(
    @JvmField val isPublished: Boolean,
    @JvmField val viewModel: StateFragment,
    @JvmField val index: Int
) : LambdaBase(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val fragment = viewModel
        val published = isPublished
        return when (index) {
            0 -> {
                val detail = o as DetailFragment
                if (published) {
                    fragment.requireModel().dispatch(RefreshEvent())
                } else {
                    detail.dismissWithResult()
                }
                Unit
            }
            else -> {
                // The cast only checks the argument's type; the text itself is not used.
                o as String
                if (published) {
                    fragment.requireModel().dispatch(RefreshEvent())
                }
                Unit
            }
        }
    }
}

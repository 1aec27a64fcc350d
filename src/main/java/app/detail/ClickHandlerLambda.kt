/*
 * Routes callbacks from DetailFragment into its view model or views, with caseId choosing one
 * fixed behaviour per instance. invoke casts its single argument to the type the case expects
 * (View, String, Boolean or Number). It then either delegates to handleClick or handleText,
 * toggles the action view's clickability, or launches a selection in the view model's scope. Every
 * path returns Unit, so callers get no result back.
 */
package app.detail

import android.view.View
import androidx.lifecycle.viewModelScope
import app.content2.BooleanEvent
import app.data2.EmptyFeatureJ
import app.data2.TagContainer
import app.page.PageIntent
import kotlinx.coroutines.launch

// One lambda body per caseId, all bound to the same fragment.
class ClickHandlerLambda(
    @JvmField val owner: DetailFragment,
    @JvmField val caseId: Int,
) : (Any?) -> Any? {
    /**
     * Case 0 sends an EmptyFeatureJ and cases 1 to 3 each send a fixed TagContainer. Any other
     * caseId, which invoke only routes here as 4, sends the last tag. The view model is fetched
     * through owner.createViewModel() on every call.
     */
    fun handleClick(view: View) {
        when (this.caseId) {
            0 -> {
                this.owner.createViewModel().sendIntent(EmptyFeatureJ())
                return
            }
            1 -> {
                this.owner.createViewModel().sendIntent(
                    TagContainer("DzsdyicnZshngsmaAcwyljnEedkclbsdkfmjIcdvmws")
                )
                return
            }
            2 -> {
                this.owner.createViewModel().sendIntent(
                    TagContainer("MrshthmBprbgrporxjicOwjqpnjzygxsiJmvddhrxXpuzkxzflfjn")
                )
                return
            }
            3 -> {
                this.owner.createViewModel().sendIntent(
                    TagContainer("JmhgyrUjjyswqZysmqnfqEohfvjmtbdotNixkixk")
                )
                return
            }
            else -> {
                this.owner.createViewModel().sendIntent(
                    TagContainer("XvlpqnwuoyjXzlzexetdtYihbvqeztnjczSbbmvoffgAoygctvznkoaz")
                )
                return
            }
        }
    }

    /**
     * Only caseId 5 renders a false BooleanEvent on the fragment. invoke reaches the else branch
     * for caseIds 8 and above or negative ones, and that branch sends a PageIntent.
     */
    fun handleText(text: String) {
        when (this.caseId) {
            5 -> {
                this.owner.renderState(BooleanEvent(false))
                return
            }
            else -> {
                this.owner.createViewModel().sendIntent(PageIntent())
                return
            }
        }
    }

    override fun invoke(obj: Any?): Any? {
        when (this.caseId) {
            // Each cast throws ClassCastException if the caller passes a different type than the
            // case expects.
            0, 1, 2, 3, 4 -> this.handleClick(obj as View)
            5 -> this.handleText(obj as String)
            6 -> {
                val clickable = obj as Boolean
                this.owner.requireActionView().isClickable = clickable
            }
            7 -> {
                // Any Number is accepted and narrowed to Long, so an Int 3 becomes 3L.
                val value = (obj as Number).toLong()
                val viewModel = this.owner.createViewModel()
                // The selection runs in a coroutine launched in viewModelScope, so invoke returns
                // before it completes, and the work is cancelled along with the view model.
                viewModel.viewModelScope.launch {
                    viewModel.handleSelection(value)
                }
            }
            else -> this.handleText(obj as String)
        }
        return Unit
    }
}

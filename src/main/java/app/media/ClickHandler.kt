/*
 * Packs several unrelated callbacks into one function object. The constructor stores a receiver, a
 * payload and an index, and each call casts its argument and those two fields to the types that
 * index expects. Indexes 0 and 4 forward a View to onClick, which itself tells only index 0 apart
 * from every other index. Indexes 1 to 3 handle a selection flag, a tag string and a text offset.
 * Any other index registers a lifecycle observer for a Compose disposable effect.
 */
package app.media

import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.LifecycleOwner
import app.content2.BooleanEvent
import app.data2.TagHolder
import app.detail.DetailFragment
import app.events.ItemEvent
import app.host.ScreenHost
import app.options.OptionItem
import app.selection.SelectionEvent
import app.ui.lifecycle.LifecycleStateObserver
import f1.l1_2

/** Callback shared by several call sites; [index] selects which one runs. */
class ClickHandler(
    val receiver: Any?,
    val index: Int,
    val payload: Any?,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when (index) {
            0 -> {
                onClick(p0 as View)
            }

            1 -> {
                // A false flag does nothing, while a null or non-Boolean argument throws, as does
                // every mismatched cast in this method.
                if (p0 as Boolean) {
                    val action = receiver as ((SelectionEvent) -> Unit)?
                    action?.invoke(payload as SelectionEvent)
                }
            }

            2 -> {
                p0 as String
                // The String cast above only checks the argument. The tags sent come from payload,
                // and the fragment is then rendered with a false BooleanEvent.
                val viewModel = (receiver as DetailFragment).createViewModel()
                val tags = payload as String
                viewModel.onEvent(TagHolder(tags))
                (receiver as DetailFragment).renderState(BooleanEvent(false))
            }

            3 -> {
                val offset = (p0 as Number).toInt()
                // First string annotation that covers the clicked offset, if any.
                val match = (receiver as AnnotatedString).getStringAnnotations(offset, offset).firstOrNull()
                // With no annotation at that offset, the payload callback is not called.
                if (match != null) {
                    val action = payload as ((String) -> Unit)?
                    action?.invoke(match.tag)
                }
            }

            4 -> {
                onClick(p0 as View)
            }

            else -> {
                val scope = p0 as DisposableEffectScope
                val observer = LifecycleStateObserver(payload as l1_2<*>)
                val owner = receiver as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                // The returned dispose result removes this same observer when the effect leaves
                // composition, so each registration is undone once.
                return scope.onDispose { owner.lifecycle.removeObserver(observer) }
            }
        }
        return Unit
    }

    fun onClick(view: View) {
        // Index 4 reaches the else branch, so it reads the receiver as ScreenHost and the payload
        // as ItemEvent.
        when (index) {
            0 -> {
                val adapter = receiver as ItemListAdapter
                adapter.onItemClick?.invoke((payload as OptionItem).title)
            }

            else -> {
                (receiver as ScreenHost).onItemSelected.invoke((payload as ItemEvent).value)
            }
        }
    }
}

/*
 * Callback that parses the transition as a Boolean transition and runs the supplied callback. It
 * then stores an initialized animation entry under the parsed value and registers that value with
 * AnimationRegistry.
 */
package compose.animation

import androidx.compose.animation.core.Transition
import androidx.compose.animation.tooling.ComposeAnimation
import entries.AnimationEntry
import helpers.CursorUtil

class TransitionTracker(private val transition: Transition<*>?, private val callback: () -> Unit, private val tracker: AnimationRegistry) : (Any) -> Unit {

    override fun invoke(it: Any) {

        @Suppress("UNCHECKED_CAST")
        val args = CursorUtil.parseBooleanTransition(transition as Transition<Boolean>)
        callback()

        val entries = tracker.booleanTransitionEntries
        val entry = AnimationEntry(args)
        // Unlike the other trackers, this one initializes the entry before storing it.
        entry.initialize()
        entries.put(args, entry)

        AnimationRegistry.track(args as ComposeAnimation)

    }
}

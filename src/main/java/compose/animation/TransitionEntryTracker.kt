/*
 * Callback that parses a Transition through AppServices and, when that yields a value, stores a
 * plain animation entry under it and registers it with AnimationRegistry; a null result does
 * nothing.
 */
package compose.animation

import androidx.compose.animation.core.Transition
import androidx.compose.animation.tooling.ComposeAnimation
import entries.AnimationEntry
import support.AppServices

class TransitionEntryTracker(private val transition: Transition<*>, private val tracker: AnimationRegistry) : (Any) -> Unit {

    override fun invoke(it: Any) {

        AppServices.parseTransition(transition)?.let { args ->

            tracker.transitionEntries.put(args, AnimationEntry(args))

            AnimationRegistry.track(args as ComposeAnimation)

        }

    }
}

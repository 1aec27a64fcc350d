/*
 * Callback that creates an animation source list and, when one results, adds it to the registry's
 * source animations and tracks it.
 */
package compose.animation

import androidx.compose.animation.tooling.ComposeAnimation

class ComposeAnimationTracker(name: String, private val tracker: AnimationRegistry) : (Any) -> Unit {

    override fun invoke(it: Any) {

        AnimationSourceList.create()?.let { args ->

            tracker.sourceAnimations.add(args)

            AnimationRegistry.track(args as ComposeAnimation)

        }

    }
}

/*
 * Callback that parses its animation target and, when that yields a value, stores a closable entry
 * for it that reads the registry's total duration, then registers it for tracking.
 */
package compose.animation

import androidx.compose.animation.tooling.ComposeAnimation
import entries.ClosableAnimationEntry

class AnimationTargetTracker(private val target: AnimationTarget, private val tracker: AnimationRegistry) : (Any) -> Unit {

    override fun invoke(it: Any) {

        TargetAnimation.parse(target)?.let { args ->

            tracker.targetEntries.put(args, ClosableAnimationEntry(args) { tracker.totalDuration() })

            AnimationRegistry.track(args as ComposeAnimation)

        }

    }
}

/*
 * ComposeAnimation that also exposes its current TransitionState.
 */
package compose.animation;

import androidx.compose.animation.tooling.ComposeAnimation;

import app.anim2.TransitionState;

public interface AnimationProvider extends ComposeAnimation {
   TransitionState getState();
}

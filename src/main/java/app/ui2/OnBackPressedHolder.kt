/*
 * Finds a b0_2 for the current composition, trying three sources in turn. It first uses the value
 * provided through localBackDispatcher, then the first one found walking up from the composition's
 * View, then the nearest one in the Context wrapper chain. It returns null when all three fail.
 * The replaceable groups are nested start and end pairs, so each endReplaceableGroup must stay
 * matched with its start.
 */
package app.ui2

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.activity.b0_2
import androidx.activity.c0_2
import androidx.compose.ui.platform.n0_2
import app.locals.FlowBuilders
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.runtime.ProvidableCompositionLocal
import app.sequences.SequenceUtils
import app.sequences.ViewSequence

object OnBackPressedHolder {
  @JvmField
  val localBackDispatcher: ProvidableCompositionLocal<b0_2?> = FlowBuilders.createLocal(TransitionKey.defaultValue)

  @JvmStatic
  fun currentBackDispatcher(composer: Composer): b0_2? {
    val c = composer as ComposerImpl
    c.startReplaceableGroup(-2068013981)
    var owner = c.consume(localBackDispatcher) as b0_2?
    c.startReplaceableGroup(1680121597)
    if (owner == null) {
      // Walk up the view tree for an owner.
      val view = c.consume(n0_2.f) as View
      val owners = SequenceUtils.mapNotNull(ViewSequence.generate(view, c0_2.P), c0_2.Q)
      owner = SequenceUtils.firstOrNull(owners) as b0_2?
    }
    c.endReplaceableGroup(false)
    if (owner == null) {
      // Unwrap the context chain until an owner is found.
      var context: Context? = c.consume(n0_2.b) as Context
      // The loop stops at the first wrapper that is a b0_2, and reaching a context that is not a
      // wrapper ends the search with null.
      while (true) {
        if (context is ContextWrapper) {
          if (context !is b0_2) {
            context = context.baseContext
            continue
          }
        } else {
          context = null
        }
        owner = context as b0_2?
        break
      }
    }
    c.endReplaceableGroup(false)
    return owner
  }
}

/*
 * Packs several effect and lambda bodies into one Function1 class, reading its five untyped
 * arguments differently for each kind. Kinds 0 and 2 register something and return a DispatchTask
 * that can undo it. Kind 1 draws a cursor line over the content, and kind 3 handles a navigation
 * back stack entry. Every other kind builds a TransitionAnimation and keeps z-index values in a
 * map. Callers must supply the arguments in the order each branch casts them, because a mismatch
 * fails only at invocation.
 */
package app.ui2

import android.os.Bundle
import app.anim2.AnimatedState
import app.collections2.EmptyList
import app.drawing.DrawScope
import app.flow5.NavBackStackEntry
import app.flow5.NavController
import app.geometry.ScaleData
import app.geometry.ScaleUtils
import app.graphics.ShapeHolder
import app.input.BoundsHolder
import app.input.Offsets
import app.lambdas.BaseLambda
import app.lambdas.BooleanBox
import app.lambdas.IntBox
import app.paint.DrawDefaults
import app.popup.PopupHost
import app.popup.PopupSettings
import app.runtime.DisposableResult
import app.runtime.DisposableScope
import app.runtime.ValueState
import app.settings.PopupParameter
import app.text.TextRanges
import app.textfield.CursorMetrics
import app.textfield.FieldState
import app.textfield.ResultContract
import app.transitions.TransitionAnimation
import app.transitions.TransitionEnd
import app.transitions.TransitionKeyPair
import app.anim2.TransitionState

class EffectLambda(
  @JvmField val arg0: Any?,
  @JvmField val arg1: Any?,
  @JvmField val arg2: Any?,
  @JvmField val arg3: Any?,
  @JvmField val arg4: Any?,
  @JvmField val kind: Int
) : BaseLambda(1), Function1<Any?, Any?> {
  /**
   * Moves its parameters into the slots effect's popup branch reads (arg0 host, arg1 function,
   * arg2 text, arg3 settings, arg4 parameter) and fixes kind to 2.
   */
  constructor(
    host: PopupHost,
    function: Function0<*>,
    settings: PopupSettings,
    text: String,
    parameter: PopupParameter
  ) : this(host, function, text, settings, parameter, 2)

  /**
   * The scope is not read, and every kind other than 0 takes the popup branch.
   */
  fun effect(scope: DisposableScope): DisposableResult {
    return when (kind) {
      0 -> run {
        val holder = arg0 as ArrayHolder
        val registry = arg1 as androidx.activity.result.h_2
        val key = arg2 as String?
        val contract = arg3 as ResultContract
        val state = arg4 as ValueState<*>
        // The launcher is stored in the holder so that DispatchTask kind 0 finds it at dispose
        // time; the callback wraps the state from arg4.
        holder.launcher = registry.c(key, contract, EffectCallback(0, state))
        DispatchTask(0, holder)
      }
      else -> run {
        val host = arg0 as PopupHost
        val layoutParams = host.layoutParams
        // The host is added to the window manager before its parameters are updated, and
        // DispatchTask 12 later removes it with removeViewImmediate.
        host.windowManager.addView(host, layoutParams)
        host.updateParameters(arg1 as Function0<*>, arg3 as PopupSettings, arg2 as String, arg4 as PopupParameter)
        DispatchTask(12, host)
      }
    }
  }

  override fun invoke(p1: Any?): Any? {
    return when (kind) {
      0 -> effect(p1 as DisposableScope)
      1 -> run {
        val drawScope = p1 as DrawScope
        // Content is drawn first so the cursor line lands on top of it.
        drawScope.drawContent()
        // The animated value is clamped to 0..1 and used as the line alpha; for example, 1.3 draws
        // fully opaque, and -0.2 clamps to 0 and draws nothing.
        val alpha = ((arg0 as AnimatedState).currentValue() as Number).toFloat().coerceIn(0.0f, 1.0f)
        if (alpha != 0.0f) {
          val offsets = arg1 as Offsets
          val selection = (arg2 as BoundsHolder).selection
          val emptyRange = TextRanges.empty
          // The upper 32 bits of the packed selection give the offset, which is mapped through
          // offsets before the cursor is located.
          val offset = offsets.toTransformed((selection shr 32).toInt())
          val snapshot = (arg3 as FieldState).currentLayout()
          val layout = snapshot?.layout
          val rect: ScaleData
          if (layout != null) {
            rect = layout.cursorRect(offset)
          } else {
            // Without a layout the rect is all zeros, so the line shrinks to a point at x equal to
            // half the stroke width.
            rect = ScaleData(0.0f, 0.0f, 0.0f, 0.0f)
          }
          val strokeWidth = drawScope.toPx(CursorMetrics.thickness)
          val halfWidth = strokeWidth / 2
          // The left edge is shifted by half the stroke and capped at width minus half the stroke,
          // keeping the whole stroke inside; for example, with stroke 2 and width 100, a left of
          // 99.5 gives 100.5, which is capped to 99.
          var lineX = rect.left + halfWidth
          val maxX = ScaleUtils.width(drawScope.size()) - halfWidth
          if (lineX > maxX) lineX = maxX
          val start = ResultContract.offset(lineX, rect.top)
          val end = ResultContract.offset(lineX, rect.bottom)
          val brush = arg4 as ShapeHolder
          val defaultMode = DrawDefaults.defaultMode
          drawScope.drawLine(brush, start, end, strokeWidth, 0, alpha, null, 3)
        }
        Unit
      }
      2 -> effect(p1 as DisposableScope)
      3 -> run {
        val entry = p1 as NavBackStackEntry
        (arg0 as BooleanBox).value = true
        val list = arg1 as List<*>
        val indexOf = list.indexOf(entry)
        // A found entry passes the sublist from the counter up to and including the entry, then
        // moves the counter past it; for example, counter 2 and index 4 pass indices 2 to 4 and
        // leave the counter at 5. An absent entry passes an empty list and leaves the counter
        // alone.
        val entries = if (indexOf != -1) {
          val counter = arg2 as IntBox
          val from = counter.value
          val to = indexOf + 1
          counter.value = to
          list.subList(from, to)
        } else {
          EmptyList.instance
        }
        (arg3 as NavController).handleEntry(entry.destination, arg4 as Bundle?, entry, entries)
        Unit
      }
      else -> run {
        val pair = p1 as TransitionKeyPair
        // Only transitions whose initial entry is in the current list get z-index handling; the
        // rest get a TransitionAnimation with z-index 0.
        if (((arg4 as ValueState<*>).value as List<*>).contains(pair.initialState())) {
          val map = arg0 as MutableMap<Any?, Float>
          // An initial entry seen for the first time is recorded at 0 before the target's value is
          // derived from it.
          var f = map[(pair.initialState() as NavBackStackEntry).id]
          if (f == null) {
            f = 0.0f
            map[(pair.initialState() as NavBackStackEntry).id] = 0.0f
          }
          // Between distinct entries the target goes one below the initial entry when arg1's
          // boolean is true and one above otherwise, so an initial 0 gives -1 or 1; the same id
          // keeps the initial value.
          if ((pair.targetState() as NavBackStackEntry).id != (pair.initialState() as NavBackStackEntry).id) {
            if ((arg1 as androidx.navigation.compose.h_2).c.value as Boolean) {
              f -= 1.0f
            } else {
              f += 1.0f
            }
          }
          val zIndex = f
          map[(pair.targetState() as NavBackStackEntry).id] = zIndex
          TransitionAnimation(
            (arg2 as Function1<Any?, Any?>).invoke(pair) as TransitionState,
            (arg3 as Function1<Any?, Any?>).invoke(pair) as TransitionEnd,
            f,
            8
          )
        } else {
          TransitionAnimation(TransitionState.none, TransitionEnd.none, 0.0f, 12)
        }
      }
    }
  }
}

/*
 * Wraps one ObservedState in a one-argument function whose body is chosen by caseIndex. Depending
 * on the case, it sets a layer's alpha from the state, registers a StateValueProvider under
 * SelectionSemantics.key, calls a function held in the state with a float or an offset, or returns
 * a DisposeCallback.
 */
package app.flow5

import app.effects.DisposeCallback
import app.geometry.PackedOffset
import app.graphics.LayerScope
import app.runtime.ObservedState
import app.selection.SelectionSemantics
import app.selection.StateValueProvider
import app.semantics.SemanticsConfig
import app.semantics.SemanticsReceiver
import app.shared.LambdaBase

/**
 * The state is read inside invoke, not when the object is built, so each call sees the current
 * value.
 */
class StateReaderLambda(@JvmField val state: ObservedState, @JvmField val caseIndex: Int) : LambdaBase(1), Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val layer = p as LayerScope
                layer.alpha = (state.value as Number).toFloat()
                return Unit
            }
            1 -> {
                val receiver = p as SemanticsReceiver
                val key = SelectionSemantics.key
                val provider = StateValueProvider(state, 0)
                (receiver as SemanticsConfig).set(key, provider)
                return Unit
            }
            2 -> {
                val value = (p as Number).toFloat()
                // Cases 2 and 3 need state.value to be a one-argument function. Case 2 returns its
                // result cast to Float?, and case 3 discards it.
                return (state.value as Function1<Any?, Any?>).invoke(value) as Float?
            }
            3 -> {
                val packed = (p as PackedOffset).value
                (state.value as Function1<Any?, Any?>).invoke(PackedOffset(packed))
                return Unit
            }
            else -> return DisposeCallback(9, state)
        }
    }
}

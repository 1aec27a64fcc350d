/*
 * Serves as a three-argument composable body for an animated visibility block. invoke casts the
 * scope and composer from its arguments and passes them to content, which builds a modifier and
 * emits ComponentsKt.OptionList over the held items. The selection callback given to the list is
 * reused from the composition unless visibleState changed or nothing was stored yet. kind only
 * picks the numbers given to the modifier calls, the group key and the number passed to
 * MeasureHelpers.rememberStateSetter.
 */
package app.selection3

import animation.VisibilityScope

import components.ComponentsKt

import defaults.ComposerConstants

import functions.TriFunction

import kotlin.jvm.internal.Lambda

import measure.MeasureHelpers

import modifier.ModifierCompanion

import runtime.Composer
import runtime.ComposerImpl
import runtime.GroupKeys
import runtime.MutableState

import units.Units

/**
 * items is handed to OptionList as is. visibleState is both the argument to the setter factory and
 * the value whose change forces a new callback.
 */
class AnimatedItemsLambda(
    @JvmField val items: List<*>,
    @JvmField val visibleState: MutableState<*>,
    @JvmField val kind: Int
) : Lambda<Any?>(3), TriFunction {

    /**
     * Every argument is cast without checks, so a caller that passes a different scope, composer
     * or a non-number third value gets a ClassCastException before any content is emitted.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = first as VisibilityScope
                val composer = second as Composer
                (third as Number).toInt()
                content(scope, composer)
                return Unit
            }
            else -> {
                val scope = first as VisibilityScope
                val composer = second as Composer
                (third as Number).toInt()
                content(scope, composer)
                return Unit
            }
        }
    }

    // Shows the option list inside the animated visibility scope, with padding depending on the kind.
    fun content(scope: VisibilityScope, composer: Composer) {
        val empty = ComposerConstants.EMPTY
        val modifierCompanion = ModifierCompanion.INSTANCE
        when (kind) {
            0 -> {
                val invocation = GroupKeys.invocation
                val fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                val padding = 30f
                val dp = Units.dp
                val listModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.a_2.r(fullWidth, padding, 0.0f, 2),
                    0.0f, 0.0f, 0.0f, padding, 7
                )
                val itemList = items
                val impl = composer as ComposerImpl
                // This replaceable group brackets the remembered-value lookup and must stay paired
                // with the endGroup call below, or later groups in the slot table shift.
                impl.startReplaceableGroup(1763549227)
                val changed = impl.changed(visibleState)
                val remembered = impl.rememberedValue()
                // A new setter is made when visibleState changed or the slot still holds the EMPTY
                // sentinel, as on first composition. Otherwise the remembered object is reused, so
                // OptionList sees the same callback across recompositions.
                val onSelect = (if (changed || remembered === empty) MeasureHelpers.rememberStateSetter(visibleState, 7, impl) else remembered) as Function1<*, *>
                impl.endGroup(false)
                ComponentsKt.OptionList(listModifier, itemList, onSelect, impl, 70, 0)
                return
            }
            else -> {
                val invocation = GroupKeys.invocation
                val fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                val dp = Units.dp
                val listModifier = androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.layout.a_2.s(fullWidth, 0.0f, 20f, 0.0f, 0.0f, 13),
                    16f, 0.0f, 2
                )
                val itemList = items
                val impl = composer as ComposerImpl
                // Uses its own group key and passes 14 instead of 7 to the setter factory; the
                // rest of the lookup matches kind 0.
                impl.startReplaceableGroup(-98007746)
                val changed = impl.changed(visibleState)
                val remembered = impl.rememberedValue()
                val onSelect = (if (changed || remembered === empty) MeasureHelpers.rememberStateSetter(visibleState, 14, impl) else remembered) as Function1<*, *>
                impl.endGroup(false)
                ComponentsKt.OptionList(listModifier, itemList, onSelect, impl, 70, 0)
                return
            }
        }
    }
}

/*
 * Bundles unrelated two-argument callbacks chosen by kind, and each kind reads the four captured
 * arguments as different types. Kind 0 records a group's QA list while the QA state is active.
 * Kind 2 parses a zip extended-timestamp extra field from a byte source into three holders. Kind 1
 * and all other kinds render through content, which builds layout nodes by hand on ComposerImpl.
 * For each box or column it opens groups, creates or reuses a node, sets measure policy, local map
 * and key hash, emits children, then closes with MeasureHelpers.endNodes, so start and end calls
 * must stay balanced.
 */
package app.selection3

import actions.ItemLambda

import buttons.ButtonSpec

import bytes.ByteSource

import callbacks.CallbackLambda

import components.ComponentsKt

import controller.SessionController

import defaults.Alignments
import defaults.ComposerConstants

import effects.ScrollLambda

import font.FontWeights

import java.io.IOException

import kotlin.jvm.internal.Lambda

import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies

import material.Texts
import material.Typography
import material.TypographyLocals

import measure.MeasureHelpers

import modifier.Modifier
import modifier.ModifierCompanion

import modifiers.ModifierExtensions

import options.Option

import qa.QaGroup
import qa.QaState

import richtext.RichTextKt

import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.GroupKeys
import runtime.MutableState

import scroll.ScrollState

import shape.Shapes

import shared.Support
import shared.ValueRef

import text.TextStyle
import text.TextSupport

import theme.Theme

import uinode.UiNodeSetters

import units.Units

import updates.Updater

/**
 * What firstArg to fourthArg hold depends on kind. Kind 0 uses a mutable map, a nullable
 * SessionController, a state holding QaState and a state set to false. Kind 1 uses a Modifier, a
 * ScrollState, an option list and a selection function. Kind 2 uses a ByteSource and three
 * ValueRef holders. Any other kind uses title, body, confirm and dismiss callbacks.
 */
class PanelLambda(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val group = p1 as QaGroup
                val qaList = p2 as List<*>
                // Nothing happens unless the QA state is active. In that case the list is stored
                // under the group's key, replacing any earlier list for that key, and the captured
                // state is set to false.
                if (((thirdArg as MutableState<*>).value as QaState).isActive()) {
                    @Suppress("UNCHECKED_CAST")
                    (firstArg as MutableMap<Any?, Any?>).put(group.key(), qaList)
                    @Suppress("UNCHECKED_CAST")
                    (fourthArg as MutableState<Any?>).value = false
                    // A null controller only skips clearing the pending items; the map and state
                    // updates above still happen.
                    val controller = secondArg as SessionController?
                    if (controller != null) {
                        controller.state.pendingItems.clear()
                    }
                }
                return Unit
            }
            1 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            2 -> {
                // Any header id other than the one tested below returns Unit without reading any
                // byte from the source.
                val headerId = (p1 as Number).toInt()
                val dataSize = (p2 as Number).toLong()
                // 0x5455: extended timestamp extra field
                if (headerId == 21589) {
                    // requiredSize counts the flags byte plus four bytes per timestamp present.
                    // Example: flags 3 (modification and access) gives 5, then 9, so dataSize must
                    // be at least 9. Flags 7 needs 13, and flags 2 alone needs 1 + 4 = 5.
                    var requiredSize = 1L
                    // Checked before the flags byte is read, so a zero-length field fails without
                    // consuming input.
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val source = firstArg as ByteSource
                    // Masking with 0xff turns the signed byte into 0..255 before the bit tests.
                    // Only bits 0, 1 and 2 are examined, and other set bits are ignored.
                    val flags = source.readByte().toInt() and 0xff
                    val hasModificationTime = (flags and 1) == 1
                    val hasAccessTime = (flags and 2) == 2
                    val hasCreationTime = (flags and 4) == 4
                    if (hasModificationTime) {
                        requiredSize = 5L
                    }
                    if (hasAccessTime) {
                        requiredSize += 4L
                    }
                    // Creation time is added only in this comparison, not to requiredSize, but the
                    // total checked is the same. A short field throws before any timestamp is
                    // read, so no holder is partly filled.
                    if (dataSize < (if (hasCreationTime) requiredSize + 4L else requiredSize)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Timestamps are read in the fixed order modification, access, creation, each
                    // as a little-endian int of seconds. Each is multiplied by 1000L, so the
                    // product is a Long in milliseconds. An absent flag leaves its ValueRef
                    // untouched.
                    if (hasModificationTime) {
                        (secondArg as ValueRef).element = source.readIntLe() * 1000L
                    }
                    if (hasAccessTime) {
                        (thirdArg as ValueRef).element = source.readIntLe() * 1000L
                    }
                    if (hasCreationTime) {
                        (fourthArg as ValueRef).element = source.readIntLe() * 1000L
                    }
                }
                return Unit
            }
            else -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }

    // Kind 1 emits a scrollable list of options inside a box; any other kind emits a title/body dialog with two actions.
    fun content(composer: Composer, changed: Int) {
        val empty = ComposerConstants.EMPTY
        val modifierCompanion = ModifierCompanion.INSTANCE
        val noChanges: Int = 0
        when (kind) {
            1 -> {
                // The value 2 in the masked change bits means the caller reported no relevant
                // change. If the composer also allows skipping, the whole body is skipped and the
                // previous output stays.
                if ((changed and 0xb) == 2) {
                    val skipCheck = composer as ComposerImpl
                    if (skipCheck.shouldSkip()) {
                        skipCheck.skipToGroupEnd()
                        return
                    }
                }
                val invocation = GroupKeys.invocation
                val modifier = firstArg as Modifier
                val scrollState = secondArg as ScrollState
                val dp = Units.dp
                // The scroll behaviour is added to the caller's modifier through ScrollLambda. The
                // same scrollState also goes into the inner column's modifier below.
                val scrolledModifier = ModifierExtensions.then(modifier, ScrollLambda(scrollState, 4))
                val optionList = thirdArg as List<*>
                val onSelect = fourthArg as Function1<*, *>
                val impl = composer as ComposerImpl
                // Groups and nodes opened from here for the box and then the column are closed by
                // the two endNodes calls and the endGroup after the loop. Adding or removing a
                // start call needs a matching change there.
                impl.startReplaceableGroup(733328855)
                val boxPolicy = BoxPolicies.rememberBoxPolicy(Alignments.boxAlignment, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = Support.currentKeyHash(impl)
                val localMap = impl.currentCompositionLocalMap()
                val nodeConstructor = UiNodeSetters.nodeConstructor
                val boxContent = androidx.compose.ui.layout.a_2.l(scrolledModifier)
                // The result of this applier check is reused for the column node below instead of
                // testing again.
                val validApplier = impl.applier is Applier
                if (!validApplier) {
                    Support.invalidApplier()
                }
                impl.startReusableNode()
                // On first insertion a fresh node is built from nodeConstructor. During
                // recomposition the existing node in that position is reused instead.
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                Updater.set(impl, boxPolicy, setMeasurePolicy)
                val setLocalMap = UiNodeSetters.setLocalMap
                Updater.set(impl, localMap, setLocalMap)
                val setKeyHash = UiNodeSetters.setKeyHash
                // The key hash is written only when inserting or when the remembered value
                // differs, which avoids redundant node updates.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    TextSupport.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                MeasureHelpers.applyContent(impl, "composer", impl, boxContent, impl, noChanges, 2058660585)
                val columnModifier = androidx.compose.foundation.a_2.o(androidx.compose.foundation.layout.b_2.a.a(), scrollState)
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, Alignments.listAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val columnKeyHash = Support.currentKeyHash(impl)
                val columnLocalMap = impl.currentCompositionLocalMap()
                val columnContent = androidx.compose.ui.layout.a_2.l(columnModifier)
                if (!validApplier) {
                    Support.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                TextSupport.updateNode(impl, "composer", impl, columnPolicy, setMeasurePolicy, impl, columnLocalMap, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    TextSupport.updateKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                MeasureHelpers.applyContent(impl, "composer", impl, columnContent, impl, noChanges, 2058660585)
                // This group encloses the loop, so the number of rows can change between
                // compositions without disturbing slots outside it.
                impl.startReplaceableGroup(1171227910)
                @Suppress("UNCHECKED_CAST")
                for (option in optionList as Iterable<Option>) {
                    val itemModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val itemDp = Units.dp
                    val paddedModifier = androidx.compose.foundation.layout.a_2.r(itemModifier, 0.0f, 12f, 1)
                    val state = option.state
                    val title = option.title
                    val subtitle = option.subtitle
                    val noSubtitle = subtitle == null
                    val onClick: Function0<*>?
                    if (subtitle != null) {
                        impl.startReplaceableGroup(141046256)
                        // Kotlin's `or` on Booleans does not short-circuit, so both
                        // changedInstance and changed run every time and each records its slot,
                        // keeping slot positions stable.
                        val invalidated = impl.changedInstance(onSelect) or impl.changed(option)
                        var remembered = impl.rememberedValue()
                        if (invalidated || remembered === empty) {
                            remembered = ItemLambda(onSelect, 13, option)
                            impl.updateRememberedValue(remembered)
                        }
                        onClick = remembered as Function0<*>
                        impl.endGroup(false)
                    } else {
                        onClick = null
                    }
                    impl.startReplaceableGroup(141046485)
                    // Every row remembers a toggle callback, whether or not it has a subtitle,
                    // rebuilt when the option or the onSelect instance changes.
                    val invalidated = impl.changed(option) or impl.changedInstance(onSelect)
                    var remembered = impl.rememberedValue()
                    if (invalidated || remembered === empty) {
                        remembered = com.google.accompanist.permissions.d_2(option, 25, onSelect)
                        impl.updateRememberedValue(remembered)
                    }
                    val onToggle = remembered as Function1<*, *>
                    impl.endGroup(false)
                    // noSubtitle and subtitle == null hold the same value, passed in two parameter
                    // positions.
                    ComponentsKt.OptionRow(paddedModifier, state, title, noSubtitle, onClick, onToggle, subtitle == null, impl, 6, 0)
                }
                // One endNodes call for each node opened above, the column first and then the box.
                MeasureHelpers.endNodes(impl, false, false, true, false)
                MeasureHelpers.endNodes(impl, false, false, true, false)
                impl.endGroup(false)
                val trailingInvocation = GroupKeys.invocation
                return
            }
            else -> {
                // Same skip rule as kind 1: unchanged inputs plus a skippable composer leave the
                // previous dialog in place.
                if ((changed and 0xb) == 2) {
                    val skipCheck = composer as ComposerImpl
                    if (skipCheck.shouldSkip()) {
                        skipCheck.skipToGroupEnd()
                        return
                    }
                }
                val invocation = GroupKeys.invocation
                val fillModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion)
                val horizontalPadding = Theme.horizontalPadding
                val cardModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.a_2.d(
                        androidx.compose.foundation.layout.a_2.q(fillModifier, horizontalPadding, Theme.verticalPadding),
                        Theme.surfaceColor,
                        Shapes.rounded(Theme.cornerRadius)
                    ),
                    Theme.innerHorizontalPadding,
                    Theme.innerVerticalPadding
                )
                val alignment = Alignments.dialogAlignment
                // Title and body must be Strings and both callbacks must be functions of no
                // arguments, otherwise the casts throw.
                val title = firstArg as String
                val body = secondArg as String
                val onConfirm = thirdArg as Function0<*>
                val onDismiss = fourthArg as Function0<*>
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val top = Arrangements.top
                val columnPolicy = ColumnPolicies.rememberColumnPolicy(top, alignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = Support.currentKeyHash(impl)
                val localMap = impl.currentCompositionLocalMap()
                val nodeConstructor = UiNodeSetters.nodeConstructor
                val cardContent = androidx.compose.ui.layout.a_2.l(cardModifier)
                // The applier check result is reused later for the nested actions column.
                val validApplier = impl.applier is Applier
                if (!validApplier) {
                    Support.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                Updater.set(impl, columnPolicy, setMeasurePolicy)
                val setLocalMap = UiNodeSetters.setLocalMap
                Updater.set(impl, localMap, setLocalMap)
                val setKeyHash = UiNodeSetters.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    TextSupport.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                MeasureHelpers.applyContent(impl, "composer", impl, cardContent, impl, noChanges, 2058660585)
                // The title style starts from the body style of the current typography and then
                // sets Theme.titleColor and FontWeights.emphasis on top of it.
                val bodyStyle = (impl.consume(TypographyLocals.LocalTypography) as Typography).bodyStyle
                Texts.Text(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.styled(16777208, Theme.titleColor, io.ktor.utils.io.o_2.w1(18), 0L, null, bodyStyle, null, FontWeights.emphasis, null),
                    impl, 0, 0, 65534
                )
                val dp = Units.dp
                val spacing = 16f
                RichTextKt.BodyText(
                    TextSupport.fillWidth(
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.a_2.s(modifierCompanion, 0.0f, spacing, 0.0f, 0.0f, 13)
                        ),
                        1.0f
                    ),
                    body, null, 0, null, null, 1, null, null, null, null, impl,
                    1572864, 0, 1980
                )
                val actionsModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.layout.a_2.s(modifierCompanion, 0.0f, spacing, 0.0f, 20f, 5),
                        horizontalPadding,
                        0.0f,
                        2
                    )
                )
                // A nested column holds the two actions and reuses the card column's arrangement
                // and alignment.
                impl.startReplaceableGroup(-483455358)
                val actionsPolicy = ColumnPolicies.rememberColumnPolicy(top, alignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val actionsKeyHash = Support.currentKeyHash(impl)
                val actionsLocalMap = impl.currentCompositionLocalMap()
                val actionsContent = androidx.compose.ui.layout.a_2.l(actionsModifier)
                if (!validApplier) {
                    Support.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                TextSupport.updateNode(impl, "composer", impl, actionsPolicy, setMeasurePolicy, impl, actionsLocalMap, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != actionsKeyHash) {
                    TextSupport.updateKeyHash(actionsKeyHash, impl, actionsKeyHash, setKeyHash)
                }
                MeasureHelpers.applyContent(impl, "composer", impl, actionsContent, impl, noChanges, 2058660585)
                val buttonModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                // The confirm label is read from Support.strings().primaryAction each time this
                // content runs.
                val confirmSpec = ButtonSpec(Support.strings().primaryAction.text, false, 0L, null, null, null, 0.0f, 0.0f, 508)
                impl.startReplaceableGroup(622668568)
                // A new wrapper is built only when a different onConfirm instance arrives or the
                // slot is empty, so ActionButton otherwise gets the same callback object.
                val confirmChanged = impl.changedInstance(onConfirm)
                var confirmCallback = impl.rememberedValue()
                if (confirmChanged || confirmCallback === empty) {
                    confirmCallback = CallbackLambda(onConfirm, 26)
                    impl.updateRememberedValue(confirmCallback)
                }
                val onConfirmClick = confirmCallback as Function0<*>
                impl.endGroup(false)
                ComponentsKt.ActionButton(buttonModifier, true, confirmSpec, onConfirmClick, impl, 54)
                val dismissModifier = androidx.compose.foundation.layout.a_2.s(modifierCompanion, 0.0f, 12f, 0.0f, 0.0f, 13)
                impl.startReplaceableGroup(622668835)
                // Same remember pattern as confirm, under its own group key so the dismiss slot
                // stays separate from the confirm slot.
                val dismissChanged = impl.changedInstance(onDismiss)
                var dismissCallback = impl.rememberedValue()
                if (dismissChanged || dismissCallback === empty) {
                    dismissCallback = CallbackLambda(onDismiss, 27)
                    impl.updateRememberedValue(dismissCallback)
                }
                val onDismissClick = dismissCallback as Function0<*>
                impl.endGroup(false)
                // The dismiss action is shown as text rather than a button. onDismissClick is
                // passed to a_2.j with dismissModifier, and the result becomes the text's
                // modifier, shown in Theme.linkColor.
                val clickableModifier = androidx.compose.foundation.a_2.j(dismissModifier, false, onDismissClick, 7)
                val dismissText = Support.strings().secondaryAction.text
                val dismissSize = io.ktor.utils.io.o_2.w1(16)
                Texts.Text(
                    dismissText, clickableModifier, Theme.linkColor, dismissSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl,
                    3456, 0, 131056
                )
                // Two endNodes calls close the actions column and then the card column. Their flag
                // pattern differs from the one used in kind 1.
                MeasureHelpers.endNodes(impl, false, true, false, false)
                MeasureHelpers.endNodes(impl, false, true, false, false)
                return
            }
        }
    }
}

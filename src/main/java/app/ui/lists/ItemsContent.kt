/*
 * Draws one list cell, grid cell or pager page per call, picking one of six layouts from the
 * variant given at construction and reading the data from items at the given index. The class is a
 * four-argument function object. Its caller passes a scope, an index, the Composer and change
 * flags, and invoke casts them and routes them to renderItem, renderPage or an inline grid layout.
 * Each branch casts items[index] to the single type it expects, so the list must match the
 * variant. Layout nodes are emitted directly through the Composer, so every group and node a
 * branch opens must be closed in reverse order before it returns.
 */
package app.ui.lists

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.booking.AppColors
import app.display.Display
import app.drawing.BackgroundPainterAction
import app.form3.SettingsItem
import app.home3.BannerData
import app.images.ComposeUtils
import app.pairs.IndexedPair
import app.ranking.RankedEntry
import app.settings.Settings
import app.text.TextBuilder
import app.ui.LayoutDefaults
import app.util.CursorUtil
import kotlin.jvm.internal.Lambda

/**
 * variant picks the layout in invoke. Values 0, 4 and any unlisted value go to renderItem, 1 and 2
 * go to renderPage, and 3 is laid out inline as a grid cell. items is only read by index. The
 * Lambda arity of 4 matches Function4, the shape of lazy list, grid and pager item content lambdas
 * (scope, index, composer, changed flags).
 */
class ItemsContent(
    val variant: Int,
    val items: List<*>
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Draws a lazy-list cell: variant 0 gives an image and caption row, variant 4 a padded
     * settings item, and any other value a text label. From invoke, variants 1, 2 and 3 never
     * reach it. Each branch first works out whether both arguments are unchanged and, if the
     * Composer allows, skips the whole cell.
     */
    fun renderItem(lazyItem: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        val modifierSource = Modifier
        when (variant) {
            0 -> {
                var changed = flags
                // The bits under mask 14 describe lazyItem. When the caller left them zero, the
                // Composer is asked and 4 (changed) or 2 (same) is filled in. The bits under 112
                // work the same way for index, using 32 or 16.
                if (flags and 14 == 0) {
                    changed = flags or (if (composer.changed(lazyItem)) 4 else 2)
                }
                if (flags and 112 == 0) {
                    changed = changed or (if (composer.changed(index)) 32 else 16)
                }
                // Infix calls group left to right, so this reads ((changed and 731) xor 146) == 0.
                // With flags 0 and neither argument changed, changed is 18 and the result is 128,
                // so the cell is recomposed. Only when the caller also set 128 (changed becomes
                // 146) can it skip, and then only while composer.skipping is true.
                if (changed and 731 xor 146 == 0) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Variant 0 expects a Pair whose first element is a resource id held as a Number
                // and whose second is the caption String. Any other element type fails the cast
                // with ClassCastException.
                val to = items[index] as Pair<*, *>
                val arrangement = Arrangement.spacedBy(40.dp)
                // Row: image followed by its caption
                composer.startReplaceableGroup(693286680)
                // The row measure policy is built from the 40.dp spacing and rowAlignment, so
                // image and caption sit side by side with that gap.
                val measurePolicy = rowMeasurePolicy(arrangement, LayoutDefaults.rowAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                // The key hash and the current composition locals are read before the node is
                // created, so they can be written onto it below.
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val skippableContent = materializerOf(modifierSource)
                // Emitting a layout node requires an Applier, and invalidApplier throws when there
                // is none.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a new ComposeUiNode is created. On recomposition the node
                // already in this slot is reused.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // Updater.set writes the measure policy and locals only when inserting or when
                // they differ from the values remembered for this node.
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is checked by hand in the same way, so the node is touched only on
                // insertion or when the hash changed.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                // The modifier is materialized onto the node after the node exists and before any
                // child is emitted, so it applies to the row itself.
                skippableContent(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The image modifier starts from the bare Modifier, not from the row's, so the 88f
                // and 51f values affect only the image.
                val imageModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.k(modifierSource, 88f),
                    51f
                )
                // The painter is loaded from the Pair's first element. An empty string is passed
                // where a content description would go.
                Image(
                    painterResource((to.first as Number).toInt(), composer),
                    "",
                    imageModifier,
                    null,
                    LayoutDefaults.imageScale,
                    0f,
                    null,
                    composer,
                    25016,
                    104
                )
                // The caption is the Pair's second element, drawn in captionText colour at 8.sp.
                TextBuilder.text(
                    to.second as String,
                    null,
                    AppColors.captionText,
                    8.sp,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3456,
                    0,
                    131058
                )
                // Closes, in reverse order, the content group, the node, the key-hash group and
                // the row group opened above. Closing them out of order or skipping one would
                // leave the Composer's group structure unbalanced.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                return
            }
            4 -> {
                var changed = flags
                if (flags and 14 == 0) {
                    changed = flags or (if (composer.changed(lazyItem)) 4 else 2)
                }
                if (flags and 112 == 0) {
                    changed = changed or (if (composer.changed(index)) 32 else 16)
                }
                if (changed and 731 xor 146 == 0) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Variant 4 expects SettingsItem elements. The item and a modifier built from the
                // bare Modifier with 12f go to Display.settingsItem.
                val settingsItem = items[index] as SettingsItem
                val modifierPad = androidx.compose.foundation.layout.a_2.p(modifierSource, 12f)
                Display.settingsItem(
                    modifierPad,
                    settingsItem,
                    composer,
                    70
                )
                return
            }
            else -> {
                var changed2 = flags
                if (flags and 14 == 0) {
                    changed2 = flags or (if (composer.changed(lazyItem)) 4 else 2)
                }
                if (flags and 112 == 0) {
                    changed2 = changed2 or (if (composer.changed(index)) 32 else 16)
                }
                if (changed2 and 731 xor 146 == 0) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Any variant not matched above treats elements as Strings and hands the text to
                // Settings.label.
                val settingsItem2 = items[index] as String
                Settings.label(changed2 and 14 shr 3 and 14, composer, settingsItem2)
                return
            }
        }
    }

    /**
     * Draws one pager page: variant 1 shows a banner image, and any other variant shows a headline
     * and description column. Unlike renderItem it gets no change flags and has no skip check, so
     * this level never skips; only children that check their own inputs can.
     */
    fun renderPage(scope: PagerScope, index: Int, composer: Composer) {
        val modifierSource = Modifier
        when (variant) {
            1 -> {
                // Variant 1 expects BannerData. Its headline is the first argument to
                // ComposeUtils.remoteImage, together with a modifier built from 1.0f and
                // bannerScale.
                val bannerData = items[index] as BannerData
                val modifierD = androidx.compose.foundation.layout.c_2.d(modifierSource, 1.0f)
                ComposeUtils.remoteImage(
                    bannerData.headline,
                    "",
                    modifierD,
                    LayoutDefaults.bannerScale,
                    composer,
                    1573296,
                    952
                )
                return
            }
            else -> {
                // From invoke only variant 2 reaches this branch, and it expects IndexedPair
                // elements.
                val indexedPair = items[index] as IndexedPair
                // The value returned for globalIndex is used only as the change key and input of
                // the remembered BackgroundPainterAction below.
                val density = CursorUtil.rememberImagePainter(
                    indexedPair.globalIndex,
                    composer
                )
                val modifierC = androidx.compose.foundation.layout.c_2.c(modifierSource)
                composer.startReplaceableGroup(-1399956076)
                // The draw action is cached in the slot table. It is rebuilt when density differs
                // from the last composition or when nothing is stored yet (Composer.Empty), so an
                // unchanged page reuses the same object and the modifier built from it stays
                // equal.
                val changed = composer.changed(density)
                var rememberedValue = composer.rememberedValue()
                if (changed || rememberedValue == Composer.Empty) {
                    rememberedValue = BackgroundPainterAction(density, 1)
                    composer.updateRememberedValue(rememberedValue)
                }
                val drawAction = rememberedValue as Function1<*, *>
                composer.endReplaceableGroup()
                // The chain runs in order: modifierC, then the draw action, then the calls with
                // 133f and 38f. Each step wraps the one before, and the result becomes the
                // column's modifier.
                val drawModifier = androidx.compose.ui.draw.a_2.d(modifierC, drawAction)
                val bottomPadded = androidx.compose.foundation.layout.a_2.s(drawModifier, 0f, 0f, 0f, 133f, 7)
                val columnModifier = androidx.compose.foundation.layout.a_2.r(bottomPadded, 38f, 0f, 2)
                // Column: headline over description
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.d, LayoutDefaults.columnAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                // The chained modifier is materialized onto the column node, so everything built
                // above applies to the column as a whole, not to the headline or description.
                val skippableContent = materializerOf(columnModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                skippableContent(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The headline modifier starts again from the bare Modifier with 1.0f, independent
                // of the column's chain.
                val headlineModifier = androidx.compose.foundation.layout.c_2.d(modifierSource, 1.0f)
                // The first word is highlighted, on the third page the first two
                val highlightCount = if (index != 2) 1 else 2
                // Each word of the first value's text is uppercased and followed by a space. On
                // page 0, "new daily picks" becomes "NEW" in the highlight colour and "DAILY PICKS
                // " in primaryText, with a trailing space. Consecutive spaces produce empty words
                // that still count toward highlightCount, and an empty text yields a single space.
                // values must be non-empty and hold a String, or this throws.
                val headline = buildAnnotatedString {
                    (indexedPair.first.values[0].text as String).split(" ").forEachIndexed { wordIndex, word ->
                        val color = if (wordIndex < highlightCount) Color(0xFFFF76E7) else AppColors.primaryText
                        withStyle(SpanStyle(color = color)) {
                            append(word.uppercase())
                        }
                        // The separator is appended outside withStyle, so spaces carry no colour
                        // span.
                        append(" ")
                    }
                }
                TextBuilder.annotatedText(
                    headline,
                    headlineModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    TextStyle.Default.copy(
                        fontSize = 40.sp,
                        fontWeight = FontWeight.U,
                        textAlign = TextAlign.Start
                    ),
                    composer,
                    48,
                    0,
                    131068
                )
                // The description modifier is built separately from the bare Modifier, so nothing
                // from the headline's modifier carries over.
                val descriptionModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.a_2.s(modifierSource, 0f, 12f, 0f, 0f, 13)
                )
                // The description is the text of the second value's first entry, cast to String,
                // in primaryText at 14.sp with start alignment.
                TextBuilder.text(
                    indexedPair.second.values[0].text as String,
                    descriptionModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TextStyle.Default.copy(
                        color = AppColors.primaryText,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start
                    ),
                    composer,
                    48,
                    0,
                    65532
                )
                // Closes the column's content group, node, key-hash group and layout group in the
                // reverse of the order they were opened.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                return
            }
        }
    }

    /**
     * Unpacks the arguments positionally: p1 is the scope, p2 the index, p3 the Composer and p4
     * the change flags. Each is cast to the type its branch expects, and every branch returns
     * Unit. The pager branches convert p4 but drop it, because renderPage takes no flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (variant) {
            0 -> {
                renderItem(
                    p1 as LazyItemScope,
                    (p2 as Number).toInt(),
                    p3 as Composer,
                    (p4 as Number).toInt()
                )
                return Unit
            }

            // Variants 1 and 2 take the same path. renderPage then chooses the banner or headline
            // layout from variant itself.
            1 -> {
                val scope = p1 as PagerScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                (p4 as Number).toInt()
                renderPage(scope, index, composer)
                return Unit
            }

            2 -> {
                val scope = p1 as PagerScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                (p4 as Number).toInt()
                renderPage(scope, index, composer)
                return Unit
            }

            // Variant 3 lays out a lazy-grid cell inline. It uses the same flag and skip test as
            // renderItem, then emits a column holding a label box above an icon box.
            3 -> {
                val gridItem = p1 as LazyGridItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var changed = flags
                if (flags and 14 == 0) {
                    changed = flags or (if (composer.changed(gridItem)) 4 else 2)
                }
                if (flags and 112 == 0) {
                    changed = changed or (if (composer.changed(index)) 32 else 16)
                }
                // Skipping here only calls skipToGroupEnd and then falls through to return Unit,
                // while renderItem returns early. The outcome is the same.
                if (changed and 731 xor 146 == 0 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Grid elements must be RankedEntry.
                    val entry = items[index] as RankedEntry
                    val modifierSource = Modifier
                    val columnModifier = androidx.compose.foundation.layout.c_2.d(modifierSource, 1.0f)
                    val columnAlignment = LayoutDefaults.columnAlignment
                    val columnArrangement = Arrangement.spacedBy(4.dp)
                    // Column: label box over icon box
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = columnMeasurePolicy(columnArrangement, columnAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    // One constructor reference serves the column and every nested node below.
                    val constructor = ComposeUiNode.Constructor
                    val columnContent = materializerOf(columnModifier)
                    // The applier is checked once, and the stored result is reused before each of
                    // the three nested nodes.
                    val validApplier = composer.applier is Applier<*>
                    if (!validApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The setter references are taken once and reused for the nested boxes and the
                    // row.
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        composer.updateRememberedValue(columnKeyHash)
                        composer.apply(columnKeyHash, setCompositeKeyHash)
                    }
                    columnContent(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)

                    // Box holding the label
                    composer.startReplaceableGroup(733328855)
                    val boxAlignment = LayoutDefaults.boxAlignment
                    // rememberBoxMeasurePolicy is given boxAlignment and false for propagating
                    // minimum constraints. The icon box below uses the same pair.
                    val labelBoxPolicy = rememberBoxMeasurePolicy(boxAlignment, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val labelBoxKeyHash = composer.compoundKeyHash
                    val labelBoxLocals = composer.currentCompositionLocalMap
                    val labelBoxContent = materializerOf(modifierSource)
                    if (!validApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(labelBoxPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(labelBoxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != labelBoxKeyHash) {
                        composer.updateRememberedValue(labelBoxKeyHash)
                        composer.apply(labelBoxKeyHash, setCompositeKeyHash)
                    }
                    labelBoxContent(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    val boxScope = BoxScopeInstance
                    // A newline string at the label's 12.sp sits in the same box as the label, and
                    // a box sizes to its largest child. Each label box is therefore at least two
                    // text lines tall, so cells with one-line and two-line labels keep matching
                    // heights.
                    TextBuilder.text(
                        "\n",
                        null,
                        0L,
                        12.sp,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3078,
                        0,
                        131062
                    )
                    // labelAlignment is applied through BoxScope.align, so only the label moves
                    // within the box. TextAlign.Center also centres the label's own lines.
                    val labelModifier = with(boxScope) { modifierSource.align(LayoutDefaults.labelAlignment) }
                    TextBuilder.text(
                        entry.label,
                        labelModifier,
                        AppColors.labelText,
                        12.sp,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3456,
                        0,
                        130544
                    )
                    // Closes the label box's content group, node, key-hash group and layout group.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()

                    // Box holding the icon with the position number on top
                    composer.startReplaceableGroup(733328855)
                    val iconBoxPolicy = rememberBoxMeasurePolicy(boxAlignment, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val iconBoxKeyHash = composer.compoundKeyHash
                    val iconBoxLocals = composer.currentCompositionLocalMap
                    val iconBoxContent = materializerOf(modifierSource)
                    if (!validApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(iconBoxPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(iconBoxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != iconBoxKeyHash) {
                        composer.updateRememberedValue(iconBoxKeyHash)
                        composer.apply(iconBoxKeyHash, setCompositeKeyHash)
                    }
                    iconBoxContent(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // The icon is loaded from entry.iconRes, with no modifier passed.
                    Image(
                        painterResource(entry.iconRes, composer),
                        "",
                        null,
                        null,
                        LayoutDefaults.imageScale,
                        0f,
                        null,
                        composer,
                        24632,
                        108
                    )
                    // The number row is a nested node inside the icon box. Its modifier comes from
                    // boxScope.a().
                    val rowModifier = boxScope.a()
                    val rowAlignment = LayoutDefaults.rowAlignment
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy = rowMeasurePolicy(Arrangement.a, rowAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowContent = materializerOf(rowModifier)
                    if (!validApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        composer.updateRememberedValue(rowKeyHash)
                        composer.apply(rowKeyHash, setCompositeKeyHash)
                    }
                    rowContent(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    val rowScope = RowScopeInstance
                    // The two a_2.c calls receive weight 5 and weight 6 modifiers with fill true,
                    // so they share the row's leftover width in a 5:6 ratio, with the number
                    // between them.
                    androidx.compose.foundation.layout.a_2.c(
                        with(rowScope) { modifierSource.weight(5.0f, true) },
                        composer,
                        0
                    )
                    // Positions are one-based: index 0 shows "1" and index 9 shows "10".
                    val number = (index + 1).toString()
                    // The position number is drawn in numberText colour at 17.sp.
                    TextBuilder.text(
                        number,
                        null,
                        AppColors.numberText,
                        17.sp,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3456,
                        0,
                        131058
                    )
                    androidx.compose.foundation.layout.a_2.c(
                        with(rowScope) { modifierSource.weight(6.0f, true) },
                        composer,
                        0
                    )
                    // These twelve closes unwind three nodes in reverse order: the row first, then
                    // the icon box, then the outer column. Each one closes its content group,
                    // node, key-hash group and layout group.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                return Unit
            }

            // Variant 4 enters renderItem exactly like variant 0. renderItem then picks the
            // settings branch from variant.
            4 -> {
                renderItem(
                    p1 as LazyItemScope,
                    (p2 as Number).toInt(),
                    p3 as Composer,
                    (p4 as Number).toInt()
                )
                return Unit
            }

            else -> {
                // Any unlisted variant also enters renderItem, which falls to its String label
                // branch.
                renderItem(
                    p1 as LazyItemScope,
                    (p2 as Number).toInt(),
                    p3 as Composer,
                    (p4 as Number).toInt()
                )
                return Unit
            }
        }
    }
}

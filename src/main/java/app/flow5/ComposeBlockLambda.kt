/*
 * Routes one three-argument function object to several Compose-style bodies chosen by caseIndex,
 * each reading its own captured value: two measure bodies, a minimum-size setup for text, a plain
 * text, a node modifier update, a status banner, a details column and a selection callback. Case 2
 * keeps a TextFieldMeasureCache in the composer's remembered slots, updates it when its inputs
 * change, and then hands it to a new instance with case 1. That instance's invoke reaches the else
 * branch of measure, which sizes the child from the cached minimum. Cases 5 and above go through
 * renderAnimatedContent, which branches on caseIndex again.
 */
package app.flow5

import app.booking.AppColors
import app.composition.Alignments
import app.composition.CompositionDefaults
import app.currency.CurrencyFormatter
import app.details.DetailsSection
import app.errors.UnmatchedBranchException
import app.font.FontResolver
import app.font.FontResolverImpl
import app.font.FontWeightValue
import app.functions.TriFunction
import app.graphics.ColorValue
import app.layout.LayoutHelpers
import app.layout.LayoutResult
import app.layout.MeasurableNode
import app.layout.MeasuringScope
import app.material.MaterialText
import app.materialize.ModifierMaterializer
import app.modifier.ModifierRoot
import app.modifier.UiModifier
import app.node.UiNodeOps
import app.rowdata.DetailRow
import app.rows.Arrangements
import app.rows.ColumnLayout
import app.rows.PlacementLambda
import app.rows.RowLayout
import app.rows.RowScopeImpl
import app.runtime.ComposerApi
import app.runtime.ComposerEngine
import app.runtime.NodeApplier
import app.runtime.ObservedState
import app.runtime.UpdaterScope
import app.screen.ScreenModel
import app.shared.CompositionKeys
import app.shared.LambdaBase
import app.status.AlertStatus
import app.status.HiddenStatus
import app.status.IdleStatus
import app.status.NoticeStatus
import app.status.StatusMessage
import app.text.ComposeHelpers
import app.text.TextStyleSpec
import app.textfield.TextFieldMeasureCache
import app.textfield.TextSizeComputer
import app.textstyle.StyleDefaults
import app.unit.Direction
import app.unit.LayoutConstraints
import app.unit.PackedSize
import app.unit.ScreenDensity
import app.updater.NodeUpdater

/**
 * caseIndex selects the body in invoke, renderAnimatedContent and measure. captured holds that
 * body's input and is cast to a different type in each case, so a mismatched pair fails with
 * ClassCastException the first time it is used.
 */
class ComposeBlockLambda(@JvmField val caseIndex: Int, @JvmField val captured: Any?) : LambdaBase(3), TriFunction {
    override fun invoke(p: Any?, q: Any?, r: Any?): Any? {
        when (caseIndex) {
            // Cases 0 and 1 make the same call because measure branches on caseIndex itself. r
            // carries the constraints boxed as LayoutConstraints and is unwrapped to its Long
            // value.
            0 -> return measure(p as MeasuringScope, q as MeasurableNode, (r as LayoutConstraints).value)
            1 -> return measure(p as MeasuringScope, q as MeasurableNode, (r as LayoutConstraints).value)
            2 -> {
                val composer = q as ComposerEngine
                composer.startGroup(1582736677)
                // Density, font resolver and layout direction are read from the composer, and
                // every remembered value below depends on them.
                val density = composer.consume(androidx.compose.ui.platform.c1_2.e) as ScreenDensity
                val fontResolver = composer.consume(androidx.compose.ui.platform.c1_2.h) as FontResolver
                val direction = composer.consume(androidx.compose.ui.platform.c1_2.k) as Direction
                val labelStyle = captured as TextStyleSpec

                // Style with defaults resolved for the current direction, remembered per style and direction
                composer.startGroup(511388516)
                // Kotlin's non-short-circuit or makes both changed calls run, so each input is
                // recorded on every pass. The value is recomputed when either input differs or
                // when the slot still holds the EMPTY marker, which is the case on first
                // composition.
                val styleChanged = composer.changed(labelStyle) or composer.changed(direction)
                var resolved = composer.rememberedValue()
                val emptyMarker = CompositionDefaults.EMPTY
                if (styleChanged || resolved === emptyMarker) {
                    resolved = StyleDefaults.resolveDefaults(labelStyle, direction)
                    composer.updateRememberedValue(resolved)
                }
                composer.endGroup(false)
                val resolvedLabelStyle = resolved as TextStyleSpec

                // Typeface state, remembered per resolver and resolved style
                composer.startGroup(511388516)
                val fontChanged = composer.changed(fontResolver) or composer.changed(resolvedLabelStyle)
                var typefaceState = composer.rememberedValue()
                if (fontChanged || typefaceState === emptyMarker) {
                    val spanStyle = resolvedLabelStyle.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    // Missing span attributes fall back to FontWeightValue.normal, style value 0
                    // and synthesis value 1 before the resolver is called.
                    val fontWeight = spanStyle.fontWeight ?: FontWeightValue.normal
                    val fontStyle = spanStyle.fontStyle?.value ?: 0
                    val fontSynthesis = spanStyle.fontSynthesis?.value ?: 1
                    typefaceState = (fontResolver as FontResolverImpl).resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
                    composer.updateRememberedValue(typefaceState)
                }
                composer.endGroup(false)
                // The resolver result is kept as an ObservedState, and its value is read again
                // further down on every pass.
                val compositeFont = typefaceState as ObservedState

                // This slot has no change keys, so the cache object is created only once for its
                // position. Later passes mutate its fields and never replace it.
                composer.startGroup(-492369756)
                var cached = composer.rememberedValue()
                if (cached === emptyMarker) {
                    // The cache is built from the raw labelStyle, not the resolved one. Unless the
                    // two are equal, the comparison below sees a changed style on the first pass
                    // and computes minSize then.
                    cached = TextFieldMeasureCache(direction, density, fontResolver, labelStyle, compositeFont.value)
                    composer.updateRememberedValue(cached)
                }
                composer.endGroup(false)
                val measureCache = cached as TextFieldMeasureCache

                // Recompute the minimum size only when one of its inputs changed
                val typeface = compositeFont.value
                // direction is compared by identity and the other inputs with equals. Any mismatch
                // overwrites all five fields together and recomputes minSize from the resolved
                // style, the density, the resolver and TextSizeComputer.sampleText.
                if (direction !== measureCache.direction || density != measureCache.density || fontResolver != measureCache.fontResolver
                    || resolvedLabelStyle != measureCache.style || typeface != measureCache.typeface) {
                    measureCache.direction = direction
                    measureCache.density = density
                    measureCache.fontResolver = fontResolver
                    measureCache.style = resolvedLabelStyle
                    measureCache.typeface = typeface
                    measureCache.minSize = TextSizeComputer.measureDefaultSize(resolvedLabelStyle, density, fontResolver, TextSizeComputer.sampleText, 1)
                }
                // The same cache object goes into a case-1 instance. That instance reads minSize
                // from it when measuring, so field updates made on later passes reach it.
                val result = androidx.compose.ui.layout.a_2.j(ModifierRoot.instance, ComposeBlockLambda(1, measureCache))
                composer.endGroup(false)
                return result
            }
            3 -> {
                val composer = q as ComposerApi
                val flags = (r as Number).toInt()
                // The body skips only when the bits under mask 0x51 equal 16 and the engine
                // reports that it is skipping. Otherwise it draws the captured string, which may
                // be null, with default arguments.
                if ((flags and 0x51) == 16 && (composer as ComposerEngine).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    MaterialText.text(captured as String?, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070)
                }
                return Unit
            }
            4 -> {
                val updaterComposer = (p as UpdaterScope).composer
                val composer = q as ComposerApi
                // The key hash is read from the calling composer, while the node updates go to the
                // UpdaterScope's composer.
                val keyHash = CompositionKeys.currentKeyHash(composer)
                val modifier = ModifierMaterializer.materialize(composer, captured as UiModifier?)
                val engine = updaterComposer as ComposerEngine
                engine.startGroup(509942095)
                NodeUpdater.set(engine, modifier, UiNodeOps.setModifier)
                val setKeyHash = UiNodeOps.setKeyHash
                // The hash is written when the node is being inserted or when the remembered hash
                // differs from the current one.
                if (engine.inserting || engine.rememberedValue() != keyHash) {
                    ComposeHelpers.updateCompositeKeyHash(keyHash, engine, keyHash, setKeyHash)
                }
                engine.endGroup(false)
                return Unit
            }
            5 -> {
                renderAnimatedContent(p as VisibilityScope, q as ComposerApi)
                return Unit
            }
            6 -> {
                // The arguments are only unboxed before they are forwarded. p may be null, q can
                // be any Number and is narrowed to Long, and r can be any list.
                val id = p as Long?
                val second = (q as Number).toLong()
                val entries = r as List<*>
                (captured as ScreenModel).onItemsSelected.invoke(id, second, entries)
                return Unit
            }
            else -> {
                renderAnimatedContent(p as VisibilityScope, q as ComposerApi)
                return Unit
            }
        }
    }

    /**
     * Both branches emit into composer. Case 5 draws a single line of text, and every other
     * caseIndex lays out a DetailsSection as a column.
     */
    fun renderAnimatedContent(scope: VisibilityScope, composer: ComposerApi) {
        val root = ModifierRoot.instance
        when (caseIndex) {
            5 -> {
                val status = captured as StatusMessage
                // Alert and notice statuses get their own backgrounds, while idle and hidden get
                // transparent. Any other StatusMessage subtype throws UnmatchedBranchException
                // before anything is drawn.
                val background = if (status is AlertStatus) {
                    AppColors.alertBackground
                } else if (status is NoticeStatus) {
                    AppColors.noticeBackground
                } else if (status == IdleStatus.INSTANCE || status == HiddenStatus.INSTANCE) {
                    ColorValue.transparent
                } else {
                    throw UnmatchedBranchException()
                }
                // The text's modifier takes its background from the value of the animated state,
                // not from background directly.
                val animatedColor = ColorAnimations.animate(background, composer)
                // A null message is replaced by an empty string, so the text call still runs.
                val message = status.message ?: ""
                val textColor = AppColors.messageText
                MaterialText.text(message, androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.d(root,
                        1.0f), (animatedColor.value as ColorValue).value), 20f, 8f), textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 384, 0, 131064)
            }
            else -> {
                val fillWidth = androidx.compose.foundation.layout.c_2.d(root, 1.0f)
                val spacing = Arrangements.spacedBy(16f)
                val section = captured as DetailsSection
                val engine = composer as ComposerEngine
                engine.startGroup(-483455358)
                val columnPolicy = ColumnLayout.columnMeasurePolicy(spacing, Alignments.horizontalStart, engine)
                engine.startGroup(-1323940314)
                val keyHash = CompositionKeys.currentKeyHash(engine)
                val localMap = engine.currentLocalMap()
                val factory = UiNodeOps.nodeFactory
                val content = androidx.compose.ui.layout.a_2.l(fillWidth)
                // The applier is checked once, and the result is reused for every row node. If the
                // applier is not a NodeApplier, failInvalidApplier is called and then
                // NullPointerException is thrown.
                val validApplier = engine.applier is NodeApplier
                if (!validApplier) {
                    CompositionKeys.failInvalidApplier()
                    throw NullPointerException()
                }
                // startNode is followed by createNode with the factory when inserting, or by
                // useNode to reuse the existing node. The measure policy, local map and key hash
                // are then set on that node.
                engine.startNode()
                if (engine.inserting) {
                    engine.createNode(factory)
                } else {
                    engine.useNode()
                }
                NodeUpdater.set(engine, columnPolicy, UiNodeOps.setMeasurePolicy)
                NodeUpdater.set(engine, localMap, UiNodeOps.setLocalMap)
                val setKeyHash = UiNodeOps.setKeyHash
                if (engine.inserting || engine.rememberedValue() != keyHash) {
                    ComposeHelpers.updateCompositeKeyHash(keyHash, engine, keyHash, setKeyHash)
                }
                LayoutHelpers.startNestedContent(0, content, ComposeHelpers.newUpdater(engine, "composer", engine), engine, 2058660585, 158985604)
                // section.rows is cast to List<DetailRow>. Rows of type SEPARATOR draw a box
                // coloured separatorColor, and every other type draws a row with a label and a
                // value.
                for (row in section.rows as List<DetailRow>) {
                    if (row.type == "SEPARATOR") {
                        // The two branches use distinct group keys, so the composer can tell a
                        // separator slot from a row slot when the list changes.
                        engine.startGroup(1644830648)
                        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(root,
                                1.0f), 1f), AppColors.separatorColor), engine, 0)
                        engine.endGroup(false)
                    } else {
                        engine.startGroup(1644831032)
                        val rowModifier = androidx.compose.foundation.layout.c_2.d(root, 1.0f)
                        engine.startGroup(693286680)
                        // Each row that is not a separator gets its own row node, built with the
                        // same insert-or-reuse sequence as the column.
                        val rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, Alignments.verticalTop, engine)
                        engine.startGroup(-1323940314)
                        val rowKeyHash = CompositionKeys.currentKeyHash(engine)
                        val rowLocalMap = engine.currentLocalMap()
                        val rowFactory = UiNodeOps.nodeFactory
                        val rowContent = androidx.compose.ui.layout.a_2.l(rowModifier)
                        if (!validApplier) {
                            CompositionKeys.failInvalidApplier()
                            throw NullPointerException()
                        }
                        engine.startNode()
                        if (engine.inserting) {
                            engine.createNode(rowFactory)
                        } else {
                            engine.useNode()
                        }
                        NodeUpdater.set(engine, rowPolicy, UiNodeOps.setMeasurePolicy)
                        NodeUpdater.set(engine, rowLocalMap, UiNodeOps.setLocalMap)
                        val rowSetKeyHash = UiNodeOps.setKeyHash
                        if (engine.inserting || engine.rememberedValue() != rowKeyHash) {
                            ComposeHelpers.updateCompositeKeyHash(rowKeyHash, engine, rowKeyHash, rowSetKeyHash)
                        }
                        ComposeHelpers.startContent(0, rowContent, ComposeHelpers.newUpdater(engine, "composer", engine), engine, 2058660585)
                        // The label gets a weight of 1.0 through RowScopeImpl, and the value text
                        // gets no modifier.
                        val labelModifier = ComposeHelpers.weighted(RowScopeImpl.INSTANCE, root, 1.0f)
                        val label = row.label
                        val labelSize = io.ktor.utils.io.o_2.w1(16)
                        MaterialText.text(label, labelModifier, AppColors.rowTextColor, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, engine, 3456, 0, 131056)
                        val isCurrency = row.type == "CURRENCY"
                        var displayValue = row.value
                        if (isCurrency) {
                            // Whole amounts parse as Int; anything else is truncated from a Double
                            displayValue = try {
                                CurrencyFormatter.format(Integer.parseInt(displayValue))
                            } catch (ignored: NumberFormatException) {
                                // For example, "12.75" fails parseInt and arrives here as 12. A
                                // string that parseDouble also rejects throws
                                // NumberFormatException out of this method uncaught.
                                CurrencyFormatter.format(java.lang.Double.parseDouble(displayValue).toInt())
                            }
                        }
                        val valueSize = io.ktor.utils.io.o_2.w1(16)
                        MaterialText.text(displayValue, null, AppColors.rowTextColor, valueSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, engine, 3456, 0, 131058)
                        // This closes the row's content. The column is closed after the loop with
                        // a different pattern of flags.
                        LayoutHelpers.endContent(engine, false, true, false, false)
                        engine.endGroup(false)
                    }
                }
                LayoutHelpers.endContent(engine, false, false, true, false)
                engine.endGroup(false)
            }
        }
    }

    /**
     * Case 0 measures the child with the incoming constraints and reports the child's own size,
     * placing it through PlacementCallback with the captured LayoutOffsets. Every other case
     * builds new constraints from the cached minSize.
     */
    fun measure(scope: MeasuringScope, measurable: MeasurableNode, constraints: Long): LayoutResult {
        when (caseIndex) {
            0 -> {
                val placeable = measurable.measure(constraints)
                return LayoutHelpers.layout(scope, placeable.width, placeable.height, PlacementCallback(placeable, 1, captured as LayoutOffsets))
            }
            else -> {
                androidx.compose.foundation.layout.c_2.a(Float.NaN, Float.NaN)
                // minSize is read at measure time, so a value recomputed in the case-2 body is
                // used on the next measure.
                val minSize = (captured as TextFieldMeasureCache).minSize
                // Minimum width sits in the upper 32 bits of the packed size
                val placeable = measurable.measure(LayoutConstraints.copy(constraints, kotlin.ranges.f_2.d((minSize shr 32).toInt(), LayoutConstraints.minWidth(constraints), LayoutConstraints.maxWidth(constraints)),
                    0, kotlin.ranges.f_2.d(PackedSize.height(minSize), LayoutConstraints.minHeight(constraints), LayoutConstraints.maxHeight(constraints)), 0, 10))
                // The width bound comes from the upper 32 bits of minSize and the height bound
                // from PackedSize.height, each passed to f_2.d with the matching min and max of
                // the constraints. The layout then takes the child's measured size.
                return LayoutHelpers.layout(scope, placeable.width, placeable.height, PlacementLambda(6, placeable))
            }
        }
    }
}

/*
 * A single node measures, draws and describes a plain styled string, keeping all of its layout
 * state in one lazily created TransitionKey cache. Each measure and intrinsic query first calls
 * updateDensity, which records the current density and marks the cache dirty when the density
 * changes. measure decides whether the text must be laid out again, stores the constrained size
 * and an overflow flag, and records the first and last baselines. draw reads that stored
 * paragraph, size and flag, so measure has to run before draw. applySemantics exposes the text and
 * a layout-result callback to accessibility.
 */
package app.text

import app.colors.FixedColorProducer
import app.compose.ComposeUtils
import app.compose.layout.PlacementBlock
import app.constraints.ConstraintsFactory
import app.cursor.CursorUtil
import app.decoration.TextDecoration
import app.drawing.DrawStyles
import app.flow5.ScopeCallback
import app.font.FontFamilyResolver
import app.geometry.Offset
import app.graphics.Color
import app.graphics.ColorProducer
import app.graphics.Shadow
import app.layout.AlignmentLine
import app.layout.AlignmentLines
import app.layout.IntrinsicMeasureScope
import app.layout.Measurable
import app.layout.MeasureResult
import app.layout.MeasureScope
import app.modifier.Node
import app.node.DrawModifier
import app.node.DrawScope
import app.node.LayoutModifier
import app.node.SemanticsModifier
import app.numbers.NumberUtils
import app.runtime.invalidateLayer
import app.semantics.SemanticsProperties
import app.semantics.SemanticsPropertyReceiver
import app.semantics.SemanticsReceivers
import app.services.AppServices
import app.text.layout.LayoutHelper
import app.typography.AnnotatedString
import app.typography.TextStyle
import app.unit.Constraints
import app.unit.Density
import app.unit.IntSize
import app.util.LazyHolder

/**
 * A modifier node that measures, draws and describes a plain styled string.
 * Combines layout (measurement), draw (painting), and semantics (accessibility) in a single node.
 */
class StyledTextNode(
    var text: String,
    var style: TextStyle,
    var fontFamilyResolver: FontFamilyResolver,
    var overflow: Int,
    var softWrap: Boolean,
    var maxLines: Int,
    var minLines: Int,
    var overrideColor: ColorProducer?,
) : Node(), DrawModifier, LayoutModifier, SemanticsModifier {
    /**
     * Stays null until the first call to ensureParagraphCache; after that it holds the paragraph,
     * size, constraints and density that measure and draw share.
     */
    var paragraphCache: TransitionKey? = null
    /**
     * Created on the first relayout; measure's final return relies on that having happened.
     */
    var alignmentLines: MutableMap<AlignmentLine, Int>? = null

    // Creates the layout cache on first use.
    fun ensureParagraphCache(): TransitionKey {
        var cache = paragraphCache
        if (cache == null) {
            cache = TransitionKey(text, style, fontFamilyResolver, overflow, softWrap, maxLines, minLines)
            paragraphCache = cache
        }
        return cache
    }

    /**
     * Returns the cache after syncing its density, so every measuring path calls this before it
     * reads layout state.
     */
    fun updateDensity(density: Density?): TransitionKey {
        val c = ensureParagraphCache()
        val currentDensity = c.density
        // Density and font scale packed into one key so that a change is cheap to detect.
        val densityKey = if (density != null) {
            // The density bits fill the high 32 bits and the font-scale bits fill the low 32; for
            // example, density 2.0f (0x40000000) with scale 1.0f (0x3F800000) gives
            // 0x400000003F800000, so a change in either value changes the key.
            val densityBits = density.density.toBits().toLong()
            (density.fontScale.toBits().toLong() and 0xffffffffL) or (densityBits shl 32)
        } else {
            DensityConstants.Unspecified
        }

        // The first density is stored without marking the cache dirty, because nothing has been
        // laid out yet.
        if (currentDensity == null) {
            c.density = density
            c.densityKey = densityKey
        } else if (density == null || c.densityKey != densityKey) {
            c.density = density
            c.densityKey = densityKey
            c.markDirty()
        }

        return c
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Long): MeasureResult {
        val s = updateDensity(this)

        var currentConstraints = constraints
        // With minLines above 1, the incoming constraints are raised to the height that minLines
        // lines need under the current style, direction and density.
        if (s.minLines > 1) {
            val constrainer = s.minLinesConstrainer
            val textStyle = s.style
            val density = s.density!!
            val structuralKey = LayoutHelper.cachedTextStyle(constrainer, layoutDirection, textStyle, density, s.fontFamilyResolver)
            s.minLinesConstrainer = structuralKey
            currentConstraints = structuralKey.coerceMinLines(currentConstraints, s.minLines)
        }
        val para = s.paragraph
        val iptr = s.intrinsics
        // A full layout is needed when there is no paragraph or intrinsics, fonts went stale, the
        // direction changed, or the constraints changed in a way that matters: a different max
        // width, a max height below the text height, or a layout that exceeded maxLines.
        var relayout = ((para == null || iptr == null) ||
            (iptr.hasStaleResolvedFonts()) ||
            (layoutDirection != s.intrinsicsLayoutDirection) ||
            (!Constraints.isEqual(currentConstraints, s.prevConstraints) &&
                (Constraints.maxWidth(currentConstraints) != Constraints.maxWidth(s.prevConstraints) ||
                    (Constraints.maxHeight(currentConstraints) < para.height()) ||
                    para.textLayout.didExceedMaxLines)))

        if (!relayout) {
            // Other constraint changes reuse the paragraph and only recompute the size; for
            // example, a 100.4 x 20.2 paragraph ceils to 101 x 21, and under a max width of 90 it
            // is constrained to 90, which is below 100.4, so it overflows.
            if (!Constraints.isEqual(currentConstraints, s.prevConstraints)) {
                val p = s.paragraph!!
                val w2 = p.width()
                val h2 = p.height()
                val overflow = s.overflow
                val l = CursorUtil.packSize(LazyHolder.ceilToInt(w2), LazyHolder.ceilToInt(h2))
                val l2 = LazyHolder.constrain(currentConstraints, l)
                s.layoutSize = l2
                // The high 32 bits of the packed size hold the width; with overflow mode 3 the
                // overflow flag, and so clipping in draw, is always off.
                s.didOverflow = if (overflow != 3) {
                    ((l2 shr 32).toInt() < w2) || (IntSize.height(l2) < h2)
                } else {
                    false
                }
            }
        } else {
            // Lays out under the coerced constraints and stores them, so the next measure can
            // compare against them.
            val p0 = s.layoutText(currentConstraints, layoutDirection)
            s.prevConstraints = currentConstraints
            val w2 = p0.width()
            val h2 = p0.height()
            val overflow = s.overflow
            val l = CursorUtil.packSize(LazyHolder.ceilToInt(w2), LazyHolder.ceilToInt(h2))
            val l2 = LazyHolder.constrain(currentConstraints, l)
            s.layoutSize = l2
            s.didOverflow = if (overflow != 3) {
                ((l2 shr 32).toInt() < w2) || (IntSize.height(l2) < h2)
            } else {
                false
            }
            s.paragraph = p0
        }

        val some = s.intrinsics
        some?.hasStaleResolvedFonts()
        // This is non-null on both paths: relayout is false only when a paragraph already exists,
        // and the relayout branch assigns one.
        val p = s.paragraph!!
        val intSize = s.layoutSize

        // Baselines come from the line metrics of the new layout, rounded to whole pixels, and are
        // only refreshed when the layout changes.
        if (relayout) {
            this@StyledTextNode.invalidateLayer()
            if (alignmentLines == null) {
                alignmentLines = LinkedHashMap(2)
            }
            val md = p.textLayout
            val l: MutableMap<AlignmentLine, Int> = alignmentLines!!
            l[AlignmentLines.FirstBaseline] = NumberUtils.roundToInt(md.lineBaseline(0))
            l[AlignmentLines.LastBaseline] = NumberUtils.roundToInt(md.lineBaseline(md.lineCount - 1))
        }

        val width = (intSize shr 32).toInt()
        val height = IntSize.height(intSize)

        // The child is measured with fixed constraints equal to the text's own constrained size.
        val placeable = measurable.measure(ConstraintsFactory.fixed(width, height))

        return layout(width, height, alignmentLines!!, PlacementBlock(8, placeable))
    }

    /**
     * Min and max intrinsic height both delegate to the same cached height for the given width.
     */
    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: Measurable, width: Int): Int {
        val s = updateDensity(this)
        return s.intrinsicHeight(width, layoutDirection)
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: Measurable, height: Int): Int {
        val s = updateDensity(this)
        // Intrinsic widths are rounded up so the text is never given less room than it measured.
        val result = LazyHolder.ceilToInt(s.intrinsicsFor(layoutDirection).maxIntrinsicWidth())
        return result
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: Measurable, height: Int): Int {
        val s = updateDensity(this)
        val result = LazyHolder.ceilToInt(s.intrinsicsFor(layoutDirection).minIntrinsicWidth())
        return result
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: Measurable, width: Int): Int {
        val s = updateDensity(this)
        return s.intrinsicHeight(width, layoutDirection)
    }

    var drawCallback: ScopeCallback? = null

    override fun DrawScope.draw() {
        if (!visible) return

        // A paragraph must already exist from measure; drawing before any measure throws
        // IllegalArgumentException.
        val cache = ensureParagraphCache()
        val paragraph = cache.paragraph
            ?: throw IllegalArgumentException("no paragraph")

        val canvas = canvasScope.drawContext.canvas()
        val didClip = cache.didOverflow
        // When the text overflowed, the canvas is clipped to the layout size; the clip is saved
        // here and restored in finally, even if painting throws.
        if (didClip) {
            val intSize = cache.layoutSize
            val size = AppServices.size((intSize shr 32).toInt().toFloat(), IntSize.height(intSize).toFloat())
            val clipRect = ComposeUtils.rectOf(Offset.Zero, size)
            canvas.save()
            canvas.clipRect(clipRect, 1)
        }

        try {
            val textDecor = style.spanStyle.textDecoration ?: TextDecoration.None
            val textShadow = style.spanStyle.shadow ?: Shadow.None
            val drawStyle = style.spanStyle.drawStyle ?: DrawStyles.Default
            val brush = style.spanStyle.brush()

            // A brush takes priority and is painted with the foreground alpha; otherwise the color
            // comes from the override, then the style color, then Color.Default.
            if (brush != null) {
                val alpha = style.spanStyle.foreground.alpha()
                paragraph.paintWithBrush(canvas, brush, alpha, textShadow, textDecor, drawStyle, 3)
            } else {
                // A non-null override is expected to be a FixedColorProducer; any other producer
                // fails this cast.
                val colorOverride = overrideColor?.let { (it as FixedColorProducer).color } ?: Color.Unspecified
                val effectiveColor = if (colorOverride != Color.Unspecified) {
                    colorOverride
                } else if (style.color() != Color.Unspecified) {
                    style.color()
                } else {
                    Color.Default
                }
                paragraph.paint(canvas, effectiveColor, textShadow, textDecor, drawStyle, 3)
            }
        } finally {
            if (didClip) {
                canvas.restore()
            }
        }
    }

    override fun onReset() {
    }

    override fun SemanticsPropertyReceiver.applySemantics() {
        // The callback is created once and kept in drawCallback, so repeated semantics passes
        // reuse it.
        val callback = drawCallback ?: ScopeCallback(22, this@StyledTextNode).also { drawCallback = it }
        // The whole string is exposed to accessibility as a single AnnotatedString.
        val s = AnnotatedString(text, null, 6)
        set(SemanticsProperties.Text, listOf(s))
        SemanticsReceivers.textLayoutResult(this, callback)
    }

    /**
     * Neither clearing nor merging descendant semantics is requested by this node.
     */
    override fun getClearDescendantSemantics(): Boolean {
        return false
    }

    override fun getMergeDescendants(): Boolean {
        return false
    }
}

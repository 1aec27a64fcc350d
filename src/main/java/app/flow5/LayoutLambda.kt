/*
 * Serves as a one-argument callback whose behaviour is fixed by the constructor used. The slide
 * constructor gives kind 0, which places a measured item at an offset animated by the slide's
 * animation. The text constructor gives kind 1, which reacts to a text layout. On overflow it
 * lowers a font-size state by 10% when that size is at or above packedValue. It then always passes
 * the layout on to the caller's callback.
 */
package app.flow5

import androidx.compose.runtime.MutableState
import app.layout.MeasuredItem
import app.layout.PlacingScope
import app.textlayout.TextLayoutInfo
import app.unit.PackedOffset
import app.unit.TextSize
import app.unit.TextSizeType
import app.unit.TextUnits

class LayoutLambda private constructor(
    val kind: Int,
    val packedValue: Long,
    val target: Any?,
    val holder: Any?,
) : (Any?) -> Unit {

    constructor(packedValue: Long, onTextLayout: (TextLayoutInfo) -> Unit, fontSize: MutableState<TextSize>) :
        this(1, packedValue, onTextLayout, fontSize)

    constructor(slide: SlideNode, placeable: MeasuredItem, packedValue: Long) :
        this(0, packedValue, slide, placeable)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as PlacingScope
                val slide = target as SlideNode
                val animation = slide.slideAnimation
                val offsetLambda = SlideOffsetLambda(slide, packedValue, 1)
                val animatedOffset = animation.animate(slide.transitionSpec, offsetLambda)
                PlacingScope.placeAt(scope, holder as MeasuredItem, (animatedOffset.value as PackedOffset).packed)
            }
            else -> {
                val layout = p1 as TextLayoutInfo
                // Shrinks the font by 10% on overflow while it is not below the minimum size
                if (layout.didOverflow()) {
                    val fontSize = holder as MutableState<TextSize>
                    val current = fontSize.value.packed
                    // Both sizes must be specified and of the same type, or require throws
                    // IllegalArgumentException.
                    require(!TextUnits.isUnspecified(current) && !TextUnits.isUnspecified(packedValue)) {
                        "Cannot perform operation for Unspecified type."
                    }
                    require(TextSizeType.same(TextSize.typeOf(current), TextSize.typeOf(packedValue))) {
                        "Cannot perform operation for " + TextSizeType.describe(TextSize.typeOf(current)) +
                            " and " + TextSizeType.describe(TextSize.typeOf(packedValue))
                    }
                    // The check runs before shrinking, so a size of 13 with a minimum of 12 still
                    // drops to 11.7.
                    if (TextSize.valueOf(current).compareTo(TextSize.valueOf(packedValue)) >= 0) {
                        val size = fontSize.value.packed
                        require(!TextUnits.isUnspecified(size)) {
                            "Cannot perform operation for Unspecified type."
                        }
                        // Scales the value by 0.9 and keeps the old size's bits under the mask, so
                        // 20 becomes 18.
                        val shrunk = TextUnits.pack(TextSize.valueOf(size) * 0.9f, 0xff00000000L and size)
                        fontSize.value = TextSize(shrunk)
                    }
                }
                (target as (TextLayoutInfo) -> Unit).invoke(layout)
            }
        }
    }
}

package app.compose.layout

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize

/**
 * Places [placeable] at the offset that the owner's alignment callback computes for the space
 * left over inside a [width] x [height] box.
 */
class PlaceChildLambda(
    val owner: WrapContentNode,
    val width: Int,
    val placeable: Placeable,
    val height: Int,
    val measureScope: MeasureScope,
) : Function1<Any?, Unit> {
    override fun invoke(placementScope: Any?) {
        val scope = placementScope as Placeable.PlacementScope
        val alignment = owner.alignmentCallback
        // The leftover space is negative when the child is larger than the box. A 60x20 child in
        // 100x50 centres at (20, 15).
        val position = alignment(
            IntSize(
                width - placeable.width,
                height - placeable.height,
            ),
            measureScope.layoutDirection,
        )
        Placeable.PlacementScope.e(scope, placeable, position)
    }
}

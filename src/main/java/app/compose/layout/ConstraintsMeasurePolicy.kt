/*
 * Lays out at the minimum width and height the constraints allow, and never measures or places
 * children.
 */
package app.compose.layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/** Takes the smallest size the constraints allow and places nothing. */
object ConstraintsMeasurePolicy : MeasurePolicy {
    /**
     * For example, constraints of 0..200 wide and 10..50 high give a 0x10 layout whatever the
     * children are.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult = layout(
        constraints.minWidth,
        constraints.minHeight,
    ) {
    }
}

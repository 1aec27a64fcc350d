/*
 * Lets an ArtworkPainter act as a DrawScope lambda; invoking it paints the artwork across the full
 * size of the given scope.
 */
package app.drawing

import androidx.compose.ui.graphics.drawscope.DrawScope
import app.image.ArtworkPainter

class BackgroundPainterAction(
    private val painter: ArtworkPainter,
    private val kind: Int
) : Function1<DrawScope, Unit> {

    override fun invoke(scope: DrawScope) {
        when (kind) {
            0 -> with(painter) { scope.draw(scope.size) }
            else -> with(painter) { scope.draw(scope.size) }
        }
    }
}

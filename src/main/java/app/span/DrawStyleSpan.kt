/*
 * Sets a TextPaint's draw style from a b_2 value: h_2 switches the paint to fill, while an i_2
 * switches it to stroke and copies its y, z, B and A fields into width, miter, join and cap.
 */
package app.span

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import hd.b_2
import x1.h_2
import x1.i_2

/**
 * Span that applies a fill or stroke draw style to text.
 */
class DrawStyleSpan(private val drawStyle: b_2) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        if (paint == null) return
        // Any other b_2 value leaves the paint unchanged.
        when (drawStyle) {
            h_2 -> {
                paint.style = Paint.Style.FILL
            }
            is i_2 -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = drawStyle.y
                paint.strokeMiter = drawStyle.z
                // A B value of 1 or 2 picks ROUND or BEVEL, while 0 and every other value give
                // MITER.
                paint.strokeJoin = when (drawStyle.B) {
                    1 -> Paint.Join.ROUND
                    2 -> Paint.Join.BEVEL
                    0 -> Paint.Join.MITER
                    else -> Paint.Join.MITER
                }
                paint.strokeCap = when (drawStyle.A) {
                    1 -> Paint.Cap.ROUND
                    2 -> Paint.Cap.SQUARE
                    0 -> Paint.Cap.BUTT
                    else -> Paint.Cap.BUTT
                }
                paint.pathEffect = null
            }
        }
    }
}

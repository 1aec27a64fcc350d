/*
 * A TextPaint whose apply methods remember the last draw style, decoration and shadow. Each one
 * touches the native paint only when the value differs from the remembered one. A null argument
 * always leaves the paint as it was. composePaint wraps this same object, so its setters change
 * this paint directly. The density is set once, at construction.
 */
package app.text7

import android.graphics.Paint
import android.text.TextPaint
import common.CursorUtil
import drawing.Fill
import drawing.Stroke
import geometry.OffsetUtils
import geometry.SizeDefaults
import graphics.Brush
import graphics.Colors
import graphics.PaintWrapper
import graphics.ShaderBrush
import graphics.Shadow
import graphics.scale
import textstyle.TextDecoration

/**
 * [TextPaint] that adds support for [Shadow], [TextDecoration], draw styles and [Brush].
 */
class StyledTextPaint(
    density: Float,
) : TextPaint(Paint.ANTI_ALIAS_FLAG) {

    /**
     * Wraps this paint rather than a copy, so its style, stroke and shader setters act on this
     * TextPaint.
     */
    val composePaint = PaintWrapper(this)
    var drawStyle: CursorUtil? = null
    var textDecoration: TextDecoration = TextDecoration.NONE
    var shadow: Shadow = Shadow.NONE

    init {
        this.density = density
    }

    fun applyDrawStyle(style: CursorUtil?) {
        if (style == null) return
        // An equal style returns early, skipping every native setter below.
        if (drawStyle != style) {
            drawStyle = style

            // Only Fill and Stroke change the paint; any other style is recorded but leaves the
            // paint as it was.
            if (style == Fill) {
                // 0: fill style
                composePaint.setStyle(0)
            } else if (style is Stroke) {
                // 1: stroke style
                composePaint.setStyle(1)
                composePaint.setStrokeWidth(style.width)
                composePaint.paint.strokeMiter = style.miter
                composePaint.setStrokeJoin(style.join)
                composePaint.setStrokeCap(style.cap)
                // Any path effect left from earlier use is removed, so strokes draw plain.
                composePaint.paint.pathEffect = null
            }
        }
    }

    fun applyTextDecoration(decoration: TextDecoration?) {
        if (decoration == null) return
        if (textDecoration != decoration) {
            textDecoration = decoration

            // contains tests each flag on its own, so a combined decoration sets both underline
            // and strike-through.
            isUnderlineText = textDecoration.contains(TextDecoration.UNDERLINE)
            isStrikeThruText = textDecoration.contains(TextDecoration.LINE_THROUGH)
        }
    }

    fun applyShadow(shadow: Shadow?) {
        if (shadow == null) return
        if (this.shadow != shadow) {
            this.shadow = shadow

            // Shadow.NONE clears the layer instead of setting a zero shadow.
            if (this.shadow == Shadow.NONE) {
                clearShadowLayer()
            } else {
                // Android removes the shadow layer when the radius is 0, so an unblurred shadow
                // uses Float.MIN_VALUE to stay visible.
                setShadowLayer(
                    this.shadow.blurRadius.takeIf { it != 0f } ?: Float.MIN_VALUE,
                    OffsetUtils.x(this.shadow.offset),
                    OffsetUtils.y(this.shadow.offset),
                    androidx.compose.ui.graphics.a_2.o(this.shadow.color)
                )
            }
        }
    }

    /**
     * Possibly re-assign the value of brush and alpha. If `null` is supplied it will reset the
     * brush that was set before. A NaN alpha keeps the paint's current alpha, any other alpha is
     * clamped to 0..1.
     */
    fun applyBrush(brush: Brush?, size: Long, alpha: Float) {
        // Cases not matched here leave the paint's shader and alpha untouched, for example a scale
        // brush with an UNSPECIFIED color.
        when {
            brush is scale && brush.color != Colors.UNSPECIFIED -> {
                brush.applyTo(
                    if (alpha.isNaN()) composePaint.alpha() else alpha.coerceIn(0f, 1f),
                    size,
                    composePaint
                )
            }
            // A shader brush is applied only when a real size is known. With
            // SizeDefaults.UNSPECIFIED, the current shader is kept.
            brush is ShaderBrush && size != SizeDefaults.UNSPECIFIED -> {
                brush.applyTo(
                    if (alpha.isNaN()) composePaint.alpha() else alpha.coerceIn(0f, 1f),
                    size,
                    composePaint
                )
            }
            // Only a null brush clears the shader.
            brush == null -> {
                composePaint.setShader(null)
            }
        }
    }
}

/*
 * Applies an optional alpha and a shader built by shaderBrush for the current color, reusing the
 * last shader while color stays the same.
 */
package app.span

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import mx.c
import u1.f_2
import v1.h0_2

public class ShaderBrushSpan(
    public val shaderBrush: h0_2,
    private val alpha: Float
) : CharacterStyle(), UpdateAppearance {
    private var cachedShader: Pair<f_2, Shader>? = null
    public var color: f_2 = f_2.d

    override fun updateDrawState(textPaint: TextPaint) {
        if (!alpha.isNaN()) {
            // A NaN alpha skips this step; otherwise alpha is clamped to 0..1 and scaled to 0..255
            // before c(), so 1.5 clamps to 1 and becomes 255f.
            val a = (alpha.coerceIn(0f, 1f) * 0xff).c()
            textPaint.alpha = a
        }

        val color = color
        if (color == f_2.d) {
            return
        }

        val cachedShader = cachedShader
        val shader = if (cachedShader != null && cachedShader.first == color) {
            cachedShader.second
        } else {
            shaderBrush.b(color)
        }

        textPaint.shader = shader
        this.cachedShader = color to shader
    }
}

/*
 * Builds a height-limiting modifier from a minimum and a maximum line count, using startPadding as
 * the minimum and endPadding as the maximum. The resolved style and typeface are remembered first.
 * Then the heights of one line and of two lines of LineHeight.sample are measured and remembered,
 * and their difference gives the spacing added per extra line. When both counts are at their
 * defaults, the base q1.i_2.c is returned without any measuring.
 */
package app.ui

import f1.o3_2

class LineSpacingModifier(
    @JvmField val startPadding: Int,
    @JvmField val endPadding: Int,
    @JvmField val lineHeight: q2.b0_2
) : kx.p_2(3), jx.c_2 {

    override fun G(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as q1.l_2
        val composer = p2 as f1.k_2
        (p3 as Number).toInt()
        val composerImpl = composer as f1.a0_2
        composerImpl.c0(408240218)
        val minLines = startPadding
        val maxLines = endPadding
        CameraInteropUtils.validateRange(minLines, maxLines)
        var result: q1.l_2 = q1.i_2.c

        // minLines 1 with maxLines Int.MAX_VALUE sets no bound, so no text is measured and the
        // base is returned.
        if (minLines == 1 && maxLines == Int.MAX_VALUE) {
            composerImpl.t(false)
        } else {
            val density = composerImpl.l(androidx.compose.ui.platform.c1_2.e) as h3.b_2
            val resolver = composerImpl.l(androidx.compose.ui.platform.c1_2.h) as v2.e_2
            val layoutDirection = composerImpl.l(androidx.compose.ui.platform.c1_2.k) as h3.j_2

            composerImpl.c0(511388516)
            val textStyle = lineHeight
            val styleChanged = composerImpl.f(textStyle) or composerImpl.f(layoutDirection)
            var rememberedStyle = composerImpl.E()
            val empty = b00.a_2.P
            // The style from z.f_2.k0 is rebuilt only when f reports a change in textStyle or
            // layoutDirection, or nothing is stored yet.
            if (styleChanged || rememberedStyle === empty) {
                rememberedStyle = z.f_2.k0(textStyle, layoutDirection)
                composerImpl.p0(rememberedStyle)
            }
            composerImpl.t(false)
            val resolvedStyle = rememberedStyle as q2.b0_2

            composerImpl.c0(511388516)
            val resolverChanged = composerImpl.f(resolver) or composerImpl.f(resolvedStyle)
            var rememberedTypeface = composerImpl.E()
            if (resolverChanged || rememberedTypeface === empty) {
                val spanStyle = resolvedStyle.a
                val fontFamily = spanStyle.f
                // Missing style parts fall back before the typeface is resolved: weight to
                // v2.m_2.S, style to 0 and synthesis to 1.
                val fontWeight = spanStyle.c ?: v2.m_2.S
                val fontStyle = spanStyle.d
                val styleInt = fontStyle?.a ?: 0
                val fontSynthesis = spanStyle.e
                val synthesisInt = fontSynthesis?.a ?: 1
                rememberedTypeface = (resolver as v2.g_2).b(fontFamily, fontWeight, styleInt, synthesisInt)
                composerImpl.p0(rememberedTypeface)
            }
            composerImpl.t(false)
            val typeface = rememberedTypeface as o3_2

            // Height of a single line
            val firstKeys = arrayOf<Any?>(density, resolver, textStyle, layoutDirection, typeface.value)
            composerImpl.c0(-568225417)
            var firstChanged = false
            // All five keys are checked even after one reports a change, because Kotlin's or on
            // Boolean does not short-circuit.
            for (index in 0 until 5) {
                firstChanged = firstChanged or composerImpl.f(firstKeys[index])
            }
            var rememberedFirst = composerImpl.E()
            if (firstChanged || rememberedFirst === empty) {
                rememberedFirst = h3.i_2.b(LineHeight.measureLine(resolvedStyle, density, resolver, LineHeight.sample, 1))
                composerImpl.p0(rememberedFirst)
            }
            composerImpl.t(false)
            val sizeMeasurer = (rememberedFirst as Number).toInt()

            // Height of two lines
            val secondKeys = arrayOf<Any?>(density, resolver, textStyle, layoutDirection, typeface.value)
            composerImpl.c0(-568225417)
            var secondChanged = false
            for (index in 0 until 5) {
                secondChanged = secondChanged or composerImpl.f(secondKeys[index])
            }
            var rememberedSecond = composerImpl.E()
            if (secondChanged || rememberedSecond === empty) {
                val sample = LineHeight.sample
                rememberedSecond = h3.i_2.b(LineHeight.measureLine(resolvedStyle, density, resolver, sample + "\n" + sample, 2))
                composerImpl.p0(rememberedSecond)
            }
            composerImpl.t(false)

            // For example, one line of 20 and two lines of 44 give a spacing of 24. Then minLines
            // 3 gives 2 * 24 + 20 = 68, and maxLines 5 gives 4 * 24 + 20 = 116.
            val startLineSpacing = (rememberedSecond as Number).toInt() - sizeMeasurer
            val minHeight: Int? = if (minLines == 1) {
                null
            } else {
                (minLines - 1) * startLineSpacing + sizeMeasurer
            }
            val maxHeight: Int? = if (maxLines != Int.MAX_VALUE) {
                (maxLines - 1) * startLineSpacing + sizeMeasurer
            } else {
                null
            }

            // A bound that is not set becomes Float.NaN, so c_2.g receives NaN in place of any
            // limit that was not requested.
            val startSpace = if (minHeight != null) density.i0(minHeight) else Float.NaN
            val topSpace = if (maxHeight != null) density.i0(maxHeight) else Float.NaN
            result = androidx.compose.foundation.layout.c_2.g(result, startSpace, topSpace)
            composerImpl.t(false)
        }
        return result
    }
}

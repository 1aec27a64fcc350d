/*
 * Wraps composable content in a Material theme built from the app's colors, typography and shapes.
 */
package app.ui.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import app.booking.AppColors
import app.shape.AppShapes
import app.style.TextStyles

/**
 * 内容容器
 * 以应用配色、文字样式和形状包裹内容
 */
object ContentContainer {
    /**
     * Built once from a light palette; colors not listed keep the lightColors defaults.
     */
    private val DefaultStyle = lightColors(
        primary = AppColors.primary,
        primaryVariant = AppColors.primaryVariant,
        secondary = AppColors.secondary,
        background = AppColors.background
    )
    @Composable
    fun ShowContent(
        content: @Composable () -> Unit
    ) {
        // Content is passed straight through, so it reads these theme values from MaterialTheme.
        MaterialTheme(
            colors = DefaultStyle,
            typography = TextStyles.DEFAULT,
            shapes = AppShapes.DEFAULT,
            content = content
        )
    }
}

package app.config5

import androidx.compose.ui.text.SpanStyle

/** One piece of a summary sentence; pieces without a style use the surrounding text style. */
data class StyledText(val textStyle: SpanStyle?, val text: String)

/*
 * Records a span of text with its start, end and line indices.
 */
package app.text2

class TextSpan(
    val startIndex: Int,
    val endIndex: Int,
    val lineIndex: Int,
    val text: String,
)

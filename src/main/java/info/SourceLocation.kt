/*
 * Describes one source position as line, offset and length, along with its file and package hash.
 */
package info

public data class SourceLocation(
    val lineNumber: Int,
    val offset: Int,
    val length: Int,
    val sourceFile: String?,
    val packageHash: Int
)

/*
 * Bundles one diagnostic message with its severity, code, flags and source locations. Index is the
 * only mutable field.
 */
package info

public class Diagnostic(
    val message: String?,
    val file: String?,
    val severity: Int,
    locations: ArrayList<SourceLocation>,
    val code: Int,
    val relatedInfo: List<Any?>?,
    val isError: Boolean,
    val isWarning: Boolean
) {
    /**
     * Holds the caller's ArrayList behind a read-only List type, so the caller's later changes
     * still show through.
     */
    val locations: List<SourceLocation> = locations
    var index: Int = 0
}

/*
 * Bundles eleven read-only constructor values with a source field that is fixed to "unknown" for
 * every instance.
 */
package app.payment

class ContentMeta(
        val size: Long,
        val name: String,
        val mimeType: String,
        val path: String,
        val modified: Long,
        val width: Int,
        val label: String,
        val height: Int,
        val rotation: Int,
        val hash: String,
        val kind: Int) {
    val source = "unknown"
}

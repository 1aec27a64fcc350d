/*
 * Models the server's forecast answer as nested data classes in which every field except enabled
 * may be null.
 */
package forecast

/** The forecast answer of the server: progress, product limits, entries, readings and tags. */
data class ForecastResponse(
    val progress: Progress?,
    val productLimits: List<ProductLimit>?,
    val settings: List<Entry>?,
    val readings: Readings?,
    val enabled: Boolean,
    val tags: List<String>?
) {
    /**
     * Each nested class holds only nullable fields, so a reader has to handle any value being
     * absent.
     */
    data class Progress(
        val steps: List<Double>?,
        val quantity: Double?,
        val max: Double?,
        val min: Double?,
        val current: Double?
    )

    data class ProductLimit(
        val productId: String?,
        val name: String?,
        val category: String?,
        val max: Double?,
        val min: Double?,
        val average: Double?,
        val peak: Double?,
        val floor: Double?
    )

    /**
     * score is a Double; title and key are plain strings.
     */
    data class Entry(val extra: String?, val score: Double?, val title: String?, val key: String?)

    data class Readings(val minimum: Double?, val maximum: Double?, val average: Double?)
}

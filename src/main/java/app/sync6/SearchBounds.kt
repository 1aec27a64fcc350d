package app.sync6

/** Price and area limits of a search; NaN and "" stand for a missing bound or text. */
data class SearchBounds(
    val minPrice: Double,
    val maxPrice: Double,
    val minArea: Double,
    val maxArea: Double,
    val term: String,
    val category: String,
)

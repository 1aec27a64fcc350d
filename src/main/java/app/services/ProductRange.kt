package app.services

/** A product's amount limits as the forecast gives them. */
data class ProductRange(
    val code: String,
    val name: String,
    val category: String,
    val max: Double,
    val min: Double,
    val nutritionH: Double,
    val nutritionV: Double,
    val nutritionD: Double
)

package app.recommend

import app.card.RecommendCard

/** The personal recommendations: a title, the amount and term limits, the products and whether more follow. */
data class PersonalRecommend(
    val title: String,
    val limits: Limits,
    val products: List<RecommendCard>,
    val hasMore: Boolean,
) {
    data class Limits(val minAmount: Double, val maxAmount: Double, val minTerm: Double, val maxTerm: Double)
}

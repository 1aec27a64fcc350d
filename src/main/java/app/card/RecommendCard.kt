package app.card

/** One product of the personal recommendations on the home screen. */
data class RecommendCard(
    val id: Long,
    val name: String,
    val iconUrl: String,
    val amount: String,
    val rate: String,
    val term: String,
    val tag: String,
    val link: String,
)

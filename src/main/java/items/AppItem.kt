package items

/** The account settings item the server returns; Settings2 is built from it. */
data class AppItem(
    val isActive: Boolean,
    val isEnabled: Boolean,
    val status: Int,
    val isDeleted: Boolean,
    val filename: String,
    val isFlagged: Boolean,
)

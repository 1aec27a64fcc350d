/*
 * Holds tour entries, possibly null, and whether the tour was completed.
 */
package app.tour

data class TourState(
    val entries: List<Any>?,
    val isToured: Boolean
) {
    /**
     * Example: isToured true with null entries gives 1231 * 31 + 0 = 38161.
     */
    override fun hashCode(): Int = isToured.hashCode() * 31 + (entries?.hashCode() ?: 0)

    override fun toString(): String =
        "LscyrlvHzzgfcwuepdkPxgbtqekZpguzcWvqvqreydx(isToured=$isToured, jejdpeGnbohsitjPkunadqkwgl=$entries)"
}

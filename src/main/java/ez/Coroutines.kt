package ez

object Coroutines {
    /** Hides all but the last four characters, so "9876543210" gives "******3210". */
    @JvmStatic
    fun maskNumber(number: String): String =
        if (number.length <= 4) number else "*".repeat(number.length - 4) + number.takeLast(4)
}

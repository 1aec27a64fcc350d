package services

/** The cipher of the app's hidden strings. Its key is not in this tree, so it decodes nothing. */
object StringCipher {
    fun decrypt(value: String): String = throw IllegalStateException("no key for the string cipher")
}

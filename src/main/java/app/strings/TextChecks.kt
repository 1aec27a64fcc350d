/*
 * True when text is non-null and holds a non-whitespace character.
 */
package app.strings

object TextChecks {
    fun hasText(text: String?): Boolean = !text.isNullOrBlank()
}

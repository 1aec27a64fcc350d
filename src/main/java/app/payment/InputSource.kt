package app.payment

/** A form input: whether it holds a valid value, and its current text. */
interface InputSource {
    fun isValid(): Boolean
    fun currentText(): String
}

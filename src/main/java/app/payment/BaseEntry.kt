package app.payment

/** Base of the form's text rows: the text and a number (0 for the plain text rows). */
abstract class BaseEntry(text: String, number: Int)

/*
 * Entry holding only a text, passed to BaseEntry with zero as its second value.
 */
package app.payment

class NoteItem(text: String) : BaseEntry(text, 0)

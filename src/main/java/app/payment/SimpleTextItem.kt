/*
 * Entry holding only a text, passed to BaseEntry with zero as its second value.
 */
package app.payment

class SimpleTextItem(text: String) : BaseEntry(text, 0)

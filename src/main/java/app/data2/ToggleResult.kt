package app.data2

/** A one-off result handed to the screen, with the record it is about (none for a bare signal). */
open class ToggleResult @JvmOverloads constructor(val record: Any? = null)

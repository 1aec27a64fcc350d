package app.mapping

/** One code with its value. */
data class ItemMapping(val code: String, val value: String)

package util

/** A map key kept as its text. */
data class KeyString(val content: String)

package util

/** A key and its value, as one map entry. */
data class MapEntry(override val key: Any?, override val value: Any?) : Map.Entry<Any?, Any?>

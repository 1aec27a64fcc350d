/*
 * Wraps a string as a MarkerAction; text is a read-only alias of value.
 */
package app.session4

data class PlainTextValue(val value: String) : MarkerAction() {
    val text: String get() = value

    override fun toString(): String = "IcbzedlcAsubgzxmRiqjlbir(yuzsaxhQmsapcPjmhswxevCjvjnslqlxkx=$value)"
}

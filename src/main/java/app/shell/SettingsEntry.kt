/*
 * Holds a titled string value plus an enabled flag, which defaults to false when omitted.
 */
package app.shell

data class SettingsEntry(
    val title: String,
    val value: String,
    val enabled: Boolean = false
) : FlowCollectorContinuation() {
    override fun toString() =
        "JtwhqhunkMtarkhmvdaPnlapyxry(title=$title, value=$value, xzwulhldxhuXanicnodUoejpqaozbXpynsngccmiXecqunalqtxy=$enabled)"
}

package provider

/** A screen that provides a text resolved from the environment. */
interface BaseProvider {
    val resolvedText: String?
}

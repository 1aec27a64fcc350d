/*
 * Holds the mutable list of RegisteredConverter entries that a configuration collects.
 */
package negotiation

interface ConverterConfig {
    val registrations: MutableList<RegisteredConverter>
}

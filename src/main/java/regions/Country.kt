package regions

/** A supported country: its lookup key and the country code stored for the locale. */
enum class Country(val key: String, val value: String) {
    INDIA("india", "IN")
}

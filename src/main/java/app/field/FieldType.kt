package app.field

/** Kind of a server-built form field; the order matters, FormFieldState dispatches on ordinal. */
enum class FieldType {
    TEXT, NUMBER, SELECT, DATE, DATE_TIME, EMAIL, PHONE;

    companion object {
        /** The server's type name, any case; an unknown or missing name is plain text. */
        fun fromValue(value: String?): FieldType = entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: TEXT
    }
}

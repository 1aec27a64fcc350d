package app.payment

object DisplayUtils {
    /** The icon of a clickable list row; none is configured, so the value is absent. */
    fun createClickIcon(): OptionalValue = OptionalValue(null)
}

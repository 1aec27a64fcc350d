package app.date

/** Which date a date field asks for; it picks the picker's limits. */
enum class PaymentType {
    BIRTHDAY,
    EXPIRY_DATE,
    DEFAULT,
}

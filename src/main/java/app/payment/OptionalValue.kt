package app.payment

/** A value that may be absent. */
class OptionalValue(val value: Any?)

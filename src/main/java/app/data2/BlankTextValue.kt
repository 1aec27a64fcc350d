package app.data2

/** Thrown when the prefetch stops retrying, three minutes after its recorded start. */
class BlankTextValue : Exception()

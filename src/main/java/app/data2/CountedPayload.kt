package app.data2

/** A badge counter: the preference key it is kept under and the amount it adds or removes. */
abstract class CountedPayload(val label: String, val count: Int)

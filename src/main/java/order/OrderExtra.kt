package order

/** The optional extra of an order request; no caller reads a field of it. */
class OrderExtra

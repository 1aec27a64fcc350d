package app.order

/** A polled loan order: the server's status text, e.g. "PENDING", "REJECTED" or "UNPAID". */
data class OrderStatus(val status: String)

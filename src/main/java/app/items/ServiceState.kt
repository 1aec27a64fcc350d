package app.items

/** One KYC step of the account and whether it is done. */
data class ServiceState(val id: Long, val done: Boolean)

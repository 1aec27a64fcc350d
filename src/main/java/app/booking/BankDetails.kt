/*
 * Immutable bank record; equality, hashing and copy derive from all five properties, and only the
 * text output is custom.
 */
package app.booking

data class BankDetails(
    val bankAccount: String,
    val bankName: String,
    val routingCode: String,
    val verified: Boolean,
    val balanceCents: Long
) {
    /**
     * Prints balanceCents as the raw Long.
     */
    override fun toString(): String =
        "XmxenoiQkuardnbrxBctuvvhlhynLweldpvmhfJykxbfi(bankAccount=$bankAccount, bankName=$bankName, apqnbfgmugGevownsmdimBmmgiydrirWzbyvmqh=$routingCode, hemhwkqvPhzmdnvfbGppzuycrjpiJmpvptfgrwl=$verified, nfucrulEdrbjkmvffkVjypbpclouauCcmxjtukInmkb=$balanceCents)"
}

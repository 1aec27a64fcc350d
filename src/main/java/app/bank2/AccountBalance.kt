/*
 * Pairs a bank account string with a Long amount and overrides the printed text form.
 */
package app.bank2

data class AccountBalance(
    val bankAccount: String,
    val amount: Long
) {
    override fun toString(): String =
        "SvppshbsuYgvygblcikdbKkftarrlMevkisZixajoactxkm(bankAccount=$bankAccount, nfucrulEdrbjkmvffkVjypbpclouauCcmxjtukInmkb=$amount)"
}

/*
 * Holds one bank account's holder name, bank name, active state and amount, plus an archived flag
 * that is false unless given.
 */
package app.bank

data class BankAccountInfo(
    val holderName: String,
    val bankName: String,
    val active: Boolean,
    val amount: Long,
    val archived: Boolean = false,
) {
    /**
     * The text lists all five properties in declaration order, each under a fixed label.
     */
    override fun toString(): String =
        "EpzndmcebdjLltmnoqmJkbboevrxkUtkqawdngyvZpruyixbk(vtjpaknwdonLilkmivwlzRqnlykXxyfc=$holderName, bankName=$bankName, hemhwkqvPhzmdnvfbGppzuycrjpiJmpvptfgrwl=$active, nfucrulEdrbjkmvffkVjypbpclouauCcmxjtukInmkb=$amount, lytlkgawJglpgbqsmNgfpnznkgYsbsymBfxvbfvh=$archived)"
}

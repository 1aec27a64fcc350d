/*
 * Wallet entry wrapping one SdkRow; toString prints a fixed label.
 */
package app.payment

import app.sdk.SdkRow

data class ShippingItem( val item : SdkRow ) : WalletBase() {
    override fun toString(): String = "RwudblptgpDfzoxhpohVfvmbapw(item=$item)"
}

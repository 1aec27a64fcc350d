/*
 * Wallet entry wrapping one Selectable; toString prints a fixed label.
 */
package app.payment

import app.selection.Selectable

data class CartItem( val item : Selectable ) : WalletBase() {
    override fun toString(): String = "OrwtyepedAnsprclhxyEhansjey(item=$item)"
}

/*
 * Wallet entry wrapping one AppRow; toString prints a fixed label.
 */
package app.payment

import app.rows.AppRow

data class ProductItem( val item : AppRow ) : WalletBase() {
    override fun toString(): String = "JzvpyjuokeGaoescvyjWvlxrrhm(item=$item)"
}

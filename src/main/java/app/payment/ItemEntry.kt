/*
 * Data entry pairing a PermissionSource item with a string value, built on WalletBase.
 */
package app.payment

import app.cache.ui.PermissionSource

data class ItemEntry(val item: PermissionSource, val value: String) : WalletBase() {
    override fun toString(): String = "ShrcbkmiecJvtvjvnsWagfhztrt(item=$item, value=$value)"
}

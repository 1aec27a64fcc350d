package app.media

import app.payment.WalletBase

/** Holds the listener that receives the row events of a list. */
class ItemListHolder {
    var clickListener: ((WalletBase) -> Unit)? = null
}

package state

import app.collections2.k0_2

class ItemList ( items: k0_2 ) {
    /**
     * The constructor argument itself, exposed through the List<Any?> type.
     */
    val items: List<Any?> = items
}

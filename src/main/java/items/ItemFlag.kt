package items

/** An item that can be marked selected. */
interface ItemFlag {
    var selected: Boolean
}

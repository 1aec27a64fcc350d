package app.ui.items

/** Item and content comparisons handed to list adapters. */
object DiffCallback {
    val neverEqualA: (Any?, Any?) -> Boolean = { _, _ -> false }
    val neverEqualB: (Any?, Any?) -> Boolean = { _, _ -> false }
}

/*
 * Stamps an entry's sort and range fields, rewritten from name and phone, with a new generation
 * number, then swaps the entry into the item list by its order.
 */
package app.contacts3

import app.model6.ListEntry

suspend fun PageListViewModel.addEntry(entry: ListEntry, name: String, phone: String) {
    // The counter is raised before reading, so both fields share a revision one above the previous
    // call's.
    this.generation++
    val gen = this.generation
    var updated = entry
    val sortItem = updated.sort.withValue(name).validated()
        .also { it.revision = gen }
    val rangeItem = updated.range.withValue(phone).validated()
        .also { range -> range.revision = gen }
    updated = updated.copy(sort = sortItem, range = rangeItem)
    val current = getState().items
    // If no item has the same order, the list is stored unchanged.
    val updatedList = current.map { v -> if (updated.order == v.order) updated else v }
    // Retry until the new list is stored without a concurrent change in between
    while (true) {
        val previous = state.value
        val next = getState().copy(items = updatedList)
        if (state.compareAndSet(previous, next)) break
    }
}

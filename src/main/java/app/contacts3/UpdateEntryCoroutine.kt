/*
 * Puts value into whichever of the entry's filter, sort or range fields has a key equal to code,
 * validates it, and replaces the same-order item in the state list.
 */
package app.contacts3

import app.model6.ListEntry

suspend fun PageListViewModel.updateEntry(entry: ListEntry, code: String, value: String) {
    var updated = entry
    // Filter takes the value through copy, while sort and range use withValue; if code equals
    // several keys, each of those fields gets the value.
    updated = updated.copy(filter = if (code == updated.filter.key) updated.filter.copy(value = value).validated() else updated.filter)
    updated = updated.copy(sort = if (code == updated.sort.key) updated.sort.withValue(value).validated() else updated.sort)
    updated = updated.copy(range = if (code == updated.range.key) {
        updated.range.withValue(value).validated()
    } else {
        updated.range
    })
    val source = getState().items
    // An entry whose order matches no item leaves the list as it was.
    val merged = source.map { item -> if (updated.order == item.order) updated else item }
    // Retry until the new list is stored without a concurrent change in between
    while (true) {
        val previous = state.value
        val next = getState().copy(items = merged)
        if (state.compareAndSet(previous, next)) break
    }
}

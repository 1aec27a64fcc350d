package app.contacts3

import app.component.AppComponent

suspend fun PageListViewModel.syncNames(query: String) {
    val source = getState().items
    // Computed once from a snapshot. The retry below replaces only items and keeps the other state
    // fields.
    val synced = source.map { entry -> entry.withCode(query) }
    // Retry until the new list is stored without a concurrent change in between
    while (true) {
        val previous = state.value
        val next = getState().copy(items = synced)
        if (state.compareAndSet(previous, next)) break
    }
    (this.repository as AppComponent).saveEntries(synced)
}

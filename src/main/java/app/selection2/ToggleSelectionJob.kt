/*
 * Flips one tag's membership in selection by publishing a changed copy of the set.
 */
package app.selection2

/**
 * Toggle membre de la sélection.
 */
suspend fun FormViewModel.jobToggleSelection(tag: String) {
    val current = selection.value.toMutableSet()
    if (current.contains(tag)) current.remove(tag) else current.add(tag)
    selection.emit(current)
}

/*
 * Declares a view model that takes ClickAction values through send.
 */
package entry

import events.ClickAction

interface EntryViewModel {
    fun send(action: ClickAction)
}

/*
 * Accepts ClickAction values through send, its only operation.
 */
package webauth

import events.ClickAction

interface AccountViewModel {
    fun send(action: ClickAction)
}

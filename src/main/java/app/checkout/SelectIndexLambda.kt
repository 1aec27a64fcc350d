/*
 * Sends a fragment's position in the owner's current items to its request channel, sending -1 when
 * the fragment is absent.
 */
package app.checkout

import app.pages.FragmentRef

class SelectIndexLambda(
    private val owner: PageViewModel,
    private val fragment: FragmentRef,
) {
    suspend operator fun invoke() {
        val index = owner.currentState().items.indexOf(fragment)
        owner.requestChannel.emit(index)
    }
}

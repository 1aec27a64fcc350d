/*
 * Runs one step of a pager carousel: after a three-second wait it animates to the counter's value
 * modulo the item count, then advances the counter.
 */
package app.drawing

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class RotatingIndexJob(
    private val items: List<Any?>,
    private val pager: PagerState,
    private val counter: MutableState<Int>
) {
    suspend fun run() {
        // With no items it returns at once, so the modulo below never divides by zero.
        if (items.isEmpty()) {
            return
        }
        delay(3000L)

        val index = try {
            // Example: counter 7 with 3 items scrolls to page 1, and the counter then becomes 8.
            counter.value % items.size
        } catch (ignored: Exception) {
            0
        }

        pager.animateScrollToPage(index)
        counter.value = counter.value + 1
    }
}

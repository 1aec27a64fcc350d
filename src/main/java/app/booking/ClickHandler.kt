/*
 * Runs a click action on a pager fragment, chosen by the index fixed at construction. Indices 0
 * and 2 commit and then start the enter transition with the selected text, or an empty string when
 * none is selected. Index 1 only commits. Any other index steps the pager forward one page, or on
 * the last page commits and starts the exit transition.
 */
package app.booking

import android.view.View
import app.shell.ItemPagerAdapter

class ClickHandler(
    private val `fragment`: PagerFragment,
    private val `index`: Int
) : Function1<View, Unit> {
    override operator fun invoke(`it`: View) {
        when (`index`) {
            0 -> {
                `fragment`.commit()
                val text = `fragment`.selectedText ?: ""
                `fragment`.enterTransition(text)
            }

            1 -> {
                `fragment`.commit()
            }

            2 -> {
                `fragment`.commit()
                val text = `fragment`.selectedText ?: ""
                `fragment`.enterTransition(text)
            }

            else -> {
                // The clicked view is disabled before either branch runs, and nothing in this
                // class enables it again.
                it.isEnabled = false
                // Example: with 3 pages on page 1, 2 < 3, so it jumps to page 2 without animation.
                // On page 2, 3 < 3 fails, so it commits and exits.
                if (`fragment`.viewPager.currentItem + 1 < (`fragment`.adapter.value as ItemPagerAdapter).itemCount) {
                    `fragment`.viewPager.setCurrentItem(
                        `fragment`.viewPager.currentItem + 1,
                        false
                    )
                } else {
                    `fragment`.commit()
                    val text = `fragment`.selectedText ?: ""
                    `fragment`.exitTransition(text)
                }
            }
        }
    }
}

/*
 * Builds a spannable from each int value using the fragment's context and shows it in the status
 * text.
 */
package app.page

import app.text.buildSpannable

class SubtitleUpdater(
    private val fragment: ContentFragment
) : suspend (Int) -> Unit {

    override suspend fun invoke(value: Int) {
        val text = fragment.requireContext().buildSpannable(value)

        fragment.binding!!.statusText.text = text
    }
}

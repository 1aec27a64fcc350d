/*
 * Builds spannable text from an integer through ComposeUtils and shows it as the binding's
 * subtitle text.
 */
package app.authflow.ui

import formatting.ComposeUtils

class BindSpannableTitle(private val owner: ReaderFragment) {
    suspend operator fun invoke(value: Int) {
        val string = ComposeUtils.buildSpannable(
            owner.requireContext(),
            value
        )
        owner.binding!!.subtitleText.setText(string)
    }
}

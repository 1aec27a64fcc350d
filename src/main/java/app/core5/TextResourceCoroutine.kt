/*
 * Builds a spannable from the resource resId through ComposeUtils and shows it in the fragment's
 * text view. The fragment must be attached and its binding present, or requireContext or !!
 * throws.
 */
package app.core5

import androidx.appcompat.widget.AppCompatTextView
import util.ComposeUtils

class TextResourceCoroutine(private val fragment: InnerWebFragment) {
    suspend operator fun invoke(resId: Int) {
        val html = ComposeUtils.buildSpannable(fragment.requireContext(), resId)

        (fragment.binding!!.textView as AppCompatTextView).setText(html)
    }
}

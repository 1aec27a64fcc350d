/*
 * Builds a spannable from the index with ComposeUtils and the fragment's context, then sets it as
 * the divider's text.
 */
package app.contacts

import app.compose.ComposeUtils

class SpanTextUpdater(
    val fragment: ContactsFragment
) : suspend (Int) -> Unit {
    override suspend fun invoke(index: Int) {
        val context = fragment.requireContext()
        val builder = ComposeUtils.buildSpannable(context, index)
        fragment.binding!!.divider.text = builder
    }
}

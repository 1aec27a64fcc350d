package app.reader.ui

import formatting.buildStatusText

/**
 * Updates the status text for the received value.
 */
class TextUpdateCollector(val fragment: ContentFragment) : suspend (Int) -> Unit {
    override suspend operator fun invoke(d: Int) {
        // requireContext throws if the fragment is detached when a value arrives.
        val context = fragment.requireContext()
        val tip = buildStatusText(context, d)
        fragment.binding!!.statusText.text = tip
    }
}

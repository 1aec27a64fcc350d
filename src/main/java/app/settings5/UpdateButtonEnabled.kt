/*
 * Enables the divider view only when isBusy is false and isEmpty is true.
 */
package app.settings5

import androidx.appcompat.widget.AppCompatTextView

internal class UpdateButtonEnabled(
    private val fragment: DetailFragment,
) {

    suspend operator fun invoke(isBusy: Boolean, isEmpty: Boolean) {
        (fragment.binding!!.divider as AppCompatTextView).isEnabled = !isBusy && isEmpty
    }
}

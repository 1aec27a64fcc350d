/*
 * InputSource that wraps a PermissionChecker. It always reports itself valid and takes its current
 * text from the AppServices label rather than from source.
 */
package app.payment

import app.media.PermissionChecker
import app.runtime.AppServices

data class ViewState(val source: PermissionChecker) : InputSource {
    override fun isValid() = true
    override fun currentText(): String = AppServices.current().label.text
    override fun toString(): String =
            "DlnedxlqgkmrpPeabdsosydUhuxklovHwxgsrkvswkRisnzu(nqgutTswonxnzuUmgbryabmdmGdjvduCatpe=$source)"
}

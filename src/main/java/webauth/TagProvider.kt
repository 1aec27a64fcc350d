package webauth

import app.auth.screen.AuthFlowFragment
import app.dialog6.PhotoInfoDialog

/** The fragment tag a dialog is shown with; [kind] selects the dialog. */
class TagProvider(val kind: Int, val arity: Int) {
    fun tag(): String = when (kind) {
        10 -> PhotoInfoDialog::class.java.simpleName
        else -> AuthFlowFragment::class.java.name
    }
}

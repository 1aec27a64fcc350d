package dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** Run when a dialog is confirmed: hands [code] to [fragment]'s parent as the fragment result "DialogResult". */
class DialogResultCallback(private val fragment: Fragment, private val code: Int) : (Any) -> Unit {
    override fun invoke(dialog: Any) {
        fragment.parentFragmentManager.setFragmentResult("DialogResult", bundleOf("code" to code))
    }
}

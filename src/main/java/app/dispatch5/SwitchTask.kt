package app.dispatch5

import app.dialog6.PhotoInfoDialog
import app.services.StringListParcel

/** Lazy initializers; [kind] selects what [owner] gets. */
class SwitchTask(val kind: Int, val owner: Any) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // The permission names the dialog was opened with; none when the argument is absent.
        3 -> (owner as PhotoInfoDialog).arguments?.getParcelable<StringListParcel>("ARG_CONFIG")?.items ?: emptyList<String>()
        else -> throw IllegalArgumentException("SwitchTask kind $kind")
    }
}

package app.dispatch5

import app.dialog6.PhotoInfoDialog
import app.payment.UrlHolder
import app.photo.ui.PhotoFragment
import app.services.StringListParcel

/** Lazy initializers; [kind] selects what [owner] gets. */
class SwitchTask(val kind: Int, val owner: Any) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // The permission names the dialog was opened with; none when the argument is absent.
        3 -> (owner as PhotoInfoDialog).arguments?.getParcelable<StringListParcel>("ARG_CONFIG")?.items ?: emptyList<String>()
        // The url CyclicPagerAdapter put under the fragment's class name; null when absent.
        16 -> (owner as PhotoFragment).arguments?.getParcelable<UrlHolder>(PhotoFragment::class.java.name)
        else -> throw IllegalArgumentException("SwitchTask kind $kind")
    }
}

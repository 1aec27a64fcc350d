/*
 * Fragment that shows one image loaded from a URL and exposes its root view through
 * ViewHolderContract. onCreateView inflates and stores the root view. onViewCreated then looks up
 * the ImageView, reads the URL from the lazily built holder and queues a Coil request into that
 * view.
 */
package app.photo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.dispatch5.SwitchTask
import app.feed.ViewHolderContract
import app.payment.UrlHolder
import coil.Coil
import coil.request.ImageRequest
import com.dorsanix.sivq.R
import utils.ComposeUtils

class PhotoFragment : Fragment(), ViewHolderContract {

    companion object {
        const val DEFAULT_VALUE = 0
    }


    /**
     * Built on first access, which happens in onViewCreated.
     */
    val photoLazy = lazy(SwitchTask(16, this))
    /**
     * Set in onCreateView; calling the view getters before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rootView: View

    override fun getRootView(): View {
        return rootView
    }

    override fun getActionView(): View = rootView

    override fun getVisibility(): Int = rootView.visibility

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = ComposeUtils.inflateView(this, inflater, container)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val pic = ComposeUtils.findView(this, R.id.mhrbr_nytec_fqyh_cafi_hng_xqz) as ImageView

        // A null holder yields a null URL, but a non-null value that is not a UrlHolder throws
        // ClassCastException.
        val u = (photoLazy.value as UrlHolder?)?.url

        Coil.imageLoader(pic.context)
            .enqueue(
                ImageRequest.Builder(pic.context)
                    .data(u)
                    .target(pic)
                    .build()
            )
    }

    fun getLayoutId(): Int {
        return R.layout.ojgbfge_toshsas_ukzpoj_thufo_gosgmmb_oabzd
    }

    /**
     * Returns the field stored by onCreateView, not Fragment's own view lookup.
     */
    override fun getView(): View? {
        return getRootView()
    }
}

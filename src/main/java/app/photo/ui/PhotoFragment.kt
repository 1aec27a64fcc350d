package app.photo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.e1_2
import app.dispatch5.SwitchTask
import app.feed.ViewHolderContract
import app.imagerequest.ImageRequestBuilder
import app.payment.UrlHolder
import app.util.ComposeUtils
import com.dorsanix.sivq.R

class PhotoFragment : Fragment(), ViewHolderContract {

    companion object {
        const val DEFAULT_VALUE = 0
    }


    /**
     * The initializer runs once, on the first read of value.
     */
    val photoLazy = lazy(SwitchTask(16, this))
    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var rootView: View

    override fun getRootView(): View {
        return rootView
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = ComposeUtils.inflateView(this, inflater, container)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws if this id resolves to a view other than ImageView.
        val pic = ComposeUtils.findView(this, R.id.mhrbr_nytec_fqyh_cafi_hng_xqz) as ImageView

        // A null value gives a null url; any non-null value that isn't a UrlHolder makes the cast
        // throw.
        val u = (photoLazy.value as UrlHolder?)?.url

        e1_2.e(pic.context)
            .enqueue(
                ImageRequestBuilder(pic.context)
                    .data(u)
                    .target(pic)
                    .configure()
                    .build()
            )
    }

    override fun getLayoutId(): Int {
        return R.layout.ojgbfge_toshsas_ukzpoj_thufo_gosgmmb_oabzd
    }

    /**
     * Returns rootView, so this throws rather than returning null before onCreateView.
     */
    override fun getView(): View? {
        return getRootView()
    }
}

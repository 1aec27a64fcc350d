package app.ui.detail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.core3.WindowParams
import app.event.EventKeys
import app.feed.ViewHolderContract
import app.fragment.BaseDialogFragment
import app.media.DetailViewModel
import app.session4.DialogInfo
import utils.ComposeUtils
import app.viewmodel.BaseViewModel
import com.client.app.module.ui.widget.button.action.dual.view.DualActionButtonView
import com.dorsanix.sivq.R
import com.dorsanix.sivq.screens.ToolbarTitleView

/**
 * Acts as its own view holder: createBinding returns this, and view and getRootView expose the
 * inflated root.
 */
class DetailFragment : BaseDialogFragment<DetailViewModel>(), ViewHolderContract {

    companion object {
        val TAG: String = DetailFragment::class.java.simpleName
    }

    private var rootView: View? = null

    var item: DialogInfo? = null

    var onDismiss: ((DetailFragment) -> Unit)? = null
    var onConfirm: ((DetailFragment) -> Unit)? = null
    /**
     * Both cancel overrides return this, and it is read on confirm; onCreate resets it from
     * arguments, defaulting to false.
     */
    var replaceCanExited: Boolean = false

    private val viewModel by viewModels<DetailViewModel>()

    override fun isCanceledOnTouchOutside() = replaceCanExited

    override fun isCancelableDialog() = replaceCanExited

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewHolderContract {
        rootView = ComposeUtils.inflateRoot(this, inflater, container)
        // item must be set by the caller or from arguments in onCreate before the view is built;
        // otherwise this throws.
        val item = item
            ?: throw UninitializedPropertyAccessException("lateinit property vxnswizdnWthbwpmjppMicvpujj has not been initialized")
        (ComposeUtils.findView(this, R.id.uqafo_aarki_rrlf_cjmyo) as ToolbarTitleView)
            .title = item.title

        (ComposeUtils.findView(this, R.id.fubrt_oouwc_houw_uud) as TextView)
            .setText(item.message)

        (ComposeUtils.findView(this, R.id.uqafo_aarki_rrlf_cjmyo) as ToolbarTitleView)
            .titleGravity = Gravity.START
        Switch.also {
            it.secondaryText = item.footer.orEmpty()
            it.primaryText = item.note.orEmpty()
            // A null footer or action text hides the matching button.
            it.secondaryVisible = item.footer != null
            it.primaryVisible = item.note != null

            it.applyHighlightStyle(item.dismissible)

            it.setPrimaryAction(EventKeys.CLICK) {
                // Closes the dialog here only when it may be exited
                if (replaceCanExited) {
                    dismiss()
                }
                // onConfirm runs on every primary click, whether or not the dialog was dismissed first.
                onConfirm?.invoke(this)
            }

            it.setSecondaryAction(EventKeys.CLICK) {
                // Unlike the primary action, this ignores replaceCanExited and always dismisses
                // before onDismiss.
                dismiss()
                onDismiss?.invoke(this)
            }
        }
        return this
    }

    /** Closes the dialog and hands it to onConfirm, as a confirmed result. */
    override fun dismissWithResult() {
        dismiss()
        onConfirm?.invoke(this)
    }

    override fun loadDefaults() {
        dismiss()
    }

    /**
     * Looked up on every access, so it works only after inflateRoot has run in createBinding.
     */
    val Switch: DualActionButtonView
        get() = ComposeUtils.findView(this, R.id.mjg_yyxno_yrgy_tswmtr_nsr_juo) as DualActionButtonView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! and the cast make a missing or non-DialogInfo argument throw.
            item = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(TAG, DialogInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(TAG)
            })!! as DialogInfo
            replaceCanExited = it.getBoolean("ARG_REPLACE_CAN_EXITED", false)
        }
    }

    override fun getActionView(): View = rootView
            ?: throw UninitializedPropertyAccessException("lateinit property zbfizsojZflkqkcolvWyyihlzhmqlpPqgfmkjycauc has not been initialized")

    override fun getVisibility(): Int = getRootView().visibility

    override fun getAnalyticsKey() = "DW3vaTzWpkwGXgR7isogpuPn7BJTwi6jYpq1fT+Nq/o="

    override fun getRootView(): View {
        return rootView
            ?: throw UninitializedPropertyAccessException("lateinit property zbfizsojZflkqkcolvWyyihlzhmqlpPqgfmkjycauc has not been initialized")
    }

    override fun getLayoutId(): Int {
        return R.layout.ykrynih_wzbde_azluji_zirll_zuxrja_mnwvrv
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    // Screen width minus a 16dp margin on each side
    override fun getWindowConfig() =
        WindowParams(getHelper().widthPixels - (16 * getHelper().scale + 0.5f).toInt() * 2)

}

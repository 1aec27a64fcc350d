/*
 * Shows a full-screen dialog whose image and three text views are filled from the app config, with
 * a debounced click action on the last text view. onViewCreated builds the binding by hand,
 * looking up each required child in turn and throwing with the name of the first one that is
 * missing. onDestroyView clears the binding.
 */
package ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import app.scroll.ScrollBaseFragment
import app.util5.AppUtils
import bindings.ItemBinding
import clicks.ClickActions
import com.dorsanix.sivq.R

class AuthFlowDialog :
    ScrollBaseFragment<Unit>(R.layout.wpiherd_cxksytq_tmqzr_zbnjonbf) {

    /**
     * Set only after all four children are found and cleared in onDestroyView, so it is non-null
     * only while the view exists.
     */
    private var binding: ItemBinding? = null

    private val result: Unit = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyDialogStyle(R.style.AuthFlowFullScreenDialog)
    }

    override fun onDestroyView() {
        // Clearing the binding here stops the fragment from holding on to views after they are
        // destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // id of the first child view that could not be found
        var missingId = R.id.cjzs_vyww_nufcd_zwz_apjc
        // Each successful lookup moves missingId on to the next child before searching for it, so
        // when a lookup fails, missingId names exactly that child. For example, if the first text
        // view is absent, the error names that text view's ID.
        val imageView = ViewBindings.findChildViewById<ImageFilterView>(view, R.id.cjzs_vyww_nufcd_zwz_apjc)
        if (imageView != null) {
            missingId = R.id.fmv_wdj_jiit_ztqa_hgjaf_wsukxa
            val primaryView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.fmv_wdj_jiit_ztqa_hgjaf_wsukxa)
            if (primaryView != null) {
                missingId = R.id.hfanhz_zitdi_duh_dabj_elmtfv
                val secondaryView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.hfanhz_zitdi_duh_dabj_elmtfv)
                if (secondaryView != null) {
                    missingId = R.id.ntya_jdwm_depegj_ybt_xcl_ljxg
                    val actionView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.ntya_jdwm_depegj_ybt_xcl_ljxg)
                    if (actionView != null) {

                        binding = ItemBinding(
                            view as ConstraintLayout,
                            imageView,
                            primaryView,
                            secondaryView,
                            actionView
                        )

                        // super.onViewCreated runs only after every child is found; a missing view
                        // throws before it is reached.
                        super.onViewCreated(view, savedInstanceState)

                        (binding!!.primaryText as AppCompatTextView).text = AppUtils.getConfig().authPrimaryLabel.text
                        (binding!!.secondaryText as AppCompatTextView).text = AppUtils.getConfig().authSecondaryLabel.text

                        val actionText: TextView = binding!!.actionText as AppCompatTextView
                        actionText.text = AppUtils.getConfig().actionLabel.text
                        // Taps on the action text go through the debounced listener to a
                        // ClickActions built with 8 and this dialog.
                        setDebouncedClickListener(actionText, ClickActions(8, this))
                        // Returning here skips the error path below.
                        return
                    }
                }
            }
        }
        // Reached only when a lookup failed, so the exception carries that view's full resource
        // name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")

    }

    override fun start(): Unit = result

    override fun show(fragmentManager: FragmentManager) {
        try {
            // Exceptions thrown while showing are printed and not rethrown, so in that case the
            // dialog does not appear.
            show(fragmentManager, AuthFlowDialog.tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * The tag is the class's simple name, computed once on first use.
         */
        private val tag: String by lazy { AuthFlowDialog::class.java.simpleName }

    }
}

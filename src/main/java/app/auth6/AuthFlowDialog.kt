/*
 * Shows a full-screen yes/no dialog whose title, message and two button labels come from
 * getConfig(), and keeps which button was pressed as a Boolean result. When the view is created,
 * matchAuthFlowViews looks up and checks the six child views, the texts are filled in, and each
 * button sets result and then dismisses. The binding is held only from onViewCreated until
 * onDestroyView. show uses a fixed tag, and if showing fails the error is logged instead of
 * thrown.
 */
package app.auth6

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.e4_2
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.scroll.ScrollBaseFragment
import app.util5.getConfig
import app.util5.safeDecode
import com.dorsanix.sivq.R
import io.ktor.utils.io.o_2

class AuthFlowDialog : ScrollBaseFragment<Boolean>(R.layout.kjlozb_thtjn_zwdcwm_ahiod_nqgus) {

    /**
     * Text used as the tag. If decryption fails, safeDecode returns the encoded string unchanged.
     */
    private val screenName = safeDecode("50/Ff1+kOPi+c9MiD819VBPGF4qz9Csx+4OxNoS2jCs=")

    override fun getTagText(): String = screenName

    /**
     * Starts false. In this class only the two buttons change it, so any other way of closing the
     * dialog reports false.
     */
    private var result: Boolean = false

    /**
     * Not null only while the view exists. Reading it outside that window gives null.
     */
    private var binding: e4_2? = null

    override fun getResult(): Boolean = result

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the view is built, so the style applies to the dialog from the
        // start.
        setDialogTheme(R.style.AuthFlowFullScreenDialog)
    }

    override fun onDestroyView() {
        // Drops the view references so a destroyed view is not kept alive by a fragment that
        // outlives it.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws NullPointerException, naming the missing resource, if any of the six views is
        // absent from the layout.
        val views = view.matchAuthFlowViews()
        binding = views
        (views.c as AppCompatTextView).text = getConfig().authFlowTitle.text
        (views.d as AppCompatTextView).text = getConfig().authFlowMessage.text
        val positiveButton = views.f as AppCompatTextView
        positiveButton.text = getConfig().authFlowPositive.text
        // result is set before dismiss() so the value is already in place when dismissal runs.
        positiveButton.setDebouncedClickListener {
            result = true
            dismiss()
        }
        val negativeButton = views.g as AppCompatTextView
        negativeButton.text = getConfig().authFlowNegative.text
        negativeButton.setDebouncedClickListener {
            result = false
            dismiss()
        }
    }

    override fun show(fragmentManager: FragmentManager) {
        try {
            // Any exception from showing is printed and swallowed, so the caller just sees no
            // dialog.
            this.show(fragmentManager, dialogTag.value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * The simple class name, computed once and shared by every instance as the tag.
         */
        private val dialogTag = lazy { AuthFlowDialog::class.java.simpleName }
    }

}

private fun View.matchAuthFlowViews(): e4_2 {
    val _image = o_2.U0(this, R.id.cjzs_vyww_nufcd_zwz_apjc) as ImageFilterView?
    val _title = o_2.U0(this, R.id.fmv_wdj_jiit_ztqa_hgjaf_wsukxa) as AppCompatTextView?
    val _message = o_2.U0(this, R.id.hfanhz_zitdi_duh_dabj_elmtfv) as AppCompatTextView?
    val _closeImage = o_2.U0(this, R.id.ioz_dhl_virzs) as ImageFilterView?
    val _positiveButton = o_2.U0(this, R.id.naols_fny_ske) as AppCompatTextView?
    val _negativeButton = o_2.U0(this, R.id.ppgc_oruqkv_rvap_lcrplg) as AppCompatTextView?
    if (
        _image == null ||
        _title == null ||
        _message == null ||
        _closeImage == null ||
        _positiveButton == null ||
        _negativeButton == null
    ) {
        // the first missing view in layout order is reported
        val missingId =
            when {
                _image == null -> R.id.cjzs_vyww_nufcd_zwz_apjc
                _title == null -> R.id.fmv_wdj_jiit_ztqa_hgjaf_wsukxa
                _message == null -> R.id.hfanhz_zitdi_duh_dabj_elmtfv
                _closeImage == null -> R.id.ioz_dhl_virzs
                _positiveButton == null -> R.id.naols_fny_ske
                else -> R.id.ppgc_oruqkv_rvap_lcrplg
            }
        // The message uses the resource's full name, not the raw integer id, so the failing view
        // can be identified.
        throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(missingId)))
    }

    // The root view is cast to ConstraintLayout, so a layout with any other root type throws
    // ClassCastException here.
    return e4_2(
        this as ConstraintLayout,
        _image,
        _title,
        _message,
        _closeImage,
        _positiveButton,
        _negativeButton,
    )
}

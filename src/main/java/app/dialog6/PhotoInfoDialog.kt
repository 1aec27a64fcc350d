/*
 * Shows a non-cancelable dialog that lists entries derived from metadataTags and asks for accept
 * or decline, reporting a Boolean result. onViewCreated binds six views, fills the labels from
 * getConfig(), and feeds the mapped texts as bullet lines into a RecyclerView. It then attaches
 * ButtonClickListener instances whose index selects accept or decline. The accept path sets
 * confirmed, which getResult returns. show registers the dialog under a tag taken from the
 * companion's shared tagProvider.
 */
package app.dialog6

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.e4_2
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config8.ConfigSupplier
import app.dispatch5.SwitchTask
import app.feed.StringListAdapter
import app.scroll.ScrollBaseFragment
import app.util5.getConfig
import app.util5.safeDecode
import androidx.viewbinding.ViewBindings
import com.dorsanix.sivq.R
import labels2.ResponseTextMapper
import webauth.TagProvider

class PhotoInfoDialog : ScrollBaseFragment<Boolean>(
    R.layout.yfzsnxy_zfatx_lnjcu_tkfrqs_hdjopvi
) {

    /**
     * Decoded once per instance when it is constructed; getTagText returns it.
     */
    private val screenTag =
        safeDecode("ilLh1CwlxGoKoLi2mvrJg111POosgKTq19i6xLHd50c=")

    /**
     * Evaluated on first access, which happens in onViewCreated. The cast throws
     * ClassCastException if SwitchTask returns something that is not a List.
     */
    private val metadataTags by lazy { SwitchTask(3, this).invoke() as List<String> }

    /**
     * Holds a value only between a successful onViewCreated and onDestroyView.
     */
    private var binding: e4_2? = null

    companion object {
        /**
         * Lives in the companion, so every instance draws its show tag from this one provider.
         */
        val tagProvider = TagProvider(10, 0)
        val sheetSize by lazy(ConfigSupplier.factory8)
    }

    /**
     * Starts false and is set to true by the accept listener, so a decline leaves getResult false.
     */
    var confirmed = false

    override fun getResult(): Boolean = confirmed

    override fun getTagText() = screenTag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, because a DialogFragment style only takes effect if it is set
        // before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AuthFlowFullScreenDialog)
    }

    override fun onDestroyView() {
        // Cleared before super so that no reference to the destroyed view hierarchy outlives it.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Look up every view of the layout; the first one that is missing is reported
        var missingId = R.id.fmv_wdj_jiit_ztqa_hgjaf_wsukxa
        val titleText = ViewBindings.findChildViewById<View>(view, R.id.fmv_wdj_jiit_ztqa_hgjaf_wsukxa) as AppCompatTextView?
        if (titleText != null) {
            missingId = R.id.ioz_dhl_virzs
            val imageView = ViewBindings.findChildViewById<View>(view, R.id.ioz_dhl_virzs) as ImageFilterView?
            if (imageView != null) {
                missingId = R.id.jjlc_ihkpri_sxgvo_qeyg_ujgvug_uosrp
                val messageText = ViewBindings.findChildViewById<View>(view, R.id.jjlc_ihkpri_sxgvo_qeyg_ujgvug_uosrp) as AppCompatTextView?
                if (messageText != null) {
                    missingId = R.id.jkj_ubcj_rplo_nvqinq
                    val declineButton = ViewBindings.findChildViewById<View>(view, R.id.jkj_ubcj_rplo_nvqinq) as AppCompatTextView?
                    if (declineButton != null) {
                        missingId = R.id.lyktdi_ent_ltkpz
                        val itemsList = ViewBindings.findChildViewById<View>(view, R.id.lyktdi_ent_ltkpz) as RecyclerView?
                        if (itemsList != null) {
                            missingId = R.id.ntya_jdwm_depegj_ybt_xcl_ljxg
                            val acceptButton = ViewBindings.findChildViewById<View>(view, R.id.ntya_jdwm_depegj_ybt_xcl_ljxg) as AppCompatTextView?
                            if (acceptButton != null) {

                                // The cast throws ClassCastException if the layout root is not a
                                // ConstraintLayout.
                                val binding = e4_2(
                                    view as ConstraintLayout,
                                    titleText,
                                    imageView,
                                    messageText,
                                    declineButton,
                                    itemsList,
                                    acceptButton
                                ).also { this.binding = it }

                                // Runs only after every lookup succeeds. A missing view throws
                                // before the base class sees the view.
                                super.onViewCreated(view, savedInstanceState)

                                // Disables back press and outside touches, so only the two buttons
                                // close the dialog.
                                isCancelable = false

                                (binding.b as AppCompatTextView).text = getConfig().titleLabel.text

                                (binding.d as AppCompatTextView).setText(
                                    getConfig().messageLabel.text
                                )

                                (binding.g as AppCompatTextView).setText(
                                    getConfig().acceptLabel.text
                                )

                                (binding.e as AppCompatTextView).setText(
                                    getConfig().declineLabel.text
                                )

                                // The flag is true only when the list holds the literal entry
                                // "GPS_TAG_NAME".
                                val texts = ResponseTextMapper.extractTexts(
                                    metadataTags,
                                    "GPS_TAG_NAME" in metadataTags
                                )

                                val recyclerView = binding.f as RecyclerView
                                // Each view creation gets a fresh layout manager and adapter. The
                                // submitted list prefixes each text, so "abc" shows as "⦿ abc".
                                recyclerView.layoutManager = LinearLayoutManager(requireContext())
                                recyclerView.adapter = StringListAdapter()

                                (recyclerView.adapter as StringListAdapter).submitList(

                                    texts.map {
                                        "⦿ $it"
                                    }.toList()

                                )

                                (binding.g as AppCompatTextView).setOnClickListener(
                                    ButtonClickListener(this, 0)
                                )

                                (binding.e as AppCompatTextView).setOnClickListener(
                                    ButtonClickListener(this, 1)
                                )
                                // Leaving here skips the throw below, which is reached only when a
                                // lookup returned null.
                                return
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the id whose lookup failed, and getResourceName turns it into its
        // full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun show(fragmentManager: FragmentManager) {

        // Any exception from showing, such as an IllegalStateException from committing after state
        // was saved, is printed and swallowed. The caller then gets no dialog and no error.
        try {

            show(fragmentManager, tagProvider.tag())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

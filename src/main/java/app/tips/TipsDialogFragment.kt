/*
 * Dialog that shows a titled tip list with content and explanation text and a two-button bar.
 * createBinding inflates the view, sets up the toolbar and the RecyclerView, labels both buttons
 * and wires every click to ClickHandlerAction. onViewCreated then fills the texts and the list
 * from the fragment arguments. The caller sets onPrimaryClick and onSecondaryClick, and a click
 * always dismisses the dialog before calling one of them.
 */
package app.tips

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.n_2
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booking.BaseListAdapter
import app.callbacks.BindingContinuation
import app.camera4.NoOpHandler
import app.core3.WindowParams
import app.events.EventKeys
import app.feed.ViewHolderContract
import app.fragment.BaseDialogFragment
import app.services.AppServices
import app.ui.ApplicationBootstrap
import app.ui.item.HeaderItem
import app.viewmodel.BaseViewModel
import app.views.ComposeUtils
import com.dorsanix.sivq.R
import com.dorsanix.sivq.screens.ToolbarTitleView
import com.client.app.module.ui.widget.button.action.dual.view.DualActionButtonView

class TipsDialogFragment : BaseDialogFragment<NoOpHandler>(), ViewHolderContract {
    /**
     * The view model created by viewModels() is the one that createViewModel hands to the base
     * class.
     */
    private val model: NoOpHandler by viewModels()

    override fun getKey(): String {
        // The key comes from AppServices decoding a fixed string on each call.
        return AppServices.instance().decode("m2maA+Dwq1bKl1Np0nKU9i0pUwaj83eFFOIE4h+Rtbc=")
    }

    /**
     * Assigned only in createBinding; getRootView and getActionView read it, so calling them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var rootView: View

    /**
     * Built when the fragment is constructed, so getKey runs at that time too.
     */
    private val adapter = HeaderItem(getKey())

    /**
     * Replaceable by the caller before the dialog is shown; it receives selectedValue, or an empty
     * string when that is null.
     */
    var onPrimaryClick: (String) -> Unit = BindingContinuation.defaultPrimary

    var onSecondaryClick: (String) -> Unit = BindingContinuation.defaultSecondary

    override fun getRootView(): View {
        return getActionView()
    }

    override fun getActionView(): View {
        return rootView
    }

    override fun getLayoutId(): Int {
        return R.layout.vafdhp_gfueumb_jzlmq_obwsnq
    }

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): ViewHolderContract {
        // Inflated first because every lookup below, and getActionView().context for the layout
        // manager, depends on rootView.
        rootView = ComposeUtils.inflate(this, inflater, group)
        rootView
            .findViewById<ToolbarTitleView>(R.id.uqafo_aarki_rrlf_cjmyo)
            .setActionIcon(null)

        rootView
            .findViewById<ToolbarTitleView>(R.id.uqafo_aarki_rrlf_cjmyo)
            .clearBackground()
        rootView
            .findViewById<ToolbarTitleView>(R.id.uqafo_aarki_rrlf_cjmyo)
            .setTitleGravity(Gravity.START)

        rootView.findViewById<RecyclerView>(R.id.kqzit_ubyq_hmnke_wekja_ckyz_kik).layoutManager =
            LinearLayoutManager(getActionView().context)
        rootView.findViewById<RecyclerView>(R.id.kqzit_ubyq_hmnke_wekja_ckyz_kik).adapter =
            adapter
        // Lets the pool keep up to 50 recycled views of view type 0, so scrolling a long tip list
        // reuses holders instead of inflating new ones.
        rootView.findViewById<RecyclerView>(R.id.kqzit_ubyq_hmnke_wekja_ckyz_kik).recycledViewPool
            .setMaxRecycledViews(0, 50)

        // Both button labels are read from the text of ApplicationBootstrap.binding() when the
        // view is created, so later label changes are not picked up here.
        rootView
            .findViewById<DualActionButtonView>(R.id.miuig_tbjd_oesge_ikiz_phpndp_gcf)
            .setSecondaryText(
                ApplicationBootstrap
                    .binding().secondaryLabel.text
            )
        rootView
            .findViewById<DualActionButtonView>(R.id.miuig_tbjd_oesge_ikiz_phpndp_gcf)
            .setPrimaryText(
                ApplicationBootstrap
                    .binding().primaryLabel.text
            )

        rootView
            .findViewById<DualActionButtonView>(R.id.miuig_tbjd_oesge_ikiz_phpndp_gcf)
            .setSecondaryAction(
                EventKeys.SECONDARY_CLICK,
                ClickHandlerAction(this, 0)
            )
        rootView
            .findViewById<DualActionButtonView>(R.id.miuig_tbjd_oesge_ikiz_phpndp_gcf)
            .setPrimaryAction(
                EventKeys.PRIMARY_CLICK,
                ClickHandlerAction(this, 1)
            )
        // The toolbar menu uses kind 2, which ClickHandlerAction handles like the primary choice.
        rootView.findViewById<ToolbarTitleView>(R.id.uqafo_aarki_rrlf_cjmyo)
            .setMenuCallback(ClickHandlerAction(this, 2))

        // The fragment returns itself as the binding because it implements ViewHolderContract
        // through rootView.
        return this
    }

    override fun createViewModel(): BaseViewModel {
        return model
    }

    override fun loadDefaults() {
        // Loading defaults just dismisses the dialog through dismissWithResult.
        dismissWithResult()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        val title = rootView.findViewById<ToolbarTitleView>(R.id.uqafo_aarki_rrlf_cjmyo)
        // A missing title, content or explanation argument shows as empty text rather than
        // failing.
        val titleArgument = arguments?.getString("ARGUMENT_TITLE_KEY") ?: ""
        title.setTitle(titleArgument)

        val content = rootView.findViewById<TextView>(R.id.scqel_gqcge_lvats_hpd_iws)
        content.text = arguments?.getString("ARGUMENT_CONTENT_KEY") ?: ""

        val explanation = rootView.findViewById<TextView>(R.id.rxt_syxrx_kxxdnj_tbimms_amk_zxkgbx)
        explanation.text = arguments?.getString("ARGUMENT_EXPLANATION_KEY") ?: ""

        // On API 33 (TIRAMISU) and above, the tips come from n_2.p applied to the arguments
        // bundle; below that, from the untyped getParcelableArrayList under ARGUMENT_TIPS_KEY.
        val tipArgument = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.let {
                n_2.p(
                    it
                )
            }
        } else {
            arguments?.getParcelableArrayList("ARGUMENT_TIPS_KEY")
        }
        // With no arguments or no list, the adapter gets an empty list, so it is always given a
        // value.
        val tips = tipArgument ?: arrayListOf()

        BaseListAdapter.setItems(adapter, tips)
    }

    override fun getWindowConfig(): WindowParams {
        // Screen width minus a 16dp margin on each side
        return WindowParams(
            width = getHelper().screenWidth - (getHelper().density * 16 + 0.5f).toInt() * 2,
            height = ViewGroup.LayoutParams.WRAP_CONTENT,
            gravity = Gravity.CENTER
        )
    }
}

/*
 * Dialog listing toggle items in a one-column grid, with a toolbar, title, subtitle and a
 * two-button bar. bind sets up the views and wires the buttons. The primary button stays disabled
 * until the adapter callback reports a count above zero. Its tap reports the pending text and the
 * number of true entries through onCountChanged. The secondary button and toolbar navigation both
 * dismiss the dialog, and the secondary one then passes the pending text to onTextSelected.
 */
package app.ui6

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core3.WindowParams
import app.detail.MultiCaseLambda
import app.feed.ViewHolderContract
import app.fragment.BaseDialogFragment
import app.hooks.NoopHooks
import app.ui.ActivityResultContract
import app.ui.actions2.ActionLambdas
import app.ui.items.DiffCallback
import app.viewmodel.BaseViewModel
import app.views.createBinding
import app.views.findChild
import com.dorsanix.sivq.R
import com.dorsanix.sivq.screens.ToolbarTitleView
import com.client.app.module.ui.widget.button.action.dual.view.DualActionButtonView
import events.EventKeys
import ui.toggle.ToggleAdapter

class OptionsFragment : BaseDialogFragment<NoopHooks>(), ViewHolderContract {
    private lateinit var rootView: View

    /**
     * Lazy, so the adapter is first built when bind attaches it to the list.
     */
    private val adapter: ToggleAdapter by lazy { MultiCaseLambda(7, this).invoke() as ToggleAdapter }

    val onTextSelected: (String) -> Unit = ActionLambdas.STRING_NOOP_B
    /**
     * A var, so the host can replace this no-op handler before the primary button is tapped.
     */
    var onCountChanged: (String, Int) -> Unit = DiffCallback.ignoreAnonymousString

    private val viewModel: NoopHooks by viewModels()

    override fun bind(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewHolderContract {
        rootView = createBinding(inflater, container)

        (findChild(R.id.uqafo_aarki_rrlf_cjmyo) as ToolbarTitleView).setActionIcon(null)
        (findChild(R.id.uqafo_aarki_rrlf_cjmyo) as ToolbarTitleView).applyColumnTint()
        (findChild(R.id.uqafo_aarki_rrlf_cjmyo) as ToolbarTitleView).setTitleGravity(Gravity.START)
        (findChild(R.id.yrmajp_uvgp_bql_kula_ymkzs) as TextView).text = ActivityResultContract.current().optionsTitle.text
        (findChild(R.id.gpriax_ojtpq_wjlg_gecq_ubw_dgfdrj) as TextView).text = ActivityResultContract.current().optionsSubtitle.text

        optionsView.setSecondaryText(ActivityResultContract.current().optionsSecondaryButton.text)
        optionsView.setPrimaryText(ActivityResultContract.current().optionsPrimaryButton.text)
        optionsView.setPrimaryEnabled(false)

        (findChild(R.id.eoe_zglm_nplyvn) as RecyclerView).layoutManager = GridLayoutManager(getRootView().context, 1)
        (findChild(R.id.eoe_zglm_nplyvn) as RecyclerView).adapter = adapter
        (findChild(R.id.eoe_zglm_nplyvn) as RecyclerView).recycledViewPool.setMaxRecycledViews(0, 100)
        (findChild(R.id.eoe_zglm_nplyvn) as RecyclerView).itemAnimator = null

        optionsView.setSecondaryAction(EventKeys.LekwatjQqpxnyqlfbqYptdvazDgolnoruksjtvNyaqqksqo) {
            dismissWithResult()
            // Falls back to an empty string when pendingText is null.
            val pendingText = pendingText ?: ""
            onTextSelected(pendingText)
        }

        optionsView.setPrimaryAction(EventKeys.GtzmqoretjevsPjiusrbZrojdlejylzeKdfotxfufzoeBfhhmo) {
            // currentList holds Booleans, so this counts the checked ones: [true, false, true]
            // gives 2.
            val listSize = adapter.currentList.count { it }
            onCountChanged(pendingText ?: "", listSize)
        }
        adapter.callback = {
            optionsView.setPrimaryEnabled(it > 0)
        }

        (findChild(R.id.uqafo_aarki_rrlf_cjmyo) as ToolbarTitleView).bindNavigation {
            dismissWithResult()
        }

        return this
    }

    override fun loadDefaults() {
        // Restoring defaults simply dismisses the dialog.
        dismissWithResult()
    }

    override fun contentView(): View = getRootView()

    override fun getTrackingId(): String = "Dgw19mkjJAcYvbKq1wJ68goJ3qZt5EhCXETHq+1VmMc="

    override fun getDialogLayoutRes(): Int = R.layout.uofxg_bfqza_ctnfdz_utxkiu

    override fun getRootView(): View = rootView

    // Screen width minus a 16dp margin on each side
    override fun getWindowConfig(): WindowParams = WindowParams(
        width = displayInfo().widthPixels - (16 * displayInfo().density + 0.5f).toInt() * 2
    )

    override fun viewModel(): BaseViewModel = viewModel

    /**
     * The view is looked up again on every access instead of being cached.
     */
    private val optionsView: DualActionButtonView
        get() = findChild(R.id.miuig_tbjd_oesge_ikiz_phpndp_gcf) as DualActionButtonView

}

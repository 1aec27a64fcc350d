/*
 * Takes an Article array from the fragment arguments, stores it on the view model and sends an
 * EmptyAction. It then draws ListItems states by switching between an empty view and a
 * RecyclerView fed by ResultCardDelegate. createBinding inflates the layout, fills the toolbar and
 * texts from localizedTexts and wires up the list. It must run before getRootView can return
 * anything. States other than ListItems go to the base class.
 */
package app.ui.progress.auth

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.feed.ViewHolderContract

import app.cards.ResultCardDelegate

import app.viewmodel.BaseViewModel

import app.capture.BaseVmFragment

import app.data.EmptyAction

import app.items.ListItems

import app.article2.Article

import app.binder.ViewHolderBinder

import app.i18n.localizedTexts

import app.ui.state.UiEvent

import app.views.findView
import app.views.inflateLayout

import com.dorsanix.app.R

import com.dorsanix.sivq.screens.ToolbarTitleView

class AuthProgressFragment : BaseVmFragment<ViewHolderBinder>(), ViewHolderContract {

    override val layoutId: Int get() = R.layout.toktkhk_kelzy_zjvmncj_xqtkdj_rufjp

    override val isDialogHost: Boolean get() = true

    lateinit var contentView: View

    private val viewModel: ViewHolderBinder by viewModels()

    private val listAdapter by lazy { ResultCardDelegate(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments, the model gets no items and no intent from this method.
        val args = arguments
        if (args != null) {
            // API 33 added the typed getParcelableArray. Older versions use the deprecated untyped
            // call with a safe cast, so a type mismatch gives null instead of throwing.
            val array: Array<Article>? = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelableArray("AUTH_PROGRESS_ITEMS_KEY", Article::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelableArray("AUTH_PROGRESS_ITEMS_KEY") as? Array<Article>
            }
            // A missing key or a failed cast ends up as an empty list, which renderState shows as
            // the empty view.
            val items: List<Article> = array?.asList() ?: emptyList()

            val model = viewModel
            // Items are assigned before the intent is sent, so they are already in place when
            // sendIntent is called.
            model.items = items
            model.sendIntent(EmptyAction())
        }
    }

    override fun getRootView(): View = contentView

    override fun createViewModel(): BaseViewModel = viewModel

    override fun renderState(state: UiEvent) {
        if (state is ListItems) {
            // With an empty list the RecyclerView is hidden and nothing is submitted, so the
            // adapter keeps whatever it showed before.
            if (state.items.isEmpty()) {
                findView<View>(R.id.nzjob_hop_fejpi_nalfb).visibility = View.VISIBLE
                findView<RecyclerView>(R.id.anyq_dczqb_gkh_dkxtd_khq_gveywi).visibility = View.GONE
            } else {
                findView<View>(R.id.nzjob_hop_fejpi_nalfb).visibility = View.GONE
                findView<RecyclerView>(R.id.anyq_dczqb_gkh_dkxtd_khq_gveywi).visibility = View.VISIBLE
                listAdapter.submitItems(state.items)
            }
        } else super.renderState(state)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewHolderContract {
        // contentView is lateinit, so getRootView throws until this assignment has run.
        contentView = inflateLayout(inflater, container)
        findView<ToolbarTitleView>(R.id.uqafo_aarki_rrlf_cjmyo).setTitle(localizedTexts().authProgressTitle.text)
        findView<ToolbarTitleView>(R.id.uqafo_aarki_rrlf_cjmyo).showBackIcon()
        findView<TextView>(R.id.vpi_uecb_yvq_jbnee_fypixr_mhf).text = localizedTexts().authProgressPrimaryText.text
        findView<TextView>(R.id.btor_wei_twza_pduq_soaqs_cqt).text = localizedTexts().authProgressSecondaryText.text

        findView<RecyclerView>(R.id.anyq_dczqb_gkh_dkxtd_khq_gveywi).layoutManager = LinearLayoutManager(contentView.context)
        findView<RecyclerView>(R.id.anyq_dczqb_gkh_dkxtd_khq_gveywi).adapter = listAdapter
        // Caps the recycled pool for view type 0 at 100 holders.
        findView<RecyclerView>(R.id.anyq_dczqb_gkh_dkxtd_khq_gveywi).recycledViewPool.setMaxRecycledViews(0, 100)

        // The toolbar back icon goes through the activity's back dispatcher, so it behaves like
        // the system back action.
        findView<ToolbarTitleView>(R.id.uqafo_aarki_rrlf_cjmyo).setNavigationCallback {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The fragment returns itself as the binding because it implements ViewHolderContract.
        return this
    }

    override val screenKey: String
        get() = "A48QE/r44W6DILFcBxTyTQ0BVBr2J0Mp/NQoVly6aKg="
}

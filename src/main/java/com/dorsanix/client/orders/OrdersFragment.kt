/*
 * Sets up a screen that shows a list of result cards, or an empty-state view when there are none.
 * createBinding inflates the layout into contentView and fills the toolbar and two text views from
 * AppTexts.current(). It also wires a vertical RecyclerView to one lazily built adapter and
 * returns the fragment itself as the binding. After that, renderState takes each UiEvent: a
 * ListItems switches which of the two views is visible and passes non-empty items to the adapter.
 * Any other event goes to the base class.
 */
package com.dorsanix.client.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.article2.Article
import app.booking.HomeViewModel
import app.capture.BaseVmFragment
import app.cards.ResultCardDelegate
import events.UiEvent
import app.extensions.findView
import app.extensions.inflateLayout
import app.feed.ViewHolderContract
import app.items.ListItems
import app.ui.AppTexts
import app.viewmodel.BaseViewModel
import com.dorsanix.client.R
import com.dorsanix.sivq.screens.ToolbarTitleView

class OrdersFragment :
    BaseVmFragment<HomeViewModel>(),
    ViewHolderContract {

    /**
     * Scoped to this fragment; createViewModel hands this same instance to the base class.
     */
    private val viewModel: HomeViewModel by viewModels()

    /**
     * Assigned in createBinding; reading it earlier, for example through getRootView, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentView: View

    override fun getRootView(): View = contentView

    override val layoutId: Int get() = R.layout.toktkhk_kelzy_zjvmncj_xqtkdj_rufjp

    override val isDialogHost: Boolean get() = true

    override fun createViewModel(): BaseViewModel = viewModel

    override fun renderState(state: UiEvent) {
        when (state) {
            is ListItems -> {
                // On an empty list the adapter is not updated, so it keeps whatever items it last
                // received while the RecyclerView is hidden.
                if (state.items.isEmpty()) {
                    findView<View>(R.id.nzjob_hop_fejpi_nalfb).visibility = View.VISIBLE
                    findView<RecyclerView>(R.id.anyq_dczqb_gkh_dkxtd_khq_gveywi).visibility = View.GONE
                } else {
                    findView<View>(R.id.nzjob_hop_fejpi_nalfb).visibility = View.GONE
                    findView<RecyclerView>(R.id.anyq_dczqb_gkh_dkxtd_khq_gveywi).visibility = View.VISIBLE
                    adapter.items = state.items as List<Article>
                }
            }
            else -> super.renderState(state)
        }
    }

    /**
     * A constant, so every instance reports the same key.
     */
    override val screenKey: String
        get() = "A48QE/r44W6DILFcBxTyTQ0BVBr2J0Mp/NQoVly6aKg="

    /**
     * Built on first access in createBinding and then reused by renderState, so the list and later
     * updates share one adapter.
     */
    private val adapter: ResultCardDelegate by lazy { ResultCardDelegate() }

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewHolderContract {
        // Assign contentView first, because getRootView returns it and it must exist before
        // anything reads the content view.
        contentView = inflateLayout(layoutInflater, container)
        // The toolbar is looked up by id each time; the texts come from AppTexts.current() at the
        // moment the binding is created.
        findView<ToolbarTitleView>(R.id.uqafo_aarki_rrlf_cjmyo).title = (
            AppTexts.current().title.text
        )
        findView<ToolbarTitleView>(R.id.uqafo_aarki_rrlf_cjmyo).showBackIcon()
        findView<TextView>(R.id.vpi_uecb_yvq_jbnee_fypixr_mhf).setText(
            AppTexts.current().subtitle.text
        )
        findView<TextView>(R.id.btor_wei_twza_pduq_soaqs_cqt).setText(
            AppTexts.current().description.text
        )

        findView<RecyclerView>(R.id.anyq_dczqb_gkh_dkxtd_khq_gveywi).apply {
            layoutManager = LinearLayoutManager(contentView.context)
            adapter = this@OrdersFragment.adapter
            // Lets the pool keep up to 100 views of view type 0 instead of RecyclerView's default
            // of 5.
            recycledViewPool.setMaxRecycledViews(0, 100)
        }

        // Sends the toolbar's back icon through the activity's back dispatcher, so it behaves like
        // the system back action.
        findView<ToolbarTitleView>(R.id.uqafo_aarki_rrlf_cjmyo).setNavigationCallback {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // The fragment itself serves as the ViewHolderContract binding.
        return this
    }
}

/*
 * Shows a list of items in a RecyclerView driven by the fragment-scoped SyncWorker view model.
 * createBinding inflates the layout, stores it as the root, configures the toolbar and list, and
 * returns the fragment as its own binding. Events reach renderState, where an ItemListHolder
 * replaces the adapter's items and any other event goes to the base class. The root is lateinit,
 * so getRootView and contentView throw before createBinding has run.
 */
package com.dorsanix.sivq.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booking.BaseListAdapter
import app.capture.BaseVmFragment
import app.contacts2.StateHolder
import app.data2.CountedPayload
import app.data2.CountedPayloadFour
import app.data2.ItemListHolder
import events.UiEvent
import app.feed.ViewHolderContract
import app.items.ItemAdapter
import app.search3.SyncWorker
import app.sync6.ConfigBundle
import texts.currentTexts
import app.util.CursorUtil
import utils.ComposeUtils
import app.viewmodel.BaseViewModel
import com.dorsanix.app.R
import com.dorsanix.sivq.screens.ToolbarTitleView
import contact.ContactActionHandler

class ListFragment : BaseVmFragment<SyncWorker>(), ViewHolderContract,
    StateHolder {

    companion object {
        const val INITIAL_POSITION = 0
    }

    private val viewModel: SyncWorker by viewModels()

    private val statePayload = CountedPayloadFour(0)

    /**
     * Created on first use and kept for the fragment's lifetime, so a recreated view reattaches
     * the same adapter with its current items.
     */
    private val adapter by lazy {
        ItemAdapter()
    }

    override fun state(): CountedPayload = statePayload


    override fun update(result: ConfigBundle) {

    }

    override val screenKey: String
        get() = "5X/kXtyuWSChhsvSXZTp7MeT/EMZjvuj51MuskoJISA="

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun renderState(state: UiEvent) {
        when (state) {
            is ItemListHolder -> BaseListAdapter.submitItems(
                adapter,
                state.items
            )

            else -> super.renderState(state)
        }
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewHolderContract {
        // The root is assigned first because the layout manager below takes its context from
        // getRootView; the list then gets a vertical LinearLayoutManager, keeps up to 100 recycled
        // holders of view type 0, and has item animations turned off.
        _rootView = ComposeUtils.inflateLayout(this, inflater, container)

        (ComposeUtils.findView(this, R.id.toolbar) as ToolbarTitleView)
            .title = currentTexts().titleText.text
        (ComposeUtils.findView(this, R.id.toolbar) as ToolbarTitleView)
            .clearBackground()
        (ComposeUtils.findView(this, R.id.toolbar) as ToolbarTitleView)
            .showBackIcon()
        (ComposeUtils.findView(this, R.id.item_list) as RecyclerView)
            .layoutManager = LinearLayoutManager(getRootView().context)
        (ComposeUtils.findView(this, R.id.item_list) as RecyclerView)
            .adapter = adapter
        (ComposeUtils.findView(this, R.id.item_list) as RecyclerView)
            .recycledViewPool.setMaxRecycledViews(0, 100)

        (ComposeUtils.findView(this, R.id.item_list) as RecyclerView)
            .itemAnimator = null
        (ComposeUtils.findView(this, R.id.toolbar) as ToolbarTitleView)
            .setNavigationCallback(
                ContactActionHandler(
                    this,
                    0
                )
            )
        // Toolbar navigation and row clicks share the ContactActionHandler type and are told apart
        // only by its second argument.
        adapter
            .callback = ContactActionHandler(
            this,
            1
        )
        // The fragment itself implements ViewHolderContract, so it is returned as the binding.
        return this
    }

    override val layoutId: Int
        get() = R.layout.fragment_item_list
    val contentView
        get() = getRootView()
    override fun getRootView(): View {
        return _rootView
    }

    private lateinit var _rootView: View


    override fun onResume() {
        super.onResume()
        // Runs CursorUtil.reset on every resume, after the base class has finished resuming.
        CursorUtil.reset(this)
    }
}

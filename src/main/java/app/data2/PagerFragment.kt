/*
 * Binds a view pager and a grid list from its layout, drives page changes from its own
 * PageViewModel, and sets loading on the activity-wide MainViewModel. onViewCreated builds the
 * binding, wires back handling, configures pager and list, then starts the page collection.
 * onDestroyView drops the binding and turns the back callback off. collectPages reads binding with
 * !!, so it may run only while the view exists.
 */
package app.data2

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.camera4.TabPagerAdapter
import app.checkout.PageViewModel
import app.state3.MainViewModel
import com.dorsanix.sivq.R
import kotlinx.coroutines.launch
import permission2.PermissionFragment
import ui2.ItemListAdapter
import viewbinding.ItemBinding

class PagerFragment : PermissionFragment(R.layout.darifg_jydgqdns_jyhiod_snikb_nlduxmm) {
    override val title: String = ""
    /**
     * Holds a value only between onViewCreated and onDestroyView; at other times it is null.
     */
    var binding: ItemBinding? = null; private set
    private val sharedViewModel by activityViewModels<MainViewModel>()
    /**
     * The ownerProducer returning this scopes PageViewModel to this fragment, while
     * sharedViewModel is shared through the activity.
     */
    val viewModel by viewModels<PageViewModel>(ownerProducer = { this })
    /**
     * Handles a single back press. It clears loading and then disables itself, so the next press
     * passes to the dispatcher's other callbacks or default behavior.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            sharedViewModel.setLoading(false)
            isEnabled = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        backPressedCallback.isEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // id is updated before each lookup. If a view is absent, the exception below then names
        // the first one that is missing.
        var id = R.id.evvfpo_cyntll_qqzh
        val pagerView = ViewBindings.findChildViewById<ViewPager2>(view, id)
        if (pagerView != null) {
            id = R.id.fmv_wdj_jiit_ztqa_hgjaf_wsukxa
            val titleView = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
            if (titleView != null) {
                id = R.id.vogaxu_sftz_kypacn
                val iconView = ViewBindings.findChildViewById<ImageFilterView>(view, id)
                if (iconView != null) {
                    id = R.id.zwf_eqxjy_avicda_dvlj
                    val listView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                    if (listView != null) {
                        ItemBinding(view as ConstraintLayout, pagerView, titleView, iconView, listView).also { binding = it }.run {
                            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
                            // Sending the click through the dispatcher runs backPressedCallback
                            // just as a system back press would.
                            imageView.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
                            pager.apply {
                                // Swiping is off, so pages change only through setCurrentItem, as
                                // collectPages does without animation.
                                isUserInputEnabled = false
                                offscreenPageLimit = 2
                                adapter = TabPagerAdapter(this@PagerFragment)
                                registerOnPageChangeCallback(PageChangeCallback(fragment = this@PagerFragment))
                            }
                            recyclerView.apply {
                                itemAnimator = null
                                // The grid has one column per TransitionAnimation value.
                                layoutManager = GridLayoutManager(context, TransitionAnimation.values().size)
                                adapter = ItemListAdapter()
                                // Returning true for move and up consumes those events before the
                                // list handles them, so dragging does not scroll it. Down and
                                // other actions still pass through.
                                setOnTouchListener { _, event -> event.action.let { it == MotionEvent.ACTION_MOVE || it == MotionEvent.ACTION_UP } }
                            }
                        }.also {
                            // Loading is switched on before initPage receives the shared source
                            // items. In this class only backPressedCallback switches it off.
                            sharedViewModel.setLoading(true)
                            viewModel.initPage(sharedViewModel.state.srcItems)
                            viewLifecycleOwner.lifecycleScope.launch {
                                // Collection runs only while the view is at least started and is
                                // cancelled on stop. Stop comes before onDestroyView clears
                                // binding.
                                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                                    launch { collectPages(this@PagerFragment) }
                                }
                            }
                        }
                        return
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null; id then holds that view's ID.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}

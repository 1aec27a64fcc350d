/*
 * Shows a full-screen dialog whose list mirrors the view model's item state and whose result is a
 * selection-count level. Selection state lives in the view model: adapter callbacks forward
 * toggles and submit to it, and a collector pushes each new item list back into the adapter. The
 * confirm button is enabled only while at least one item is selected. Confirm and subtitle clicks
 * each dispatch an action and dismiss, but only confirm changes the result from NONE. The binding
 * exists only between onViewCreated and onDestroyView.
 */
package app.auth.screen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.config4.SelectableAdapter
import app.form3.MainViewModel
import app.scroll.ScrollBaseFragment
import com.dorsanix.sivq.R
import ju.ActionType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.util5.getConfig
import app.util5.safeDecode
import webauth.TagProvider
import yq.ItemCountLevel

/**
 * Full-screen dialog listing selectable items. Confirming records whether
 * more than three items were selected.
 */
class AuthFlowFragment : ScrollBaseFragment<ItemCountLevel>(R.layout.rslojjud_aahdrlj_gczrs_uekbbyc_fdvqhwu_ukzrr) {

    val screenId: String = safeDecode("jaWJlzXQNKPR97q4s5voe3fT1Hl6vKuZR0+5XRPWpOU=")
    internal val viewModel by viewModels<MainViewModel>()
    /**
     * Returned by getResult; it stays NONE if the dialog closes by any path other than confirm.
     */
    var selectionLevel: ItemCountLevel = ItemCountLevel.NONE
    private var adapter: SelectableAdapter? = null
    private var binding: ScreenBinding? = null

    override fun getTagText() = screenId

    override fun getResult() = selectionLevel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the full-screen theme to
        // apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AuthFlowFullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ScreenBinding.bind(view).apply {
            itemList.itemAnimator = null
            itemList.layoutManager = LinearLayoutManager(requireContext())

            adapter = SelectableAdapter { action ->
                val uiAction = action as? UiAction ?: return@SelectableAdapter Unit
                when (uiAction) {
                    is UiAction.OnToggleItem -> viewModel.toggleSelection(uiAction.itemId)
                    is UiAction.OnToggleAll -> viewModel.toggleSelectAll()
                    is UiAction.OnSubmit -> viewModel.submit()
                }
            }.also { itemList.adapter = it }

            // --- Config Mapping ---
            titleView.text = getConfig().head.text
            actionView.text = getConfig().headerAction.text
            confirmButton.text = getConfig().confirmText.text
            subtitleView.text = getConfig().subtitle.text

            // Starts disabled until the collector sees a selected item.
            confirmButton.isEnabled = false
            confirmButton.setDebouncedClickListener {
                dispatchEvent(ActionType.CONFIRM_CLICKED)
                // Counts selected items from itemsState at click time: four selected gives
                // MORE_THAN_THREE, exactly three gives UP_TO_THREE.
                selectionLevel = if (viewModel.itemsState.value.items.count { it.selected } > 3) {
                    ItemCountLevel.MORE_THAN_THREE
                } else {
                    ItemCountLevel.UP_TO_THREE
                }
                dismiss()
            }

            subtitleView.setDebouncedClickListener {
                dispatchEvent(ActionType.SUBTITLE_CLICKED)
                dismiss()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, rebinding
            // the latest list.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest drops handling of an older list once a newer one arrives.
                    viewModel.stateHolder.map { it.items }.collectLatest { items ->
                        binding!!.confirmButton.isEnabled = items.any { it.selected }
                        adapter?.submitList(items)
                    }
                }
            }
        }
    }

    override fun show(fragmentManager: FragmentManager) {
        // Any exception from showing is printed and swallowed, so the dialog simply does not
        // appear.
        try {
            show(fragmentManager, fragmentTag.tag())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view is not retained; the collector is already stopped because
        // it is tied to the view lifecycle.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private val fragmentTag = TagProvider(13, 0)
    }

}

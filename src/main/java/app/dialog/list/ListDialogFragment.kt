/*
 * Dialog that shows each item of dataOrNull as one text row and reports how it closed.
 * createBinding builds a vertical RecyclerView in code and returns the fragment itself as the
 * binding, so the root and action views are that list. Tapping an ItemAction row sets confirmed
 * before calling onConfirm, and every tap then dismisses. onDestroy calls onDismiss only while
 * confirmed is false.
 */
package app.dialog.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.ItemAction
import app.feed.ViewHolderContract
import app.fragment.BaseDialogFragment
import app.sync3.SyncManager
import app.viewmodel.BaseViewModel

/** Lists [dataOrNull]; a tapped row goes to [onConfirm] and closes the list, closing it otherwise calls [onDismiss]. */
class ListDialogFragment : BaseDialogFragment<SyncManager>(), ViewHolderContract {
    /**
     * Read once when the adapter is built; null shows an empty list, and later assignments do not
     * reach the adapter.
     */
    var dataOrNull: List<*>? = null
    var onDismiss: () -> Unit = { }
    var onConfirm: (ItemAction) -> Unit = { }

    private val viewModel by activityViewModels<SyncManager>()
    private lateinit var list: RecyclerView
    /**
     * Set by a tapped ItemAction row so that onDestroy skips onDismiss.
     */
    private var confirmed = false

    override fun createViewModel(): BaseViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewHolderContract {
        list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = RowAdapter(dataOrNull.orEmpty())
        return this
    }

    override fun getRootView(): View = list

    override fun getActionView(): View = list

    override fun getVisibility(): Int = list.visibility

    override fun onDestroy() {
        if (!confirmed) onDismiss()
        super.onDestroy()
    }

    private inner class RowAdapter(val items: List<*>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false)
            // A bare holder suffices because simple_list_item_1's root is the TextView itself,
            // which onBindViewHolder casts to.
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Rows show each item's toString; a row that is not an ItemAction only closes the
            // dialog, and onDismiss then fires.
            val item = items[position]
            (holder.itemView as TextView).text = item.toString()
            holder.itemView.setOnClickListener {
                if (item is ItemAction) {
                    confirmed = true
                    onConfirm(item)
                }
                dismiss()
            }
        }
    }
}

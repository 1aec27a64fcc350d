/*
 * Binds a list of AppRow entries into EditableHolder rows whose text field is either editable or a
 * plain tap target, depending on the row's type. onCreateViewHolder inflates one layout for every
 * row and builds its binding. onBindViewHolder sets the holder's callbacks and the field's
 * listeners for each item, and onViewRecycled clears those callbacks again. The three callback
 * fields are created once per adapter and shared by all holders; the click and focus callbacks
 * turn an adapter position into wrapped items passed to onItemChanged.
 */
package app.sync6

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.u2_2
import androidx.appcompat.widget.y_2
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import app.cache.ui.ClickListener
import app.cache.ui.EditableHolder
import app.cache.ui.FocusListener
import app.cache.ui.PermissionSource
import app.compose.layout.ComposeLambda
import app.dispatch.DispatchLambda
import app.payment.CartItem
import app.payment.ProductItem
import app.touch.ViewTouchListener
import com.dorsanix.sivq.R
import io.ktor.utils.io.o_2
import items.ItemDiffCallback
import rows.AppRow
import selection.Selectable

class EditableItemAdapter(val onItemChanged: Function1<Any?, Unit>) :
    ListAdapter<AppRow, EditableHolder>(ItemDiffCallback(5)) {

    /**
     * Created once and given to every PermissionSource holder in onBindViewHolder.
     */
    val editChangeCallback = ComposeLambda(13, this)
    /**
     * The indices check makes a position that is no longer in currentList a no-op instead of
     * throwing. Only Selectable rows produce events, and each click emits a CartItem and then a
     * ProductItem wrapping the same row.
     */
    val clickCallback = { position: Int ->
        if (position in currentList.indices) {
            val item = currentList[position]
            if (item is Selectable) {
                onItemChanged(CartItem(item))
                onItemChanged(ProductItem(item))
            }
        }
    }
    /**
     * Same position guard as the click callback, but any row type is wrapped in a ProductItem.
     */
    val focusChangeCallback = { position: Int ->
        if (position in currentList.indices) {
            val item = currentList[position]
            onItemChanged(ProductItem(item))
        }
    }

    override fun onBindViewHolder(holder: EditableHolder, pos: Int) {
        val entity = getItem(pos)

        val editChangeCallback = editChangeCallback
        val focusChangeCallback = focusChangeCallback
        val clickCallback = clickCallback

        // Editable branch: the field takes focus and text input, and only edit and focus callbacks
        // are attached.
        if (entity is PermissionSource) {
            val source = entity
            val editText = holder.binding.f as AppCompatEditText

            val android = Build.VERSION.SDK_INT
            // SDK 27 or lower sets needsFocusFix and also selects FocusListener variant 0 below;
            // newer versions get variant 1.
            if (android <= 27) {
                holder.needsFocusFix = true
            }

            // Holders are reused across both row types, so each branch must overwrite every
            // callback the other branch may have set on this holder.
            holder.clickCallback = null
            holder.focusChangeCallback = focusChangeCallback
            holder.editChangeCallback = editChangeCallback
            holder.textWatcher = u2_2(3, holder)

            editText.isEnabled = source.isEnabled

            // A source that is still focused keeps its focus across rebinds; only unfocused ones
            // are cleared.
            if (!source.isFocused) {
                editText.clearFocus()
            }
            // Focusability is turned back on because the Selectable branch turns it off on the
            // same recycled view.
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true
            editText.filters = source.items.toTypedArray()
            editText.removeTextChangedListener(holder.textWatcher)
            editText.addTextChangedListener(holder.textWatcher)
            editText.onFocusChangeListener = if (android <= 27) FocusListener(holder, 0) else FocusListener(holder, 1)
            editText.setOnTouchListener(ViewTouchListener(7, holder))
            if (source.isActive) {
                editText.imeOptions = EditorInfo.IME_ACTION_DONE
            }

            holder.bind(source)
        } else if (entity is Selectable) {
            val entity = entity

            val listener = DispatchLambda(entity, 6, holder)
            holder.editChangeCallback = null
            holder.focusChangeCallback = null
            holder.clickCallback = clickCallback
            val editText = holder.binding.f as AppCompatEditText
            // A non-focusable EditText cannot take focus, so tapping it opens no keyboard and only
            // triggers the click listener.
            editText.isFocusable = false
            editText.isFocusableInTouchMode = false
            editText.setOnClickListener(ClickListener(listener, 0))
            holder.root.setOnClickListener(ClickListener(listener, 1))

            holder.bind(entity)
        }
    }

    /**
     * Each lookup result is null-checked in turn, and i always holds the id being checked. When a
     * lookup returns null, control falls out of the nesting with i still naming that view. For
     * example, a missing edit text makes the message carry the edit-text id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): EditableHolder {
        val view = LayoutInflater.from(parent.context).
        inflate(R.layout.igxgl_rxhovkh_wcfgyc_mutdtx, parent, false)
        var i = R.id.cjzs_vyww_nufcd_zwz_apjc
        val imageView = o_2.U0(view, i) as ImageFilterView?
        if (imageView != null) {
            i = R.id.dxjzjs_cuopqx_kvqd_nip
            val innerLayout = o_2.U0(view, i) as ConstraintLayout?
            if (innerLayout != null) {

                i = R.id.lqlsl_nxu_jeivys
                val firstTextView = o_2.U0(view, i) as AppCompatTextView?
                if (firstTextView != null) {
                    i = R.id.pit_stj_dbgt_yvth_ktya_pms
                    val editText = o_2.U0(view, i) as AppCompatEditText?
                    if (editText != null) {
                        i = R.id.spvdi_momzz_wrgd_xvywzw_epb
                        val secondTextView = o_2.U0(view, i) as AppCompatTextView?
                        if (secondTextView != null) {
                            // The inflated root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            val binding = y_2(view as ConstraintLayout, imageView, innerLayout, firstTextView, editText, secondTextView, 6)
                            return EditableHolder(binding)
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val message = "Missing required view with ID: ${view.getResources().getResourceName(i)}"
        throw NullPointerException(message)
    }

    /**
     * Drops the holder's watcher and callback references; the next onBindViewHolder assigns new
     * ones for whatever row it gets.
     */
    override fun onViewRecycled(holder: EditableHolder) {
        holder.textWatcher = null
        holder.editChangeCallback = null
        holder.clickCallback = null
        holder.focusChangeCallback = null
    }

}

package app.camera4

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.e4_2
import androidx.appcompat.widget.u2_2
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import com.dorsanix.sivq.R
import items.ItemDiffCallback
import app.payment.CartItem
import app.payment.ProductItem
import app.payment.ShippingItem
import io.ktor.utils.io.o_2
import app.picker.OptionItem
import app.bootstrap2.ProgressAware
import tm.Selectable
import app.form5.EditableItemViewHolder
import app.form5.FocusChangeListener
import app.form5.ItemClickListener
import app.touch.ViewTouchListener
import vk.FormItem

class FormFieldAdapter(
    val onChange: (Any) -> Unit
) : ListAdapter<ProgressAware, EditableItemViewHolder>(ItemDiffCallback(1)) {

    /**
     * Only FormItem entries report edits. The item's withValue copy is passed on, not the text
     * itself.
     */
    val onValueChange: (Int, String) -> Unit = { pos, text ->
        getItem(pos)?.let { item ->
            (item as? FormItem)?.let {
                onChange(it.withValue(text))
            }
        }
    }

    /**
     * The range check skips positions that are no longer in the list, such as -1.
     */
    val onItemClick: (Int) -> Unit = { pos ->
        if (pos >= 0 && pos < currentList.size) {
            getItem(pos).let { item ->
                (item as? Selectable)?.let {
                    // Two events are sent in this order: CartItem first, then ProductItem for the
                    // same item.
                    onChange(CartItem(it))
                    onChange(ProductItem(item))
                }
            }
        }
    }

    val onFocusLost: (Int) -> Unit = { pos ->
        if (pos >= 0 && pos < currentList.size) {
            getItem(pos)!!.let { item ->
                onChange(ProductItem(item))
            }
        }
    }

    val onLinkClick: (Int) -> Unit = { pos ->
        if (pos >= 0 && pos < currentList.size) {
            getItem(pos)!!.let { item ->
                onChange(ShippingItem(item))
            }
        }
    }


    /**
     * Callbacks are dropped so a recycled holder cannot report on behalf of its previous item.
     */
    override fun onViewRecycled(holder: EditableItemViewHolder) {
        holder.apply {
            textWatcher = null
            onValueChange = null
            onItemClick = null
            onFocusLost = null
            onLinkClick = null
        }
    }

    override fun onBindViewHolder(holder: EditableItemViewHolder, position: Int) {
        // An item that is neither FormItem nor OptionItem leaves the holder's views untouched.
        val item = getItem(position) ?: return

        if (item is FormItem) {

            holder.apply {
                // This flag is set only on API 27 and below, and this adapter never sets it back
                // to false.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                    suppressFocusCallback = true
                }

                // Form rows are edited, not selected, so a row click must not trigger onItemClick.
                this.onItemClick = null
                this.onFocusLost = this@FormFieldAdapter.onFocusLost
                this.onValueChange = this@FormFieldAdapter.onValueChange
                this.onLinkClick = this@FormFieldAdapter.onLinkClick

                // A new watcher is created on every bind.
                this.textWatcher = u2_2(4, this)

                binding.f.apply {
                    // A row whose item is focused keeps any focus it already has.
                    if (!item.isFocused)
                        clearFocus()

                    isFocusable = true
                    isFocusableInTouchMode = true

                    // The item's entries are applied as the field's input filters.
                    filters = item.items.toTypedArray()

                    removeTextChangedListener(textWatcher)
                    addTextChangedListener(textWatcher)

                    // Uses the same API 27 boundary as the suppressFocusCallback check above.
                    onFocusChangeListener = if (Build.VERSION.SDK_INT <= 27)
                        FocusChangeListener(holder, 0)
                    else FocusChangeListener(holder, 1)

                    setOnTouchListener(ViewTouchListener(8, holder))

                    // When the item is not active, the IME option left by an earlier bind of this
                    // view stays in place.
                    if (item.isActive)
                        setImeOptions(EditorInfo.IME_ACTION_DONE)
                }

                // bind runs after the listeners are attached.
                bind(item)
            }

        } else {
            if (item !is OptionItem)
                return

            holder.apply {

                onValueChange = null
                onFocusLost = null
                onItemClick = this@FormFieldAdapter.onItemClick
                onLinkClick = null

                // Option rows are not editable. Taps on the field and on the whole row each get
                // their own listener.
                binding.f.apply {
                    isFocusable = false
                    isFocusableInTouchMode = false

                    setOnClickListener(ItemClickListener(holder, 0))
                }

                itemView.setOnClickListener(ItemClickListener(holder, 1))
                bind(item)
            }
        }
    }


    /**
     * Views are looked up in this order, and missingId always holds the id of the first one that
     * is absent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditableItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fvefmyuz_aywggvdy_jpnxy_rtvpunpe_tmkeaij, parent, false)
        // Id reported when a required child view is missing.
        var missingId = R.id.cjzs_vyww_nufcd_zwz_apjc
        val iconView = o_2.U0<ImageFilterView>(view, R.id.cjzs_vyww_nufcd_zwz_apjc)
        if (iconView != null) {
            missingId = R.id.dxjzjs_cuopqx_kvqd_nip
            val innerLayout = o_2.U0<ConstraintLayout>(view, R.id.dxjzjs_cuopqx_kvqd_nip)
            if (innerLayout != null) {
                missingId = R.id.ekn_urcd_ewxkec
                val divider = o_2.U0<View>(view, R.id.ekn_urcd_ewxkec)
                if (divider != null) {
                    missingId = R.id.lqlsl_nxu_jeivys
                    val titleView = o_2.U0<AppCompatTextView>(view, R.id.lqlsl_nxu_jeivys)
                    if (titleView != null) {
                        missingId = R.id.pit_stj_dbgt_yvth_ktya_pms
                        val inputView = o_2.U0<AppCompatEditText>(view, R.id.pit_stj_dbgt_yvth_ktya_pms)
                        if (inputView != null) {
                            missingId = R.id.spvdi_momzz_wrgd_xvywzw_epb
                            val valueView = o_2.U0<AppCompatTextView>(view, R.id.spvdi_momzz_wrgd_xvywzw_epb)
                            if (valueView != null) {
                                val binding = e4_2(
                                    view as ConstraintLayout,
                                    iconView,
                                    innerLayout,
                                    divider,
                                    titleView,
                                    inputView,
                                    valueView
                                )
                                return EditableItemViewHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        // Throws at creation time, with the resource name of the missing view in the message.
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
    }
}

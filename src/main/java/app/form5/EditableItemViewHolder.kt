/*
 * Binds one editable form row in a RecyclerView: a title, a text input, an optional icon loaded
 * through Coil, a subtitle and, for InputFieldItem rows, a clickable link area. Callers assign the
 * callback properties, which FocusChangeListener and ItemClickListener read back through their
 * owner reference and invoke with bindingAdapterPosition. suppressFocusCallback is state shared
 * with FocusChangeListener. Callbacks should be set before bind, because the link listener is
 * attached only when onLinkClick is already non-null.
 */
package app.form5

import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.e4_2
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.booking.InputFieldItem
import app.bootstrap2.ProgressAware
import app.cache.ui.PermissionSource
import coil.Coil
import coil.request.ImageRequest

class EditableItemViewHolder(
    val binding: e4_2
) : RecyclerView.ViewHolder(binding.a as ConstraintLayout) {

    companion object {
        const val ITEM_TYPE = 0
    }

    var onFocusLost: ((Int) -> Unit)? = null

    var onLinkClick: ((Int) -> Unit)? = null
    var onItemClick: ((Int) -> Unit)? = null

    var onValueChange: ((ProgressAware, String) -> Unit)? = null
    var textWatcher: TextWatcher? = null

    /**
     * Starts true, so a mode-0 FocusChangeListener swallows the first focus gain instead of
     * reporting it.
     */
    var suppressFocusCallback = true

    fun bind(item: ProgressAware) {
        with(binding) {
            (a as ConstraintLayout).isSelected = item.isSelected
            (g as AppCompatTextView).text = item.title

            (f as AppCompatEditText).apply {
                inputType = item.inputType
                hint = item.hint
                // Comparing first skips setText when the field already shows the value, so typing
                // is not interrupted by a cursor reset and attached TextWatchers are not fired
                // again.
                if (text?.toString() != item.value) {
                    setText(item.value)
                    if (item is PermissionSource) {
                        try {
                            // Moves the cursor to the end of the new text; a failure is printed
                            // rather than crashing the bind.
                            setSelection(item.value.length)
                        } catch (e: IndexOutOfBoundsException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            val image = item.number
            val iconView = c as ImageFilterView
            iconView.visibility = if (image != null) View.VISIBLE else View.GONE
            if (image != null) {
                val id = image.toInt()
                // Coil treats an Int as a drawable resource id and loads it straight into the icon
                // view.
                Coil.imageLoader(iconView.context).enqueue(
                    ImageRequest.Builder(iconView.context)
                        .apply {
                            data(id)
                            target(iconView)
                        }
                        .build()
                )
            }

            if (item is InputFieldItem) {
                if (onLinkClick != null) {
                    (b as View).setOnClickListener(ItemClickListener(this@EditableItemViewHolder, 2))
                }
            }

            (e as AppCompatTextView).apply {
                text = item.subtitle
                // Empty or whitespace-only subtitles hide the view so it takes no space.
                visibility = if (item.subtitle.isBlank()) View.GONE else View.VISIBLE
            }
        }
    }
}

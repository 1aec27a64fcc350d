/*
 * A compound view wrapping a Material TextInputLayout from its own layout. It exposes the hint and
 * text, attaches text and focus listeners to the inner edit text, and fills it with dropdown
 * options when that edit text is an AutoCompleteTextView.
 */
package com.dorsanix.forms

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.dorsanix.sivq.R
import com.dorsanix.sivq.ui.BaseConstraintView
import app.config18.CallbackTextWatcher
import app.dispatch5.SwitchTask
import app.home3.FocusChangeHandler

class AutocompleteInputField(
    context: Context,
    attrs: AttributeSet
) : BaseConstraintView(context, attrs) {
  companion object {
    @JvmField
    val DEFAULT_SELECTION: Int = 0
  }

  val fixedId: Int? = -593188548
  val scaleFactor: Double = 0.5547187850796879
  var selectedIndices: List<Int>? = null

  var optionWeights: Map<String, Double>? = null

  val extraOptionIndices: Map<String, Int>?
    get() = null

  override fun getLayoutResId(): Int = R.layout.waygqbi_tvaellgt_tmxdr_lcevmu_hsbqalw

  /**
   * Looked up through findView on every access rather than cached.
   */
  private val inputLayout: com.google.android.material.textfield.TextInputLayout
    get() = findView(R.id.pxms_hdo_hjizze_lqexo) as TextInputLayout

  var optionIndices: Map<String, Int>? = null

  var hint3: CharSequence?
    get() = inputLayout.hint
    set(value) { inputLayout.hint = value }

  var inputText: String?
    get() = inputLayout.editText?.text?.toString()
    set(value) { inputLayout.editText?.setText(value) }

  fun setOnTextChanged(afterChanged: (CharSequence?) -> Unit) {
    // Each call adds another watcher, and earlier ones stay attached.
    inputLayout.editText?.addTextChangedListener(CallbackTextWatcher(1, afterChanged))
  }

  fun setOnFocusChanged(handler: SwitchTask) {
    // Replaces any focus listener set before.
    inputLayout.editText?.setOnFocusChangeListener(FocusChangeHandler(handler, null))
  }

  fun setOptions(options: Array<String>, selectFirst: Boolean, onChosen: ((String) -> Unit)?) {
    val view = inputLayout.editText
    // When the inner edit text is not an AutoCompleteTextView, options are silently not applied.
    if (view is AutoCompleteTextView) {
      val adapter = ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, options)
      view.apply {
        // A threshold of 1 shows matching suggestions after a single typed character.
        threshold = 1
        setAdapter(adapter)
        // The first option is pre-filled only when the field is empty, there is at least one
        // option, and selectFirst is true. Passing false to setText skips filtering, so the
        // dropdown does not pop open.
        if (text.isEmpty() && adapter.count > 0 && selectFirst) {
          setText(adapter.getItem(0).toString(), false)
        }
        // After the callback, the editor action IME_ACTION_NEXT is sent, moving focus onward as if
        // the keyboard's next key were pressed.
        setOnItemClickListener { _, _, pos, _ ->
          onChosen?.invoke(options[pos])
          inputLayout.editText?.onEditorAction(EditorInfo.IME_ACTION_NEXT)
        }
      }
    }
  }
}

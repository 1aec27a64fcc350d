/*
 * Receives item clicks from an AdapterView and, based on the kind fixed at construction, either
 * tracks the selection and writes the chosen bank account into a text field, or passes the click
 * position to AutocompleteInputField.onOptionChosen.
 */
package app.bootstrap2

import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import app.bank.BankAccountInfo
import app.event.ClickEvent
import torlavia.TorlaViaAdapter
import com.dorsanix.forms.AutocompleteInputField
import coroutines.Coroutines
import eventkeys.EventKeys
import io.ktor.utils.io.o_2
import services.AppServices
import tracking.TrackedEvent

/**
 * Serves two pickers. Kind 0 expects a LocationPickerFragment, a TorlaViaAdapter and an
 * AutoCompleteTextView; any other kind expects a String array, a String handler and an
 * AutocompleteInputField.
 */
class ItemClickListener(val arg1: Any, val arg2: Any, val view: View, val kind: Int) :
    AdapterView.OnItemClickListener {
    /**
     * The casts are unchecked, so a ClassCastException is thrown if arg1, arg2 or view do not
     * match the kind. The field written to is the constructor's view, not the clicked row passed
     * in.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                val self = arg1 as LocationPickerFragment
                val adapter = arg2 as TorlaViaAdapter
                val input = this.view as AutoCompleteTextView
                val INDEX = LocationPickerFragment.DEFAULT_INDEX
                // The tracking event is sent before the item is read, so it is sent even when the
                // adapter yields null.
                o_2.N1(
                    TrackedEvent(
                        ClickEvent(),
                        AppServices.tracker().screen(self.getAnalyticsName()),
                        EventKeys.OPTION_SELECTED.key()
                    )
                )
                // A null item leaves the text, suffix and tag as they were.
                val obj = adapter.getItem(position) as BankAccountInfo?
                if (obj != null) {
                    val name = input
                    // Passing false to setText sets the text without filtering, so the suggestion
                    // dropdown is not shown again for the new text.
                    name.setText(Coroutines.displayText(obj.holderName), false)
                    self.getInputLayout().setSuffixText(obj.bankName)
                    // Keeps the whole account object on the view, next to its displayed holder
                    // name.
                    name.setTag(obj)
                }
            }

            else -> {
                val choices = arg1 as Array<String>
                val handler = arg2 as Function1<String, Unit>
                val input = this.view as AutocompleteInputField
                // The choices, handler and position are passed on unchanged.
                AutocompleteInputField.onOptionChosen(choices, handler, input, position)
            }
        }
    }
}

/*
 * Models one form field as an immutable Selectable: every change returns a copy, and validity
 * comes from ComposeUtils checks plus an age rule for the BIRTHDAY code. withDefaultLabel and
 * isInvalid share the same check order, so the error label they choose and the invalid flag agree.
 * showDatePicker turns the field's code and ISO date value into a DatedEntry config and suspends
 * until DialogHelper returns the picker's result.
 */
package app.data

import android.os.Bundle
import androidx.fragment.app.a0_2
import app.booking.DatedEntry
import app.compose.ComposeUtils
import app.config8.DateFormats
import app.date.PaymentType
import app.datepicker.DatePickerFragment
import app.dialog.DialogHelper
import app.form.Selectable
import app.texts.Texts
import com.dorsanix.sivq.R
import java.util.Calendar
import java.util.Locale

data class FormFieldItem(
    override val code: String,
    override val title: String,
    override val hint: String,
    override val value: String,
    override val label: String,
    override val isFocused: Boolean,
    override val options: List<Any>,
    override val editable: Boolean,
    override val mandatory: Boolean
) : Selectable {

    override val viewType: Int get() = 0

    /**
     * Each with method goes through the data class copy, so this instance stays unchanged and
     * callers must keep the returned object.
     */
    override fun withValue(newValue: String) = copy(value = newValue)
    override fun withFocused(focused: Boolean) = copy(isFocused = focused)
    override fun clearLabel() = copy(label = "")

    override fun withDefaultLabel(): FormFieldItem {
        // Checks run in order and the first match wins: a blank BIRTHDAY gets requiredError even
        // though isAgeValid passes on blank input.
        val defaultLabel = when {
            value.isBlank() -> Texts.current().requiredError.text
            !isAgeValid -> Texts.current().birthdayRangeError.text
            else -> ComposeUtils.resolveLabel(this) ?: Texts.current().formatError.text
        }
        return copy(label = defaultLabel)
    }

    override val isInvalid: Boolean
        get() {
            // True in exactly the case where withDefaultLabel falls back to formatError: a
            // non-blank value, a passing age check and no label from resolveLabel.
            val missingLabel = value.isNotBlank() && isAgeValid && ComposeUtils.resolveLabel(this) == null
            return ComposeUtils.hasError(this) || missingLabel
        }

    // A birthday must give an age from 10 to 80; other fields always pass.
    val isAgeValid: Boolean
        get() {
            if (code == "BIRTHDAY") {
                try {
                    // A null parse result counts as valid, and so does a parse failure, which the
                    // catch below turns into true.
                    val date = DateFormats.getIsoDateFormat().parse(value) ?: return true
                    val now = Calendar.getInstance()
                    val dob = Calendar.getInstance()
                    dob.time = date
                    var age = now.get(Calendar.YEAR) - dob.get(Calendar.YEAR)
                    // The +1 on both sides cancels out, so this compares plain months; a birthday
                    // not yet reached this year takes one off, e.g. a year difference of 10 with
                    // the birthday tomorrow gives 9 and fails.
                    if (now.get(Calendar.MONTH) + 1 < dob.get(Calendar.MONTH) + 1 ||
                        (now.get(Calendar.MONTH) + 1 == dob.get(Calendar.MONTH) + 1 &&
                                now.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))
                    ) {
                        age--
                    }
                    // Both ends are included, so ages 10 and 80 pass.
                    return age in 10..80
                } catch (ignored: Exception) {
                    return true
                }
            }
            return true
        }

    override suspend fun showDatePicker(fm: a0_2): Any? {
        // An unparsable value throws, and a null parse makes the !! throw, so in both cases
        // DatedEntry gets a null preselection.
        val preselected = try {
            val date = DateFormats.getIsoDateFormat().parse(value)
            Calendar.getInstance(Locale.US).also { it.time = date!! }
        } catch (ignored: Exception) {
            null
        }

        // Only BIRTHDAY and EXPIRY_DATE get their own picker type; every other code uses DEFAULT.
        val type = when (code) {
            "BIRTHDAY" -> PaymentType.BIRTHDAY
            "EXPIRY_DATE" -> PaymentType.EXPIRY_DATE
            else -> PaymentType.DEFAULT
        }

        val config = DatedEntry(
            preselected,
            type,
            DateFormats.getIsoDateFormat().toPattern()
        )
        val picker = DatePickerFragment()
        // The config goes in the fragment's arguments Bundle, which Android keeps when it
        // re-creates the fragment.
        picker.arguments = Bundle().apply { putParcelable("ARG_CONFIG_KEY", config) }
        return DialogHelper.showDialogSuspending(fm, picker)
    }

    override fun getIcon(): Int {
        return R.drawable.kzoxhqnbifhslfncfclfwzqdyboivuwzwsjxvhihw
    }

    /**
     * Only constructor properties appear; computed ones such as isAgeValid and isInvalid are left
     * out.
     */
    override fun toString(): String =
        "ItouvbxlOiswrowyLmojkbfmdnvrNkdzdmlonDhxcnobcs(code=$code, title=$title, hint=$hint, value=$value, " +
            "nwfsjzlqkkIvpgzqAhtdnFosnosobGaffdlmt=$label, isFocused=$isFocused, " +
            "vumzmCvjhwwwgxdcyBhiifwmrImoqtruw=$options, vnaqxdrmysMclknqzmVuqvrLtqshIvijego=$editable, " +
            "lkywmubhLgbuylillgyhZzjmnhargvksHflsyugbheka=$mandatory)"
}

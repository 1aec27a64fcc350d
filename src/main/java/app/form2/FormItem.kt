/*
 * Describes a selectable form field backed by a fixed list of value/label options, opened through
 * a list dialog that shows the labels. Each state change (focus, value, subtitle) returns a new
 * copy instead of mutating this one. Mapping, comparison, message lookup and acceptance checks are
 * delegated to AppUtils. The subtitle holds a message about the current value, holds the default
 * hint text, or is cleared.
 */
package app.form2

import android.os.Bundle
import androidx.fragment.app.a0_2
import app.dialog.DialogHelper
import app.field.FormField
import app.mapping.ItemMapping
import app.payment.ListDialogFragment
import app.select.Selectable
import app.shell.ItemParcel
import app.strings.StringsProvider
import app.ui.option.ValueLabelPair
import app.util5.AppUtils
import com.dorsanix.sivq.R
import java.util.Locale

data class FormItem(
    override val code: String,
    override val title: String,
    override val hint: String,
    override val value: String,
    val options: List<ValueLabelPair>,
    override val subtitle: String,
    override val isFocused: Boolean,
    override val extras: List<Any>,
    override val isSelectable: Boolean,
    override val isRequired: Boolean,
) : Selectable {
    override val viewType: Int
        get() = 0
    override val icon: Int? get() = R.drawable.btauedbujascahqgydlyqtvcwakdujipgg

    /**
     * Passes only the option labels, in list order, to the dialog under the key "ARG_CONFIG". It
     * then suspends until DialogHelper returns the dialog's result, which is handed back as Any?
     * without a type check.
     */
    override suspend fun show(fragmentManager: a0_2): Any? {
        val config = ItemParcel(options.map { it.label })
        val fragment = ListDialogFragment()
        val bundle = Bundle()
        bundle.putParcelable("ARG_CONFIG", config)
        fragment.arguments = bundle
        return DialogHelper.awaitResult(fragmentManager, fragment)
    }

    override fun withFocus(focus: Boolean): FormField = copy(isFocused = focus)
    override fun toMapping(): ItemMapping = AppUtils.toItemMapping(this)
    override fun isSameAs(other: FormField): Boolean = AppUtils.isSameItem(this, other)
    override fun clearHint(): FormField = copy(subtitle = "")
    override fun withValue(value: String): FormField = copy(value = value)
    /**
     * A non-blank value takes its subtitle from AppUtils.findMessage. A blank value, or a null
     * message, falls back to the default hint text, so the subtitle is never null.
     */
    override fun withResolvedHint(): FormField = copy(
        subtitle = (if (value.isNotBlank()) AppUtils.findMessage(this) else null)
            ?: StringsProvider.get().defaultHint.text
    )

    // Accepted outright, or the value names an option (case-insensitive label match) with a non-blank value and no pending message.
    override fun hasAcceptedValue(): Boolean {
        // Lowercasing with Locale.ROOT keeps the comparison independent of the device locale. When
        // labels are duplicated, only the first match counts.
        val matchedValue = options.firstOrNull {
            it.label.lowercase(Locale.ROOT) == value.lowercase(Locale.ROOT)
        }?.value
        // A matching option whose value is blank, e.g. an option with value "", does not count as
        // a match.
        val matchesOption = !matchedValue.isNullOrBlank() && AppUtils.findMessage(this) == null
        return AppUtils.isAccepted(this) || matchesOption
    }

    override fun toString(): String =
        "NihdhnymbkqwOaedplgcmrGjtsupemFzgyjmiumQejjeuivu(code=$code, title=$title, hint=$hint, value=$value, " +
            "ddiscifwoykOwzepocsvowKyajah=$options, nwfsjzlqkkIvpgzqAhtdnFosnosobGaffdlmt=$subtitle, " +
            "isFocused=$isFocused, vumzmCvjhwwwgxdcyBhiifwmrImoqtruw=$extras, " +
            "vnaqxdrmysMclknqzmVuqvrLtqshIvijego=$isSelectable, " +
            "lkywmubhLgbuylillgyhZzjmnhargvksHflsyugbheka=$isRequired)"
}

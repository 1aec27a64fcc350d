/*
 * Represents one text input row as an immutable value, where each update of value, focus or label
 * returns a copy instead of changing the item. Mapping, row comparison, validation and the
 * optional check all go through ComposeUtils. The label text comes from the config returned by
 * AppUtils.getConfig().
 */
package app.ui.input

import androidx.fragment.app.a0_2
import app.util5.AppUtils
import com.dorsanix.sivq.R
import common.ComposeUtils
import mapping.ItemMapping
import rows.AppRow
import selection.Selectable

data class InputFieldItem(
    override val code: String,
    override val title: String,
    override val hint: String,
    override val value: String,
    override val label: String,
    override val focused: Boolean,
    override val items: List<*>,
    override val selectable: Boolean,
    override val enabled: Boolean,
) : Selectable {

    /**
     * Position is fixed at 0 for every instance, whatever its code or items.
     */
    override val position: Int get() = 0
    override val icon: Int? get() = R.drawable.kzoxhqnbifhslfncfclfwzqdyboivuwzwsjxvhihw

    /**
     * Always returns an empty string without using the context.
     */
    override suspend fun resolveLabel(context: a0_2): String = ""

    override fun toItemMapping(): ItemMapping = ComposeUtils.mapItem(this)

    override fun isSameItem(other: AppRow): Boolean = ComposeUtils.areSameItems(this, other)

    // True when the item is optional, or when its value is filled in and passes validation.
    override fun needsHint(): Boolean {
        // A blank value short-circuits, so validate runs only on filled values, and a null result
        // from validate means no error.
        val isValid = !value.isBlank() && ComposeUtils.validate(this) == null
        return ComposeUtils.isOptional(this) || isValid
    }

    // A blank value gets the blank-value text; otherwise the validation message or the fallback text.
    override fun withLabelFromConfig(): AppRow {
        val newLabel = if (value.isBlank()) {
            AppUtils.getConfig().blankValueText.text
        } else {
            // A filled value that passes validation yields null here, so it still gets the
            // fallback text rather than an empty label.
            ComposeUtils.validate(this) ?: AppUtils.getConfig().fallbackText.text
        }
        return copy(label = newLabel)
    }

    override fun withValue(value: String): AppRow = copy(value = value)

    override fun clearLabel(): AppRow = copy(label = "")

    override fun withFocused(focused: Boolean): AppRow = copy(focused = focused)

    override fun toString(): String =
        "VcfjimqycqjgDqaloaDmtsmhgVplnnkZwolvtvphzke(code=$code" +
            ", title=$title" +
            ", hint=$hint" +
            ", value=$value" +
            ", nwfsjzlqkkIvpgzqAhtdnFosnosobGaffdlmt=$label" +
            ", isFocused=$focused" +
            ", vumzmCvjhwwwgxdcyBhiifwmrImoqtruw=$items" +
            ", vnaqxdrmysMclknqzmVuqvrLtqshIvijego=$selectable" +
            ", lkywmubhLgbuylillgyhZzjmnhargvksHflsyugbheka=$enabled)"
}

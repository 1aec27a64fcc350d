/*
 * Represents one text-input row as an immutable PermissionSource. Simple getters expose the
 * constructor fields, while the with- and clear- methods return modified copies typed as AppRow
 * instead of mutating this one. Lookup-dependent behaviour, meaning locking and subtitle text,
 * goes through ComposeUtils and the labels in ConfigStore.
 */
package app.form.input

import app.cache.ui.PermissionSource
import config.ConfigStore
import mapping.ItemMapping
import rows.AppRow
import util.ComposeUtils

data class InputField(
    val code: String,
    override val title: String,
    override val hint: String,
    override val value: String,
    override val subtitle: String,
    val focused: Boolean,
    val options: List<Any>,
    val visible: Boolean,
    val enabled: Boolean,
    val clearable: Boolean
) : PermissionSource {

    override fun isLocked(): Boolean {
        // Apart from read-only rows, a value locks the field when it is an unsigned digit string
        // with no lookup entry: "42" qualifies, "-4" and "4.5" match NUMBER_REGEX but fail the
        // digit check, and "" matches neither.
        return ComposeUtils.isReadOnly(this) || (value.matches(NUMBER_REGEX) && value.all { it.isDigit() } && ComposeUtils.lookupValue(this) == null)
    }

    override fun optionList(): List<Any> = options
    override fun keyCode(): String = code
    override fun getActionId(): Int? = null
    override fun isActive(): Boolean = visible
    override fun isFocused(): Boolean = focused
    override fun isEnabled(): Boolean = enabled
    /**
     * Returns the always-empty emptyOptions list, not options; the options are exposed only
     * through optionList.
     */
    override fun getItems(): List<Any> = emptyOptions
    override fun isClearable(): Boolean = clearable
    override fun getKind(): Int = 2

    override fun withValue(value: String): AppRow =
        copy(value = value)

    override fun clearSubtitle(): AppRow =
        copy(subtitle = "")

    override fun withSubtitleFromLookup(): AppRow {
        return copy(
            subtitle = when {
                // A blank value, including one of whitespace only, gets the configured empty label
                // without consulting the lookup; otherwise a missing lookup result falls back to
                // fallbackLabel.
                value.isBlank() -> ConfigStore.getConfig().emptyLabel.text
                else -> ComposeUtils.lookupValue(this) ?: ConfigStore.getConfig().fallbackLabel.text
            }
        )
    }

    override fun withFocus(focused: Boolean): AppRow =
        copy(focused = focused)

    override fun toItemMapping(): ItemMapping =
        ComposeUtils.toItemMapping(this)

    override fun isSameAs(other: AppRow): Boolean =
        ComposeUtils.isSameItem(this, other)

    override fun toString(): String =
        "BrefxsAyyudobtrpihFizfskytoBldoqjhnaqxtvRymqmb(code=$code, title=$title, hint=$hint, value=$value, " +
            "nwfsjzlqkkIvpgzqAhtdnFosnosobGaffdlmt=$subtitle, isFocused=$focused, " +
            "vumzmCvjhwwwgxdcyBhiifwmrImoqtruw=$options, hrxeolyVxraxmaSglxmuNljhxxfjqfrj=$visible, " +
            "lkywmubhLgbuylillgyhZzjmnhargvksHflsyugbheka=$enabled, vnaqxdrmysMclknqzmVuqvrLtqshIvijego=$clearable)"

    private val emptyOptions: List<Any> = emptyList()

    companion object {
        val NUMBER_REGEX = Regex("-?[0-9]+(\\.[0-9]+)?")
    }
}

package app.camera4

import android.text.InputType
import android.util.Patterns
import gb.ComposeUtils
import mz.ItemMapping
import app.cache.ui.PermissionSource
import app.util5.AppUtils
import z40.AppRow

data class FormField(
    override val code: String,
    override val title: String,
    override val hint: String,
    override val value: String,
    override val supportingText: String,
    override val isFocused: Boolean,
    override val items3: List<Any>,
    override val isActive: Boolean,
    override val secure: Boolean,
    override val isOptional: Boolean
) : PermissionSource {

    /**
     * Only the focus flag changes; all other fields are copied unchanged.
     */
    override fun withFocus(focus: Boolean): AppRow {
        return copy(isFocused = focus)
    }

    override val inputType: Int
        get() = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

    /**
     * Declared in the body, so options and iconRes take no part in equals, hashCode or copy.
     */
    override val options: List<Any> =
        listOf(
            AppUtils.DefaultOptions
        )

    override val iconRes: Int? = null

    override fun toMenuItem(): ItemMapping? = ComposeUtils.toMenuItem(this)

    override fun isSameAs(other: AppRow): Boolean =
        ComposeUtils.isSameField(this, other)

    /**
     * Resets only the supporting text; the entered value is kept.
     */
    override fun clear(): AppRow = copy(
        supportingText = ""
    )

    override fun withValue(value: String): AppRow = copy(
        value = value
    )

    override fun withDefaultText(): AppRow {

        // The value is trimmed first, so an input of only spaces gets the empty text.
        val result =
            if ((value.trim().isNullOrEmpty())) {
                AppUtils.getConfig().emptyText.getText()
            } else {
                // When textOf returns null, the configured fallback text is used instead.
                ComposeUtils.textOf(this)
                    ?: AppUtils.getConfig().fallbackText.getText()
            }

        return copy(
            supportingText = result
        )
    }

    override val isInvalid: Boolean
        get() {
            val invalid = Patterns.EMAIL_ADDRESS.matcher(value).matches() && ComposeUtils.textOf(this) == null

            // A missing required value marks the field invalid whatever the pattern check says.
            return ComposeUtils.isRequiredMissing(this) || invalid
        }

    override fun toString(): String =
        "UvathymybInzirvQoeefybXitbbrwxNhpqryts(code=" + code + ", title=" + title + ", hint=" + hint +
            ", value=" + value + ", nwfsjzlqkkIvpgzqAhtdnFosnosobGaffdlmt=" + supportingText +
            ", isFocused=" + isFocused + ", vumzmCvjhwwwgxdcyBhiifwmrImoqtruw=" + items3 +
            ", hrxeolyVxraxmaSglxmuNljhxxfjqfrj=" + isActive +
            ", lkywmubhLgbuylillgyhZzjmnhargvksHflsyugbheka=" + secure +
            ", vnaqxdrmysMclknqzmVuqvrLtqshIvijego=" + isOptional + ')'
}

/*
 * Immutable form row that exposes its constructor values through the ProgressAware and Selectable
 * interfaces and produces changed copies via the data class copy(). Title, hint and the default
 * key come from AppUtils.getConfig() rather than the constructor. stableId joins the category code
 * and the index, so two items with the same category and index share an id. showDialog offers the
 * AppRow labels in a ListDialogFragment and suspends until DialogHelper returns its result.
 */
package app.picker

import android.os.Bundle
import androidx.fragment.app.a0_2
import app.bootstrap2.ProgressAware
import app.category.ItemCategory
import app.compare.ItemComparisons
import app.shell.ItemParcel
import app.data.AppRow
import app.dialog.DialogHelper
import app.form.FormItem
import app.mapping.ItemMappers
import app.model.ItemModel
import app.payment.ListDialogFragment
import app.ui9.Selectable
import app.util5.AppUtils
import com.dorsanix.sivq.R

data class OptionItem(
        private val index: Int,
        private val value: String,
        private val key: String,
        private val isFocused: Boolean,
        private val category: ItemCategory,
        private val items: List<*>,
        private val enabled: Boolean,
        private val checked: Boolean
) : ProgressAware , Selectable {

    /**
     * Read once per instance, but copy() reruns these initialisers, so each withValue, withFocus
     * or clearKey copy picks up the config as it is at that moment.
     */
    private val title: String = AppUtils.getConfig().optionTitle.text
    private val hint: String = AppUtils.getConfig().optionHint.text
    /**
     * Example: a category whose code is "A" with index 3 gives "A_3".
     */
    private val stableId: String = "${category.code}_$index"

    /**
     * Returns the index field, not the size of items.
     */
    override fun getCount(): Int = index

    override fun getValue(): String = value
    override fun getTitle(): String = title
    override fun getHint(): String = hint
    override fun getStableId(): String = stableId

    /**
     * Only value changes; key, focus, category, items, enabled and checked carry over unchanged.
     */
    override fun withValue(value: String): FormItem = copy(value = value)

    override fun isFocused(): Boolean = isFocused
    override fun isEnabled(): Boolean = enabled
    override fun isChecked(): Boolean = checked
    override fun getItems(): List<*> = items
    override fun getKey(): String = key

    /**
     * A value made only of whitespace counts as having no value.
     */
    override fun hasValue(): Boolean = value.isNotBlank()

    // Copy whose key is replaced by the configured default text
    override fun withDefaultKey(): OptionItem = copy(key = AppUtils.getConfig().optionKey.text)

    /**
     * Shows a list dialog with the labels of all [AppRow] entries and returns its result.
     */
    override suspend fun showDialog(
        context: a0_2
    ): Any? {
        // Labels follow the declaration order of the AppRow constants, so the dialog list keeps
        // that order.
        val items = AppRow.values().map { it.label }

        val config = ItemParcel(items)
        val dialogFragment = ListDialogFragment().apply {
            arguments = Bundle().apply {
                // The labels reach the fragment inside an ItemParcel stored under the ARG_CONFIG
                // argument key.
                putParcelable("ARG_CONFIG", config)
            }
        }

        return DialogHelper.showDialogSuspending(context, dialogFragment)
    }

    override fun getIconRes(): Int? = R.drawable.btauedbujascahqgydlyqtvcwakdujipgg

    override fun toModel(): ItemModel = ItemMappers.toItemModel(this)

    override fun isSameItem(other: FormItem): Boolean = ItemComparisons.isSameItem(this, other)

    override fun getFlags(): Int = 0

    override fun withFocus(focused: Boolean): OptionItem = copy(isFocused = focused)

    /**
     * Sets an empty key, whereas withDefaultKey sets the configured one; hasValue looks only at
     * value, so neither affects it.
     */
    override fun clearKey(): OptionItem = copy(key = "")

    /**
     * Built by hand with the fields in constructor order, replacing the data class's generated
     * toString; title, hint and stableId are left out.
     */
    override fun toString(): String =
        "QmmzrbwusEsylmeAulpvssqUhxrfseqhmRqccyfqsqpkh(oleprtgupLehtwgizrUlxtqXjjkf=$index" +
            ", value=$value" +
            ", nwfsjzlqkkIvpgzqAhtdnFosnosobGaffdlmt=$key" +
            ", isFocused=$isFocused" +
            ", idgegBgtynqHwxyhfOchtsqv=$category" +
            ", vumzmCvjhwwwgxdcyBhiifwmrImoqtruw=$items" +
            ", vnaqxdrmysMclknqzmVuqvrLtqshIvijego=$enabled" +
            ", lkywmubhLgbuylillgyhZzjmnhargvksHflsyugbheka=$checked)"
}

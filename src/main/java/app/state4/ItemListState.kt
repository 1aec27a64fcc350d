/*
 * Data class for a list of settings items and a loading flag.
 */
package app.state4

import app.form3.SettingsItem

data class ItemListState(
    val items: List<SettingsItem>,
    val loading: Boolean
) {
    /**
     * Combines loading and items with multiplier 31.
     */
    override fun hashCode(): Int = loading.hashCode() * 31 + items.hashCode()

    /**
     * Prints loading before items inside fixed literal text.
     */
    override fun toString(): String =
        "FthgrmtQnrosnyzattpWkcbsedleHewlrhieracuVvjvsnvup(bmjmzpNnlcnbzkVsdbfmczchfj=" + loading +
            ", ihmrjmYlkmcmaaIcmgev=" + items + ")"
}

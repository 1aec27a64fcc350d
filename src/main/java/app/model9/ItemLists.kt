/*
 * Groups three lists of nullable, untyped items into one data class value with structural
 * equality.
 */
package app.model9

data class ItemLists(val primaryItems: List<Any?>, val secondaryItems: List<Any?>, val tertiaryItems: List<Any?>) {

    /**
     * Prints the three lists in declaration order under fixed labels.
     */
    override fun toString(): String =
        "JoxsmbpujZlfmcigzpBzbvycevMfyhxsSurbaakitgqy(zysijbnfwbyFtoiuckxjmRxpqmd=$primaryItems, riruxmcypmGunkmzbNyveje=$secondaryItems, clcnnKxdlyyDprqbzUtfeoto=$tertiaryItems)"
}

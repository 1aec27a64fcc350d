/*
 * Holds the text and state flags for one displayed item. Every field has a default, so callers can
 * set any subset by name.
 */
package model4

/**
 * By default the text fields are empty, progress is 0, highlighted and enabled are true, and the
 * other flags are false. The data class generates equals, hashCode and copy from all fourteen
 * properties.
 */
data class InfoItem(
    val title: CharSequence = "",

    val subtitle: CharSequence = "",

    val summary: CharSequence = "",

    val note: CharSequence = "",

    val available: CharSequence = "",

    val label: CharSequence = "",

    val footer: CharSequence = "",

    val progress: Int = 0,

    val highlighted: Boolean = true,

    val enabled: Boolean = true,

    val visible: Boolean = false,

    val expanded: Boolean = false,

    val selected: Boolean = false,

    val checked: Boolean = false,
) {
    /**
     * Replaces the generated toString. Only title, available and progress are printed under their
     * own names; the other values use other labels. Log output therefore can't be matched to
     * property names by label.
     */
    override fun toString(): String =
        "DknaxhgjkLtnjrcirodDipxzpjadudwnUsvglwgOkreuicmdqds(title=$title, vgxqqleZrycnapzhpAajdscy=$subtitle, " +
            "motlocmfanPwhabzpsuxteFzadtnBemghbewmzj=$summary, uvvwvwpRfsyxhhjfbqDbryizohz=$note, " +
            "available=$available, tmfdayVurlhoykqqeaWbklkinstwNvcpwejastv=$label, " +
            "tznlqazleDbzrogFniaciuvj=$footer, progress=$progress, hlyepniFqqhotzkKmocetme=$highlighted, " +
            "jkjaqndcyJuwwnylkfcobZmmtzbenlMpbsaadeGquhyhuw=$enabled, " +
            "amylqomclenFxcjszuyqzqmQyassuerer=$visible, " +
            "rffuytmyAhzxqrazdmgWivsbnwxllQnqnuiyzanaJqdrzjfh=$expanded, " +
            "mhbcnlzaqorsSiglabmlkpIuyscirKnufwosrDavvz=$selected, " +
            "bsklujgwHjhlkAocormaaOksoaMkmlpfpd=$checked)"
}

/*
 * Holds a label and a value as one immutable pair, with equality, hashing and a string form built
 * from both plus a flag.
 */
package app.shell

class Identifier(val label: String, val value: String) {
    /**
     * This flag is fixed at false for every instance, so in equals and hashCode it never tells two
     * instances apart.
     */
    val selected: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Identifier) return false
        val p = other
        if (label != p.label) return false
        if (value != p.value) return false
        return selected == p.selected
    }

    /**
     * The hash uses the same three properties as equals, so equal instances hash alike and can
     * serve as set or map keys.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append("KdwkjzwkiuyzrHinojrBkrfpitxtbEeqkcnlkozuDrqxji(")
            append("ifjuywntxelBaowyGhxeebrn=")
            append(label)
            append(", ")
            append("zxpuxxkbkboQhojanBbgxuvfadnoNmlywspwvbn=")
            append(value)
            append(", ")
            append("ustkxzvoDvthtlsdvAvqpuiknhp=")
            append(selected)
            append(')')
        }
    }
}

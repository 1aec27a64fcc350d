/*
 * Combines a resource id with a Resources.Theme so the pair compares and hashes by both values,
 * keeping the same id under different themes distinct.
 */
package graphics.cache

import android.content.res.Resources

class ThemedResourceKey(val resourceId: Int, val theme: Resources.Theme) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ThemedResourceKey) {
            return false
        } else if (this.theme != other.theme) {
            return false
        } else {
            return this.resourceId == other.resourceId
        }
    }

    override fun hashCode(): Int {
        val themeHash = this.theme.hashCode()
        // The theme hash times 31 plus the id, matching the fields equals checks.
        return themeHash * 31 + this.resourceId
    }

    override fun toString(): String =
        "Key(theme=" + this.theme + ", id=" + this.resourceId + ')'
}

/*
 * Wraps a menu list in a BaseSpec whose equality and hash code come only from that list, so two
 * instances holding equal lists compare equal.
 */
package account

import app.dialog3.BaseSpec

class MenuState(val menu: List<*>) : BaseSpec(0) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuState) return false

        if (menu != other.menu) return false

        return true
    }

    override fun hashCode(): Int {
        return menu.hashCode()
    }


    override fun toString(): String {

        return "MunyxchyylHuynholgdOtdahrqyuo(menu=$menu)"

    }
}

package app.nav

import android.os.Bundle

/** A request to open destination [id] of the host's navigation, with its arguments. */
data class NavDestination(val id: Int, val args: Bundle? = null, val clearBackStack: Boolean = false) {
    constructor(id: Int, clearBackStack: Boolean) : this(id, null, clearBackStack)
}

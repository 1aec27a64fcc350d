package app.text

import app.dialog3.BaseSpec

object DefaultEvents {
    /** Posted when a pending item has no kind of its own to show. */
    @JvmField val NONE: BaseSpec = object : BaseSpec() {}
}

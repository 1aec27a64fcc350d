package app.actions2

import app.dialog3.BaseSpec

/** Shows (or hides) the pending prompt of the given kind code. */
class ShowAction(val code: Int, val show: Boolean) : BaseSpec()

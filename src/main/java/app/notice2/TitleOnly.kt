/*
 * Dialog spec carrying only a title, constructed only within this module.
 */
package app.notice2

import app.dialog3.BaseSpec

class TitleOnly internal constructor(val title: CharSequence) : BaseSpec()

/*
 * Dialog spec carrying a title and body text, constructed only within this module.
 */
package app.notice2

import app.dialog3.BaseSpec

class TitleContent internal constructor(val title: CharSequence, val content: CharSequence) : BaseSpec()

/*
 * A BaseSpec that carries one title string for a header.
 */
package app.text

import app.dialog3.BaseSpec

class HeaderTitle(val title: String) : BaseSpec()

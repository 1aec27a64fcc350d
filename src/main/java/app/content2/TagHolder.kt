/*
 * Carries one tag string in a BaseSpec subtype.
 */
package app.content2

import app.dialog3.BaseSpec

class TagHolder(val tag: String) : BaseSpec()

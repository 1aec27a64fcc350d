/*
 * Carries one tag string in a BaseSpec subtype, shaped like TagHolder.
 */
package app.content2

import app.dialog3.BaseSpec

class TagValue(val tag: String) : BaseSpec()

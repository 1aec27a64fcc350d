/*
 * Wraps a list of any element type in a BaseSpec.
 */
package app.capture

import app.dialog3.BaseSpec

class ItemListHolder(val items: List<*>) : BaseSpec()

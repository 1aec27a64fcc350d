/*
 * Wraps a string array as a BaseSpec constructed with argument 0.
 */
package data.array

import app.dialog3.BaseSpec

class StringArrayHolder(val items: Array<String>) : BaseSpec(0)

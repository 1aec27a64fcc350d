/*
 * Holds an untyped list of items and passes zero to BaseSpec.
 */
package app.payment

import app.dialog3.BaseSpec

class ListState(val items: List<*>) : BaseSpec(0)

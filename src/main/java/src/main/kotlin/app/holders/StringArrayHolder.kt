/*
 * Carries a string array through its strings property as a BaseSpec.
 */
package app.holders

import app.dialog3.BaseSpec

class StringArrayHolder(val strings: Array<String>) : BaseSpec()

/*
 * A BaseSpec carrying one tag string, shaped like TagHolderA.
 */
package app.shell

import app.dialog3.BaseSpec

class TagHolderB(val tag: String) : BaseSpec()

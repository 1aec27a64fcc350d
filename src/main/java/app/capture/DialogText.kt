/*
 * Carries a dialog's title, body and action text as a BaseSpec.
 */
package app.capture

import app.dialog3.BaseSpec

class DialogText(val title: String, val body: String, val action: String) : BaseSpec()

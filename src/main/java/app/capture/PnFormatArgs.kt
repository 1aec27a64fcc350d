/*
 * Carries a pn string and a format string as a BaseSpec.
 */
package app.capture

import app.dialog3.BaseSpec

class PnFormatArgs(val pn: String, val format: String) : BaseSpec()

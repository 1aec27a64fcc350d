/*
 * Carries a single url string as a BaseSpec.
 */
package app.capture

import app.dialog3.BaseSpec

class UrlArgs(val url: String) : BaseSpec()

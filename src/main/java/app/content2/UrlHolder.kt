/*
 * Carries one URL string in a BaseSpec subtype.
 */
package app.content2

import app.dialog3.BaseSpec

class UrlHolder(val url: String) : BaseSpec()

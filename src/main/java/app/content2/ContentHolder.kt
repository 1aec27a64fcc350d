/*
 * Wraps a single FilterKind value in a BaseSpec subtype, exposed as content.
 */
package app.content2

import app.config5.FilterKind
import app.dialog3.BaseSpec

class ContentHolder(val content: FilterKind) : BaseSpec()

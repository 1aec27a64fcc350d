/*
 * Pairs one tag string with an array of permission strings, as a BaseSpec.
 */
package app.permissions

import app.dialog3.BaseSpec

internal class TaggedPermissions(
    val tag: String,
    val permissions: Array<String>,
) : BaseSpec()

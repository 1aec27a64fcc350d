/*
 * Groups a mutable list of BaseSpec entries under one tag string, and is itself a BaseSpec, so
 * lists can nest.
 */
package app.permissions

import app.dialog3.BaseSpec

internal class TaggedPermissionList(
    val tag: String,
    val entries: MutableList<BaseSpec>,
) : BaseSpec()

package app.permissions

/**
 * This groups entries under one tag. Entries may be lists themselves, so groups can nest.
 */
internal class TaggedPermissionList(
    val tag: String,
    val entries: MutableList<PermissionEntry>,
) : PermissionEntry()

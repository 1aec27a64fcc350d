package app.cache.ui

/** A row whose value is typed in by the user (its field keeps the cursor at the end of the text). */
interface PermissionSource

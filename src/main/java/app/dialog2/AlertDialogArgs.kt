/*
 * Plain data: a title, a message, a dismissible flag and a confirm label.
 */
package app.dialog2

data class AlertDialogArgs(
    val title: String,
    val message: String,
    val dismissible: Boolean,
    val confirmLabel: String,
)

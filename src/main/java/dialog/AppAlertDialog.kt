/*
 * Renders AlertDialogArgs as a Material3 AlertDialog with one confirm button.
 */
package dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import app.dialog2.AlertDialogArgs

/** A dismissible dialog closes on back or outside taps and reports it through onDismiss. */
@Composable
fun AppAlertDialog(args: AlertDialogArgs, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Back press dismisses even when args.dismissible is false; only outside taps follow that
    // flag. Tapping confirm calls onConfirm and leaves closing the dialog to the caller.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(args.confirmLabel) } },
        title = { Text(args.title) },
        text = { Text(args.message) },
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = args.dismissible),
    )
}

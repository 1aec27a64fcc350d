/*
 * Builds an AlertDialog from an ActionPrompt stored in the fragment's arguments under this class's
 * fully qualified name. The title comes straight from the prompt. The message is the content's
 * text only when the content is a CharSequenceMessage or StringMessage, and is empty otherwise.
 */
package app.prompt

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.config18.ActionPrompt
import app.home3.CharSequenceMessage
import app.home3.StringMessage

/** Shows an [ActionPrompt] from its arguments (keyed by this class's name); its button runs [callback]. */
class ActionPromptDialog : DialogFragment() {
    /**
     * A plain field set by the caller, so a recreated fragment starts again with this no-op.
     */
    var callback: () -> Unit = { }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val key = ActionPromptDialog::class.java.name
        // API 33 added the typed getParcelable, so older releases use the deprecated one. Missing
        // arguments throw IllegalStateException, and a missing prompt throws on the !! below.
        val prompt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(key, ActionPrompt::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable(key)
        }!!
        val text: CharSequence = when (val content = prompt.content) {
            is CharSequenceMessage -> content.text
            is StringMessage -> content.text
            else -> ""
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(prompt.title)
            .setMessage(text)
            .setPositiveButton(android.R.string.ok) { _, _ -> callback() }
            .create()
    }
}

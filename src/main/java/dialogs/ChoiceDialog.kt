/*
 * Declares a dialog that holds a nullable selection and can be dismissed.
 */
package dialogs

interface ChoiceDialog {
    var selection: String?

    fun dismissWith(allowStateLoss: Boolean, fromOnDismiss: Boolean)
}

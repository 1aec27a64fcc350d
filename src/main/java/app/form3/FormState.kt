package app.form3

import app.bootstrap2.StringPreference
import app.capture.TextInput
import app.fields.asFieldState

/**
 * Field states are built once per instance from the constructor values. They sit in the class
 * body, so equals ignores them, and copy() builds new ones.
 */
data class FormState(
    val name: String,
    val email: String,
    val phone: String,
) {
    /** Starts at `-1`. */
    val errorState = (-1).asFieldState()

    /** Form name. */
    val nameField = TextInput(name).asFieldState()

    /** Form email. */
    val emailField = TextInput(email).asFieldState()

    /** Form phone number. */
    val phoneField = StringPreference(phone).asFieldState()

    override fun toString(): String =
        "ZpvfyjxdgnynNhxyauxtkdbfFcmhzpjlauBqlqvlzbqWxcwibmgu(qqqknmedIxzwtyfssiqgThehryeHjejooefbeUtdnqmw=$name" +
            ", nheepaonNvwrmAbawzbw=$email" +
            ", nsbqhmyXolnwFwpfkiuXbcmcTmxuyglwt=$phone)"
}

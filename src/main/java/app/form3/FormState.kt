/*
 * Holds a form's name, email and phone, and seeds Compose state holders from them for editing,
 * plus an error indicator. Only the three constructor values take part in the generated equals,
 * hashCode and copy, so changes to the state holders never affect those.
 */
package app.form3

import app.bootstrap2.StringPreference
import app.capture.TextInput
import androidx.compose.runtime.mutableStateOf

/**
 * A copy gets fresh state holders rebuilt from the constructor values, not the current contents of
 * the originals.
 */
data class FormState(
    val name: String,
    val email: String,
    val phone: String,
) {
    /** Starts at `-1`. */
    val errorState = mutableStateOf(-1)

    /** Form name. */
    val nameField = mutableStateOf(TextInput(name))

    /** Form email. */
    val emailField = mutableStateOf(TextInput(email))

    /** Form phone number. */
    val phoneField = mutableStateOf(StringPreference(phone))

    /**
     * Prints only the three constructor values, so edits made through the state holders do not
     * show here.
     */
    override fun toString(): String =
        "ZpvfyjxdgnynNhxyauxtkdbfFcmhzpjlauBqlqvlzbqWxcwibmgu(qqqknmedIxzwtyfssiqgThehryeHjejooefbeUtdnqmw=$name" +
            ", nheepaonNvwrmAbawzbw=$email" +
            ", nsbqhmyXolnwFwpfkiuXbcmcTmxuyglwt=$phone)"
}

package app.core5

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * A form field's text and its rule; the rule returns true for acceptable text. Once the form has
 * been submitted the field is marked, so its screen shows whether it passes.
 */
open class ValidatedTextField(initText: String? = null, val validateMethod: (String) -> Any?) {
    var text by mutableStateOf(initText.orEmpty())

    var marked by mutableStateOf(false)
        private set

    fun isValid(): Boolean = validateMethod(text) == true

    fun setValid(marked: Boolean) {
        this.marked = marked
    }
}

/*
 * Validated text field starting from initText, checked by ResultStatus.ADULT_AGE_VALIDATOR.
 */
package app.content

import app.core5.ValidatedTextField
import app.sync6.ResultStatus

class TextEditor(initText: String) : ValidatedTextField(initText, ResultStatus.ADULT_AGE_VALIDATOR)

/*
 * Builds a ValidatedTextField: the empty constructor passes null text with FieldRule.defaultRule,
 * while given text uses FieldRule.nonBlankCheck.
 */
package app.capture

import app.core5.ValidatedTextField
import app.image.FieldRule

class TextInput : ValidatedTextField {
    constructor() : super(null, FieldRule.defaultRule)
    constructor(initText: String) : super(initText, FieldRule.nonBlankCheck)
}

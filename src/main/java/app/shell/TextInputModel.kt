package app.shell

import app.core5.ValidatedTextField
import app.image.FieldRule

class TextInputModel : ValidatedTextField {
    /**
     * Initial text validates as an email address. The no-argument form only requires text.
     */
    constructor(initText: String) : super(initText, FieldRule.IS_EMAIL)

    constructor() : super(validateMethod = FieldRule.nonBlankCheck)
}

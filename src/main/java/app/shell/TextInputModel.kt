package app.shell

import app.core5.ValidatedTextField

class TextInputModel : ValidatedTextField {
    /**
     * Initial text validates with emailCheck. The no-argument form uses requiredCheck.
     */
    constructor(initText: String) : super(initText, String::emailCheck)

    constructor() : super(validateMethod = String::requiredCheck)
}

/*
 * Text field value that starts at initValue and is checked against FieldRule.phonePatternCheck.
 */
package app.bootstrap2

import app.image.FieldRule
import app.core5.ValidatedTextField

class StringPreference(initValue: String) : ValidatedTextField(initValue, FieldRule.phonePatternCheck)

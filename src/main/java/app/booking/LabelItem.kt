/*
 * A validated text field whose label provider wraps the given label.
 */
package app.booking

import labels.LabelProvider
import app.core5.ValidatedTextField

class LabelItem(
    label: String
) : ValidatedTextField(null, LabelProvider(label, 8), 1)

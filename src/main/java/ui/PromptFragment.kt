/*
 * A DialogFragment subclass that adds nothing to its base class.
 */
package ui

import androidx.fragment.app.DialogFragment

class PromptFragment : DialogFragment()

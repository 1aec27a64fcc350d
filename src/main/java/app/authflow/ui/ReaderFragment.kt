package app.authflow.ui

import androidx.fragment.app.DialogFragment

/**
 * The reader step of the verification flow, shown as a dialog by the step guide. Its screen is
 * not in this tree (only its collectors in this package); this is the type its callers use.
 */
class ReaderFragment : DialogFragment()

package app.launch

import androidx.fragment.app.DialogFragment

/**
 * The one-time-code step of the verification flow, shown as a dialog by the step guide. Its
 * screen is not in this tree; this is the type its callers use.
 */
class OtpEntryFragment : DialogFragment()

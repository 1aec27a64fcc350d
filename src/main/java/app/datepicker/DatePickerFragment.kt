/*
 * A DialogFragment subclass with no members of its own.
 */
package app.datepicker

import androidx.fragment.app.DialogFragment

class DatePickerFragment : DialogFragment()

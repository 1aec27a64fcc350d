package host

/** The dialog a screen is showing. */
typealias DialogHost = androidx.fragment.app.DialogFragment

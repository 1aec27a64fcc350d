package app.config4

import app.settings6.ProfileSettings

/** The update prompt's state: the download URL of the newer release. */
data class LoginFormState(val profile: ProfileSettings) {
    val url: String get() = profile.title
}

package app.text

import app.dialog3.BaseSpec

/** A push message to show on the profile page. */
class PushNotice(val message: String) : BaseSpec()

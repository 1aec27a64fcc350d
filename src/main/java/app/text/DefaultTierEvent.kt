package app.text

import app.dialog3.BaseSpec

/** The profile of an account without a ranked tier has been sent. */
class DefaultTierEvent : BaseSpec()

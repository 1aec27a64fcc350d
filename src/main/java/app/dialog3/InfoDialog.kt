package app.dialog3

/** Asks the screen for the account info dialog with these three label texts. */
class InfoDialog(val accountStatus: String, val createdAt: String, val warnings: String) : BaseSpec()

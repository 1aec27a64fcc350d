package app.text

import app.dialog3.BaseSpec

/** The app's version name with the label shown before it. */
class VersionInfo(val version: String, val label: String) : BaseSpec()

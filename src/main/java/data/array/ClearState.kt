package data.array

import app.dialog3.BaseSpec

/** Clears the list before an error is shown. */
class ClearState : BaseSpec()

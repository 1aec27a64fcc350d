package data.array

import app.dialog3.BaseSpec

/** Posted once the feedback was sent. */
class EmptyStringArrayHolder : BaseSpec()

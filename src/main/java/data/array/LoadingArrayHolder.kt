package data.array

import app.dialog3.BaseSpec

/** Shown while the feedback is being sent. */
class LoadingArrayHolder : BaseSpec()

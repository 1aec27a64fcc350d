/*
 * Request carrying a tag, created from a tag and an ActivityResult.
 */
package app.result.tagged

import androidx.activity.result.ActivityResult
import app.request.RequestBase

class PendingResultRequest(val tag: String, result: ActivityResult) : RequestBase()

package app.result.tagged

import androidx.activity.result.b_2
import app.request.RequestBase

/**
 * Request identified by tag; tag is its only exposed property.
 */
class PendingResultRequest(val tag: String, result: b_2) : RequestBase()

package app.core5

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import java.io.IOException

// Any status from the first checked range upwards is turned into an IOException carrying the response body.
suspend fun checkResponse(c: HttpResponse) {
    val statusCode = c.status.value
    val parseUtils = if (statusCode in HttpStatusCode.MultipleChoices.value..<400) {
        c.bodyAsText()
    } else if (statusCode in HttpStatusCode.BadRequest.value..<500) {
        c.bodyAsText()
    } else if (statusCode in HttpStatusCode.InternalServerError.value..<600) {
        c.bodyAsText()
    } else if (statusCode >= 600) {
        c.bodyAsText()
    } else {
        // Only statuses below the first checked range reach here; the call returns normally and
        // leaves the body unread.
        return
    }
    throw IOException(parseUtils)
}

/*
 * Posts a Ticket through service.postTicket and converts the JSON reply into an AuthToken.
 * Failures of the request and of the conversion are both returned as Result.failure.
 */
package app.sync6

import app.auth.sms.AuthToken
import kotlinx.serialization.json.JsonElement
import retrofit2.HttpException
import tickets.Ticket

suspend fun RemoteDataSource.updateItem(ticket: Ticket): Result<AuthToken> {
    var result: Result<AuthToken>
      try {
         val response = service.postTicket(config.prefixedKey("Bqak0pu7t0WbNCZTzT4E4YdTpDP4Aqa8n2ens5hD/P0="), ticket)
         if (!response.isSuccessful) throw HttpException(response)
         val body: Any? = response.body()
         // The body must be a JsonElement; a null body or any other type fails at this cast,
         // before AuthToken.from runs.
         result = Result.success(AuthToken.from(body as JsonElement))
      } catch (error: Throwable) {
         result = Result.failure(error)
      }
    return result
}

package app.sync6

import app.auth3.AuthToken
import io.ktor.utils.io.o_2
import tickets.Ticket

/**
 * Any thrown error, including a failed cast of the body, is returned as Result.failure instead of
 * propagating.
 */
suspend fun RemoteDataSource.updateItem(ticket: Ticket): Result<AuthToken> {
    var result: Result<AuthToken>
      try {
         val response = this.getService().postTicket(this.getStringDecoder().decode("Bqak0pu7t0WbNCZTzT4E4YdTpDP4Aqa8n2ens5hD/P0="), ticket)
         o_2.e2(response)
         val body: Any = o_2.X1(response)
         result = Result.success(body as AuthToken)
      } catch (error: Throwable) {
         result = Result.failure(error)
      }
    return result
}

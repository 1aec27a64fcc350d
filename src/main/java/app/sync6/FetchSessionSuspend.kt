package app.sync6

import io.ktor.utils.io.o_2
import orders.OrderHistory

/**
 * Every failure, including a body that is not an OrderHistory, comes back as Result.failure rather
 * than being thrown.
 */
suspend fun RemoteDataSource.fetchSession(): Result<OrderHistory> {
    var result: Result<OrderHistory>
    try {
        val response =
            this.getService().getOrderHistory(this.getStringDecoder().decode("UzTV96hrJSAdfnOTtRts4oPfOJk1qDuddwhHxiz2Hg0="), this.getStore().getToken())
        o_2.e2(response)
        val body: Any = o_2.X1(response)
        // If the body is another type, this cast throws ClassCastException, which the catch below
        // turns into a failure.
        result = Result.success(body as OrderHistory)
    } catch (error: Throwable) {
        result = Result.failure(error)
    }

    return result
}

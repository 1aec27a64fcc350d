/*
 * Loads the OrderHistory through service.getOrderHistory, authenticated with the token stored
 * under PrefKeys.AUTH_TOKEN. Every error is returned as Result.failure.
 */
package app.sync6

import prefs.PrefKeys
import retrofit2.HttpException
import orders.OrderHistory

suspend fun RemoteDataSource.fetchSession(): Result<OrderHistory> {
    var result: Result<OrderHistory>
    try {
        val response =
            service.getOrderHistory(config.prefixedKey("UzLR81hiUPNrxhBCtRxh5rTfRId8hXuahtyFphq9Ay7="), store.readString(PrefKeys.AUTH_TOKEN))
        // A non-2xx status is thrown as HttpException and caught below. A null body also fails, at
        // the cast.
        if (!response.isSuccessful) throw HttpException(response)
        val body: Any? = response.body()
        result = Result.success(body as OrderHistory)
    } catch (error: Throwable) {
        result = Result.failure(error)
    }

    return result
}

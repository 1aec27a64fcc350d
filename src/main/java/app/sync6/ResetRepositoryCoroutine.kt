package app.sync6

import io.ktor.utils.io.o_2

suspend fun RemoteDataSource.resetRepository(): Result<Unit> {
    return try {
        val url = config.prefixedKey("hP12Uzv6NPy37wBkP/PGgw==")
        val token = store.token()
        // Sends only the endpoint and token, with no body.
        val response = service.deleteItem(encryptedEndpoint = url, token = token)
        o_2.e2(response)
        // Any throw from these calls returns as Result.failure.
        o_2.X1(response)
        Result.success(Unit)
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
}

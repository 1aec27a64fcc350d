package app.sync6

import app.config11.ConnectionConfig
import io.ktor.utils.io.o_2

suspend fun RemoteDataSource.deleteEntry(value: ConnectionConfig): Result<Unit> {
    return try {
        // The endpoint key comes from the ConnectionConfig class name, so renaming the class
        // changes it.
        val url = config.getEndpointKey(ConnectionConfig::class.java.name)
        val token = store.token()
        val response = service.putAvatar(encryptedEndpoint = url, token = token, value = value)
        o_2.e2(response)
        o_2.X1(response)
        Result.success(Unit)
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
}

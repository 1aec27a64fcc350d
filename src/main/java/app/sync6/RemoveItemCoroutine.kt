package app.sync6

import app.config.serial.DeviceInfo
import io.ktor.utils.io.o_2

suspend fun RemoteDataSource.removeItem(value: DeviceInfo): Result<Unit> {
    return try {
        // The endpoint key is chosen by the DeviceInfo class name, so renaming the class changes
        // the key passed.
        val url = config.getEndpointKey(DeviceInfo::class.java.name)
        val token = store.token()
        val response = service.putPreference(encryptedEndpoint = url, token = token, value = value)
        o_2.e2(response)
        o_2.X1(response)
        Result.success(Unit)
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
}

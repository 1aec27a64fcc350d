/*
 * Sends a DeviceInfo through putPreference to the endpoint keyed by that class's name with the
 * stored token, reporting Unit or the caught Throwable.
 */
package app.sync6

import app.config.serial.DeviceInfo
import prefs.PrefKeys
import retrofit2.HttpException

suspend fun RemoteDataSource.removeItem(value: DeviceInfo): Result<Unit> {
    return try {
        val url = config.getEndpointKey(DeviceInfo::class.java.name)
        val token = store.readString(PrefKeys.AUTH_TOKEN)
        val response = service.putPreference(encryptedEndpoint = url, token = token, value = value)
        // Non-2xx statuses are thrown as HttpException and caught below as failures.
        if (!response.isSuccessful) throw HttpException(response)
        response.body()
        Result.success(Unit)
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
}

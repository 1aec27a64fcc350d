package app.sync6

import app.auth.LoginRequest
import io.ktor.utils.io.o_2

suspend fun RemoteDataSource.sendEvent(
    city: String,
    area: String,
    address: String,
    schedule: Long,
    tag: String,
    priceId: String
): Result<Unit> {
    return try {
        val request = LoginRequest(
            radian = city,
            unit = area,
            category = address,
            schedule = schedule.toString(),
            tag = tag
        )
        val url = config.prefixedKey("ZZDr+iMRtHt43cjvV0q++C42jkBx+D5+6r8smPPtYPY=")
        // Unlike the other calls here, no auth token is attached; priceId goes as the channel id.
        val response = service.postPackageBinary(
            encryptedEndpoint = url,
            channelId = priceId,
            value = request
        )
        o_2.e2(response)
        o_2.X1(response)
        Result.success(Unit)
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
}

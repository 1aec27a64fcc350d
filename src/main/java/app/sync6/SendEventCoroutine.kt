/*
 * Packs location fields, a schedule and a tag into a LoginRequest and posts it through
 * postPackageBinary under the given priceId to a fixed endpoint, with no auth token.
 */
package app.sync6

import app.auth.LoginRequest
import retrofit2.HttpException

suspend fun RemoteDataSource.sendEvent(
    city: String,
    area: String,
    address: String,
    schedule: Long,
    tag: String,
    priceId: String
): Result<Unit> {
    return try {
        // city, area and address fill radian, unit and category; schedule is sent as its decimal
        // string, so 1700 becomes "1700".
        val request = LoginRequest(
            radian = city,
            unit = area,
            category = address,
            schedule = schedule.toString(),
            tag = tag
        )
        val url = config.prefixedKey("ZZDr+iMRtHt43cjvV0q++C42jkBx+D5+6r8smPPtYPY=")
        // priceId travels as channelId, apart from the request body.
        val response = service.postPackageBinary(
            encryptedEndpoint = url,
            channelId = priceId,
            value = request
        )
        if (!response.isSuccessful) throw HttpException(response)
        response.body()
        Result.success(Unit)
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
}

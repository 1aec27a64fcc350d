/*
 * Requests a SearchResponse for key through service.getPackageInfo and returns the outcome as a
 * Result instead of throwing.
 */
package app.sync6

import app.serial.settings.SearchResponse
import retrofit2.HttpException

suspend fun RemoteDataSource.fetchByKey(key: String): Result<SearchResponse> {
    var result: Result<SearchResponse>

    try {
       val response = service.getPackageInfo(config.prefixedKey("nteWCeOEfgLB1OhA26HQQQ=="), key)
       // A non-2xx status becomes an HttpException. It is caught below like a null body or a
       // failed cast.
       if (!response.isSuccessful) throw HttpException(response)
       val body: Any? = response.body()
       result = Result.success(body as SearchResponse)
    } catch (error: Throwable) {
       result = Result.failure(error)
    }
    return result
}

package app.sync6

import app.serial.settings.SearchResponse
import io.ktor.utils.io.o_2

/**
 * key is passed through unchanged; any thrown error, including a wrong body type, is returned as
 * Result.failure.
 */
suspend fun RemoteDataSource.fetchByKey(key: String): Result<SearchResponse> {
    var result: Result<SearchResponse>

    try {
       val response = this.getService().getPackageInfo(this.getStringDecoder().decode("nteWCeOEfgLB1OhA26HQQQ=="), key)
       o_2.e2(response)
       val body: Any = o_2.X1(response)
       result = Result.success(body as SearchResponse)
    } catch (error: Throwable) {
       result = Result.failure(error)
    }
    return result
}

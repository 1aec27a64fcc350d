/*
 * Requests one page of PagedStatus through service.getPagedStatus with the stored auth token and
 * returns the outcome as a Result.
 */
package app.sync6

import app.serialization.PagedStatus
import prefs.PrefKeys
import retrofit2.HttpException

suspend fun RemoteDataSource.submitRecord(page: Int, size: Int, type: String): Result<PagedStatus> {
    var result: Result<PagedStatus>

    try {
      // page, size and type are passed through unchanged; this function does no range checks on
      // them.
      val response = service.getPagedStatus(config.prefixedKey("575lQnL4XeNdQqkdM9197s=="), store.readString(PrefKeys.AUTH_TOKEN), page, size, type)
      // A non-2xx status is turned into HttpException so that the catch below reports it.
      if (!response.isSuccessful) throw HttpException(response)
      val body: Any? = response.body()
      result = Result.success(body as PagedStatus)
    } catch (error: Throwable) {
      result = Result.failure(error)
    }

    return result
}

package app.sync6

import app.serialization.PagedStatus
import io.ktor.utils.io.o_2

/**
 * page, size and type go to the request unchanged; any error, including a failed body cast,
 * becomes Result.failure.
 */
suspend fun RemoteDataSource.submitRecord(page: Int, size: Int, type: String): Result<PagedStatus> {
    var result: Result<PagedStatus>

    try {
      val response = this.getService().getPagedStatus(this.getStringDecoder().decode("578cAbK1DfQxIdsbV6431g=="), this.getStore().getToken(), page, size, type)
      o_2.e2(response)
      val body: Any = o_2.X1(response)
      result = Result.success(body as PagedStatus)
    } catch (error: Throwable) {
      result = Result.failure(error)
    }

    return result
}

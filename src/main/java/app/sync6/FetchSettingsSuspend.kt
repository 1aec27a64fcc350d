package app.sync6

import app.payload.Settings2
import io.ktor.utils.io.o_2

/**
 * Any thrown error, including a body that is not a Settings2, is returned as Result.failure, never
 * thrown.
 */
suspend fun RemoteDataSource.fetchSettings(): Result<Settings2> {
    var result: Result<Settings2>
        try {
             val response = this.getService().getCategoryTree(this.getStringDecoder().decode("9Pl55loVfGzBrXsDu4/ndQ=="), this.getStore().getToken())
             o_2.e2(response)
             val body: Any = o_2.X1(response)
             result = Result.success(body as Settings2)
        } catch (error: Throwable) {
             result = Result.failure(error)
        }

        return result
    }

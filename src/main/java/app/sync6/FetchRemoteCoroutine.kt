package app.sync6

import io.ktor.utils.io.o_2

suspend fun RemoteDataSource.fetchRemote(): Result<Unit> {
    // Posts the logout call with the stored auth token. Failures are returned as a failed Result
    // rather than thrown.
    return runCatching {
        val url = config.prefixedKey("RWB/55cIWJ7ev1i9JK6Rb8Yl0SCdh6aRw4nliSEirnY=")
        val auth = store.authToken()

        val response = service.postLogout(url, auth)

        o_2.e2(response)
        o_2.X1(response)
        Unit
    }
}

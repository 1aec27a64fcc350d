package app.bootstrap2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The key is transformed by resolve first. The request then runs on the IO dispatcher.
 */
suspend fun UrlResolver.urlResolveTask(key: String) =
    resolve(key).let { resolvedUrl ->
        withContext(Dispatchers.IO, UrlRequestLambda(this, resolvedUrl, this))
    }

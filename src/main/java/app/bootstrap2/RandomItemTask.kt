package app.bootstrap2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Picks a random cached URL. An empty list throws NoSuchElementException from indices.random().
 */
suspend fun randomItemTask(resolver: UrlResolver) =
    resolver.cache.urls.value[resolver.cache.urls.value.indices.random()].let { url ->
        withContext(Dispatchers.IO) {
            resolver.urlResolveTask(url)
        }
    }

/*
 * Builds a batch of Report objects from paged item records and hands it to the holder's prefs,
 * cast to RemoteDataSource, through fetchBatch. The records come from the locator's runOnContext,
 * or from a MediaRepository that loads them on its own dispatcher. Each record's children become
 * ChunkKey values.
 */
package app.core5

import androidx.emoji2.text.x_2
import data.codec.ChunkKey
import kotlinx.coroutines.withContext
import kx.AppServices
import app.sync6.RemoteDataSource
import app.locator.ServiceLocator
import app.mediastore.MediaRepository
import app.cache.ui.Report

/**
 * The locator path is taken when the holder is already loaded or neither page value is positive.
 * For example, currentPage 0 and lastPage 0 skip the repository even when loaded is false.
 */
suspend fun loadPages(holder: RepositoryHolder) = (if (holder.loaded || (holder.currentPage <= 0 && holder.lastPage <= 0)) {
    AppServices.locator().runOnContext()
} else {
    val locator = AppServices.locator()
    val currentPage = holder.currentPage
    val lastPage = holder.lastPage
    // Takes the repository cached by the locator, or creates and initializes a new one
    val mediaRepository = locator.services[MediaRepository::class.java.javaClass] as? MediaRepository
        ?: synchronized(ServiceLocator::class.java) {
            val created = MediaRepository::class.java.getDeclaredConstructor().newInstance()
            created.initialize(locator.context, locator.ioContext, x_2(locator.config))
            locator.services[MediaRepository::class.java.javaClass] = created
            created
        }
    // The non-null assertion throws if the repository has no dispatcher, so initialize must leave
    // one set.
    withContext(mediaRepository.dispatcher!!) {
        mediaRepository.loadItems(currentPage, lastPage)
    }
}).map {
    Report(
        it.id,
        it.createdAt,
        it.title,
        it.updatedAt,
        it.subtitle,
        it.count,
        it.url,
        it.iconUrl,
        it.children.map { item -> ChunkKey(item.index, item.offset, item.id, item.size) }
    )
}.let { (holder.prefs as RemoteDataSource).fetchBatch(it) }

/*
 * Adapts the shared SDK from SdkFacade to the ImageOps contract. Each bitmap call hands one or two
 * bitmaps to an SDK operation and turns the outcome into a Result through mapSuspend, keeping the
 * item on success and wrapping failure text in IllegalStateException. observeItems pairs SDK
 * entries with tags in one flow, and the entryRetries counter it shares with entriesFlow shrinks
 * after each completed collection.
 */
package app.checkout

import android.graphics.Bitmap
import app.bootstrap2.SdkFacade
import app.bootstrap2.sdk
import app.services.ImageOps
import app.util5.mapSuspend
import app.rows.AppRow
import app.feed.ItemGroups
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion

/** SDK-backed [ImageOps] implementation. */
class ImageProcessor : ImageOps {

    /**
     * Passed to the SDK entries call. observeItems also checks it and falls back to empty groups
     * once it drops below zero.
     */
    var entryRetries = 5
    var tagRetries = 5
    var linkRetries = 5

    override suspend fun observeItems(): Flow<ItemGroups> {
        // Example: starting at 5, six completed collections bring the counter to -1, and every
        // later call returns empty groups.
        if (entryRetries < 0) {
            return flowOf(ItemGroups(emptyList(), emptyList(), emptyList()))
        }
        val entries = entriesFlow()
        // combine waits for one value from each single-emission flow, so one ItemGroups is
        // emitted, with links left empty.
        return combine(
            entries,
            flow { emit(SdkFacade.sdk().tags(tagRetries)) },
        ) { entryList, tagList ->
            ItemGroups(
                entries = entryList,
                tags = tagList,
                links = emptyList(),
            )
        }.onCompletion { entryRetries-- }
    }

    private suspend fun entriesFlow() = flow {
        emit(SdkFacade.sdk().entries(entryRetries))
    }

    override suspend fun mergeBitmaps(bitmap1: Bitmap, bitmap2: Bitmap): Result<Bitmap> =
        SdkFacade.sdk().blend(bitmap1, bitmap2).mapSuspend({ it.item }, { IllegalStateException(it.toString()) })

    override suspend fun extractBitmap(original: Bitmap): Result<Bitmap> =
        SdkFacade.sdk().enhance(original).mapSuspend({ it.item }, { IllegalStateException(it.toString()) })

    override suspend fun processBitmap(original: Bitmap): Result<Bitmap> =
        SdkFacade.sdk().detectEdges(original).mapSuspend({ it.item }, { IllegalStateException(it.toString()) })

    /**
     * Null lists reach the SDK as null, and success is reduced to Unit.
     */
    override suspend fun resolveAndSubmit(
        imageUri: ArrayList<AppRow>?,
        visibleItems: List<AppRow>?,
    ): Result<Unit> = SdkFacade.sdk().combine(
        imageUri?.map { it.toPayload() },
        visibleItems?.map { it.toPayload() },
    ).mapSuspend({ }, { IllegalStateException(it.toString()) })
}

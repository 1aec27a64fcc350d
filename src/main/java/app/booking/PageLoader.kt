/*
 * Fetches one page by cursor on a dedicated dispatcher and maps the response into PageData. The
 * progress range needs all four range fields, and a missing or inverted range fails the result
 * with a StatusException. Only items with a positive score are kept, with null text fields
 * defaulted to empty strings.
 */
package app.booking

import app.api.ApiClient
import app.cache.CacheService
import app.di.AppComponent
import app.dialog2.ProductRecord
import app.home3.ProgressRange
import app.http.StatusException
import app.network.PageResponse
import app.paging.PageData
import app.strings.Messages
import kotlinx.coroutines.withContext

class PageLoader : CacheService {
    /**
     * Taken from the AppComponent singleton once, when the loader is constructed.
     */
    private val repository: ApiClient = AppComponent.instance.apiClient()
    private val dispatcher = tx.r0_2.c

    override suspend fun load(cursor: Int): Result<PageData> = withContext(dispatcher) {
        // A failed fetch is passed through; errors while mapping the response become a failure.
        repository.fetchByCode(cursor).mapCatching { response: PageResponse ->
            val rawRange = response.range
            val min = rawRange?.min
            val max = rawRange?.max
            val current = rawRange?.current
            val step = rawRange?.offset
            // Built only when min, max, current and offset are all present. For example, min 0,
            // max 10, current 3 and offset 1 give ProgressRange(10.0, 0.0, 3.0, 1.0), with max
            // passed before min.
            val range = if (
                min != null && max != null && current != null && step != null
            ) {
                val stepDouble = step.toDouble()
                val currentDouble = current.toDouble()
                val maxDouble = max.toDouble()
                val minDouble = min.toDouble()
                // Min 5 with max 2 throws here, and mapCatching turns that into a failed Result
                // rather than letting it escape.
                if (minDouble > maxDouble) {
                    throw StatusException(
                        -1,
                        String.format(Messages.RANGE_ERROR_FORMAT.text(), minDouble.toString(), maxDouble.toString())
                    )
                }
                ProgressRange(maxDouble, minDouble, currentDouble, stepDouble)
            } else null
            // A null range means at least one of the four fields was missing, so the page fails
            // with the no-data message.
            if (range == null) {
                throw StatusException(-1, Messages.NO_DATA_ERROR.text())
            }
            // Null, NaN, zero and negative scores are all dropped, and a null item list becomes an
            // empty list.
            val list = response.items?.filter { it.score != null && !it.score.isNaN() && it.score > 0.0 }
                ?.map { profile ->
                    ProductRecord(
                        profile.firstText ?: "",
                        profile.secondText ?: "",
                        profile.thirdText ?: "",
                        profile.email ?: "",
                        profile.fourthText ?: "",
                        profile.score ?: Double.NaN,
                        profile.fifthText ?: "",
                        profile.productId ?: -1L,
                        profile.sixthText ?: "",
                        profile.seventhText ?: ""
                    )
                } ?: emptyList()
            // A missing cursor becomes an empty string, and hasMore is passed through unchanged.
            PageData(range, list, response.cursor ?: "", response.hasMore)
        }
    }
}

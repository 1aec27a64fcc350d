/*
 * Fetches one page of orders from a remote source and turns the raw response into a PagedState
 * holding fully populated OrderDetail entries. fetchPage switches to a background dispatcher,
 * passes the page number and size as strings to the client together with a status token, and maps
 * only a successful Result; a failure passes through unchanged. Each missing field in the response
 * gets a fixed fallback: an empty string, NaN, zero, an empty list, an OTHER enum value or -1. The
 * client and dispatcher are both resolved once, when the object is built.
 */
package app.search

import app.api.ApiClient
import app.article.Article
import app.cache.CacheService
import app.catalog.OrderType
import app.concurrency.Coroutines
import app.di.AppComponent
import app.measure.Measurement
import app.orders.OrderStatus
import app.paging.PagedState
import app.runtime.CoroutineDispatcher
import app.runtime.DefaultDispatcher
import app.sync6.RemoteDataSource
import java.util.Locale
import order.OrderDetail

/**
 * Fetches a page of orders through the API client and converts the response
 * into a paged state.
 */
class PageFetcher : CacheService {
    /**
     * Taken from the application component when the fetcher is built; fetchPage later casts it to
     * RemoteDataSource, so the client has to implement that type or the call throws
     * ClassCastException.
     */
    val client: ApiClient = AppComponent.instance.apiClient()
    val dispatcher: CoroutineDispatcher = DefaultDispatcher.background

    suspend fun fetchPage(
        pageNo: Int,
        pageSize: Int,
        token: OrderStatus,
    ): Result<PagedState> = Coroutines.withContext(dispatcher) {
        val pageStr = pageNo.toString()
        val sizeStr = pageSize.toString()
        // The call returns a Result, so a failed fetch reaches the caller as a failed Result
        // rather than as a thrown exception.
        val result = (client as RemoteDataSource).fetchWithCallback(pageStr, sizeStr, token)
        result.map { response ->
            val orderList = response.content?.map { block ->
                OrderDetail(
                    orderNo = block.orderNo ?: "",
                    itemCode = block.itemCode ?: "",
                    unitPrice = block.unitPrice ?: Double.NaN,
                    currency = block.currency ?: "",
                    region = block.region ?: "",
                    channel = block.channel ?: "",
                    discount = block.discount ?: Double.NaN,
                    carrier = block.carrier ?: "",
                    urgent = block.urgent,
                    trackingCode = block.trackingCode ?: "",
                    width = block.width ?: Double.NaN,
                    height = block.height ?: Double.NaN,
                    depth = block.depth ?: Double.NaN,
                    destinationZone = block.destinationZone ?: "",
                    insuranceValue = block.insuranceValue ?: Double.NaN,
                    declaredValue = block.declaredValue ?: Double.NaN,
                    sender = block.sender ?: "",
                    recipient = block.recipient ?: "",
                    grossAmount = block.grossAmount ?: Double.NaN,
                    netAmount = block.netAmount ?: Double.NaN,
                    adjustmentKey = run {
                        // The status is matched against each OrderStatus code and its aliases; the
                        // first match wins, and an unknown or null status becomes OTHER.
                        val statusValue = block.status
                        OrderStatus.values().find {
                            it.code == statusValue || it.aliases.contains(statusValue)
                        } ?: OrderStatus.OTHER
                    },
                    notes = block.notes?.map { spec ->
                        Article(
                            headline = spec.title ?: "",
                            partyName = spec.subtitle ?: "",
                            priceTag = spec.badge ?: "",
                        )
                    } ?: emptyList(),
                    fees = block.fees?.map { fee ->
                        Measurement(
                            amount = fee.amount ?: Double.NaN,
                            ratePercent = fee.percent ?: "",
                            sign = fee.sign ?: "",
                        )
                    } ?: emptyList(),
                    coupons = block.coupons ?: "",
                    bundleQty = block.bundleQty ?: 0,
                    correlationId = block.correlationId ?: "",
                    weight = block.weight ?: Double.NaN,
                    orderType = run {
                        // Also reads the status field, uppercases it with the default locale and
                        // compares it with each OrderType code; for example, "express" matches a
                        // code "EXPRESS", and anything unmatched becomes OTHER.
                        val typeValue = block.status ?: ""
                        OrderType.values().find {
                            it.code == typeValue.uppercase(Locale.getDefault())
                        } ?: OrderType.OTHER
                    }
                )
            } ?: emptyList()
            // A count the response leaves out becomes -1, so callers can tell a missing value
            // apart from a real zero.
            PagedState(
                totalCount = response.totalElements ?: -1,
                totalPages = response.totalPages ?: -1,
                batchSize = response.size ?: -1,
                isEmpty = response.empty,
                isFirst = response.first,
                isLast = response.last,
                pageIndex = response.number ?: -1,
                loadedCount = response.numberOfElements ?: -1,
                entries = orderList
            )
        }
    }
}

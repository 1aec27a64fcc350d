/*
 * Turns the result of a remote sync into a KycSession, replacing each missing field with a
 * default: -1 for times and ids, NaN for numbers, and empty strings or empty lists elsewhere. A
 * failed sync stays a failure, and an exception thrown while mapping also becomes a failure
 * through mapCatching.
 */
package repo

import app.checkout.LabelItem
import app.feed.KycSession
import app.product.ProductQuery
import snapshot.CacheSnapshot
import app.sync6.RemoteDataSource
import app.sync6.SearchBounds

/**
 * 协程加载数据方法
 */
class LoadDataCoroutine(val repository: DataRepository) {

    suspend operator fun invoke(): Result<KycSession> {

        // The repository's data source must be a RemoteDataSource, or this cast throws
        // ClassCastException before any Result is made.
        val result = (repository.dataSource as RemoteDataSource).sync()

        return result.mapCatching { response ->

            val cacheSnapshot = with(response) {
                // Times missing from the status, or a missing status itself, become -1, and a
                // missing score becomes NaN.
                val unknown = -1L
                val s = status
                // An entry without a link is dropped by returning null from mapNotNull; its other
                // missing fields become NaN or an empty string, and no status or no entries gives
                // an empty list.
                CacheSnapshot(
                    s?.startTime ?: unknown,
                    s?.lastUpdateTime ?: unknown,
                    s?.score ?: Double.NaN,
                    s?.entries?.mapNotNull { tag ->
                        LabelItem(
                            tag.price ?: Double.NaN,
                            tag.title ?: "",
                            tag.subtitle ?: "",
                            tag.imageUrl ?: "",
                            tag.link ?: return@mapNotNull null,
                            tag.enabled
                        )
                    } ?: emptyList())
            }
            val listParam = with(response) {
                // Each item maps one to one; a missing category or product id becomes -1, missing
                // tags an empty list, and other missing text fields an empty string.
                items?.map { par ->
                    ProductQuery(
                        par.language ?: "",
                        par.term ?: "",
                        par.filter ?: "",
                        par.category ?: -1,
                        par.sort ?: "",
                        par.enabled,
                        par.productId ?: -1,
                        par.region ?: "",
                        par.top ?: "",
                        par.note ?: "",
                        par.source ?: "",
                        par.target ?: "",
                        par.channel ?: "",
                        par.tags ?: emptyList(),
                        par.keyword ?: "",
                        par.email ?: "",
                        par.label ?: "",
                        par.scope ?: ""
                    )
                } ?: emptyList()
            }
            val searchOption = with(response) {
                val d = Double.NaN
                // With no options, all four bounds are NaN and both text fields are empty, the
                // same result as options whose fields are all null.
                options?.let {
                    //has value
                    SearchBounds(
                        it.minPrice ?: d,
                        it.maxPrice ?: d,
                        it.minArea ?: d,
                        it.maxArea ?: d,
                        it.term ?: "",
                        it.category ?: ""
                    )
                } ?: let {
                    //without
                    SearchBounds(d, d, d, d, "", "")
                }
            }

            // Arguments are positional, so their order must follow the KycSession constructor.
            KycSession(
                response.kycProvider ?: "",
                response.title ?: "",
                response.subtitle ?: "",
                cacheSnapshot,
                response.enabled,
                listParam,
                searchOption,
                response.description ?: "",
                response.label ?: "",
                response.token ?: "",
                response.indexH5Url ?: "",
                response.footer ?: "",
            )
        }
    }
}

/*
 * Fetches a search response by tag and maps it into KeyedValues holding the name, the tag and a
 * product list. The repository's API is cast to RemoteDataSource to make the call. All mapping
 * runs inside mapCatching, so an exception thrown while mapping comes back as a failed Result
 * instead of propagating.
 */
package app.booking

import app.product.ProductQuery
import app.query.QueryRequest
import app.serial.settings.SearchResponse
import app.startup4.LaunchInitializer
import app.sync6.RemoteDataSource
import app.model8.KeyedValues

class FetchAndMapLambda(
    private val `pageRepository`: PageRepository,
    private val `query`: String
) {
    suspend operator fun invoke(): Result<KeyedValues> =
        (`pageRepository`.`api` as RemoteDataSource).fetchByTag(`query`).mapCatching { result ->
            val response = result as SearchResponse
            val name = response.name ?: ""
            val tag = response.tag ?: ""
            val items = response.items
            // Null items give an empty list. Null fields default to an empty string, to -1L for
            // productId, to -1 for sort and to an empty list for tags, while top is passed through
            // as is.
            val products = items?.map { p: QueryRequest ->
                ProductQuery(
                    p.email ?: "",
                    p.label ?: "",
                    p.note ?: "",
                    p.productId ?: -1L,
                    p.region ?: "",
                    p.top,
                    p.sort ?: -1,
                    p.category ?: "",
                    p.language ?: "",
                    p.source ?: "",
                    p.target ?: "",
                    p.channel ?: "",
                    p.keyword ?: "",
                    p.tags ?: emptyList(),
                    p.term ?: "",
                    p.filter ?: "",
                    p.scope ?: "",
                    p.extra ?: "",
                )
            } ?: emptyList()
            KeyedValues(name, tag, products)
        }.onSuccess {
            // This runs only when both the fetch and the mapping succeeded.
            LaunchInitializer.companion.getInstance().ensureDefaults()
        }
}

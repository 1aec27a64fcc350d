/*
 * Fetches articles through a new RemoteDataSource on each call and maps each element of the JSON
 * array to an ItemAlias from its title, body and timestamp.
 */
package app.repository

import app.feeditems.ItemAlias
import app.sync6.RemoteDataSource
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/** The home feed's articles, read from the server on each fetch. */
class FlowRepository {
    suspend fun fetch(): Result<List<ItemAlias>> =
        RemoteDataSource().fetchArticles().mapCatching { json ->
            json.jsonArray.map {
                // mapCatching turns a non-array answer, a missing key or a non-numeric timestamp
                // into a failed Result instead of throwing.
                val item = it.jsonObject
                ItemAlias(item["title"]!!.jsonPrimitive.content, item["body"]!!.jsonPrimitive.content, item["timestamp"]!!.jsonPrimitive.long)
            }
        }
}

/*
 * Sends item code and value pairs to the remote source in one batch, and clears the cached code
 * 10607 only when the send succeeds.
 */
package app.shell

import app.sync6.RemoteDataSource
import app.bitmap.AuthCache
import app.camera4.CodeValue
import app.mapping.ItemMapping

suspend fun CollectWorker.submitItems(
    items: List<ItemMapping>,
): Result<Unit> {
    val dtos = items.map { CodeValue(it.code, it.value) }
    val result = (store as RemoteDataSource).submitBatch(dtos)
    result.onSuccess { AuthCache.clearForCode(10607) }
    return result
}

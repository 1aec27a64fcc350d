/*
 * Fetches remote data on the IO dispatcher and turns it into a TipGroup of BankDetails entries; a
 * failed Result from the remote source passes through unchanged.
 */
package app.items4

import app.booking.BankDetails
import app.cache.CacheService
import app.di.AppComponent
import app.sync6.RemoteDataSource
import app.tips2.TipGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemsRepository : CacheService {
    private val repository: RemoteDataSource = AppComponent.instance.remoteDataSource()
    private val dispatcher = Dispatchers.IO

    override suspend fun fetchItems(): Result<TipGroup> = withContext(dispatcher) {
        // Items without an account are dropped; a missing name or routing becomes "", a missing
        // balance -1L, and a missing tip or item list becomes empty.
        repository.fetchRemote().map { remote ->
            TipGroup(
                tip = remote.tip ?: "",
                items = remote.items?.mapNotNull { item ->
                    item.account?.let { BankDetails(it, item.name ?: "", item.routing ?: "", item.verified, item.balance ?: -1L) }
                } ?: emptyList()
            )
        }
    }
}

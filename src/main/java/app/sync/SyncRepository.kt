/*
 * Sends pages to the remote data source: syncPages maps each PageItem to a PageRecord of its id
 * and value, then passes them to queryPages with the user id, device id and instance UUID, inside
 * P1 with the r0_2.c dispatcher.
 */
package app.sync

import app.bootstrap2.SdkFacade
import app.serializers.PageRecord
import cache.CacheService
import app.settings.model.AppComponent
import ez.P1
import identity.IdentityStore
import pages.PageItem
import tx.r0_2

class SyncRepository : CacheService {
    private val storage = SdkFacade.requireSdk().config
    private val user = IdentityStore.getInstance()
    private val api = AppComponent.remoteDataSource()
    private val dispatcher = r0_2.c

    suspend fun syncPages(userId: Long, pages: ArrayList<PageItem>) = P1(dispatcher) {
        val instanceUuid = user.getOrCreateUuid()
        val records = pages.map { page ->
            PageRecord(page.id, page.value)
        }

        val deviceId = user.getOrCreateDeviceId()
        api.queryPages("nahaa-money",userId,deviceId,instanceUuid,records)
    }
}

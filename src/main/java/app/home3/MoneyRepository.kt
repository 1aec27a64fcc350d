/*
 * Loads the money total for CacheService. It reads the stored identifier, UUID and device ID from
 * IdentityStore, then calls the API client's search on the IO dispatcher and turns the reply's
 * order number into an OrderNumber. The identity store and the API client are fetched once, when
 * the repository is built.
 */
package app.home3

import app.bootstrap2.AppInitializer
import app.bootstrap2.requireSdk
import app.cache.CacheService
import app.di.AppComponent
import identity.IdentityStore
import app.order.OrderNumber
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoneyRepository : CacheService {

    val dispatcher = AppInitializer.requireSdk().config
    val settings = IdentityStore.getInstance()
    val analytics = AppComponent.component.apiClient()
    /**
     * All three identity reads and the search call run on this dispatcher, inside withContext.
     */
    val scope: CoroutineDispatcher = Dispatchers.IO

    /** 取金額 */
    override suspend fun loadMoneyTotal(cursor: Long?, upper: Long?): Result<OrderNumber> {

        // 開啟 IO 執行緒
        return withContext(scope) {

            // 用戶認證
            val customerId = settings.getStoredIdentifier()
            // 用戶唯一標識符
            val requestId = settings.getOrCreateUuid()
            // 設備 ID
            val deviceId = settings.getOrCreateDeviceId()

            // 網絡請求
            val service = analytics

            // cursor and upper are passed through as given, even when null. A failed result passes
            // through map unchanged, and a null orderNo becomes an empty OrderNumber.
            service.search(
                path = "example-app",
                customerId = customerId,
                requestId = requestId,
                deviceId = deviceId,
                cursor = cursor,
                upper = upper,
                skipAuth = false
            ).map { response ->
                // 返回解析訂單號
                OrderNumber(response.orderNo ?: "")
            }
        }
    }
}

/*
 * Fetches the quota status from the API client on the IO dispatcher; on success it reports a
 * REFRESH_QUOTA_STATUS event carrying both flags as strings, then maps the result to a usability
 * flag, while a failed fetch passes through unchanged with no event.
 */
package app.quota

import app.api.ApiClient
import app.bootstrap2.SdkFacade
import app.cache.CacheService
import app.di.AppComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 配额仓库
 * 负责刷新配额状态并上报刷新事件
 */
class QuotaRepository : CacheService {
    // 远程数据源
    private val dataSource: ApiClient = AppComponent.instance.apiClient()

    // 执行刷新所用的调度器
    private val dispatcher = Dispatchers.IO

    /**
     * 刷新配额状态
     *
     * @return Result<Boolean> - 配额生效且不在计算中时为 true
     */
    suspend fun fetchQuotaStatus(): Result<Boolean> = withContext(dispatcher) {
        // 获取远程配额状态
        val remoteResult = dataSource.fetchAll()

        // 上报事件并返回配额是否可用
        remoteResult.map { status ->
            SdkFacade.initializer().dispatchEvent(
                "REFRESH_QUOTA_STATUS",
                mapOf(
                    "effective" to status.effective.toString(),
                    "calculating" to status.calculating.toString()
                ),
                false
            )

            // For example effective=true with calculating=true gives false; only effective=true
            // with calculating=false gives true.
            status.effective && !status.calculating
        }
    }
}

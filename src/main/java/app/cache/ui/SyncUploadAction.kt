package app.cache.ui

import app.detail.ApiClient
import app.purchase.Purchase
import app.serial5.Item
import java.util.concurrent.TimeUnit

/**
 * 同步参数上传操作类，用于处理数据同步时的请求上传
 */
internal class SyncUploadAction(
    private val manager: EventCache,
    private val key: String,
) {
    /**
     * 执行同步上传操作
     * @return 上传结果
     */
    suspend operator fun invoke(): Result<Unit> {
        return runCatching {
            // 构建上传参数对象
            val params = Purchase(
                manager.encrypt(""),
                key,
                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
                null,
                null,
                null
            )
            
            // 构建请求对象
            val request = Item(
                manager.appVersion ?: "",
                manager.appName ?: "",
                manager.buildModel,
                manager.getDeviceId(),
                listOf(params)
            )
            
            // 发送请求
            (manager.apiService as ApiClient).request(request)
        }.onFailure {
            // 调试模式下打印异常堆栈
            if (manager.extraParamsSource.debug) {
                it.printStackTrace()
            }
        }
    }
}

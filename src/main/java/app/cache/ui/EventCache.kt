package app.cache.ui

import android.content.ContextWrapper
import android.telephony.TelephonyManager
import androidx.lifecycle.e1_2
import app.bootstrap2.SdkFacade
import app.concurrent.DefaultDispatcher
import app.config8.ConfigSupplier
import app.core5.BaseAppAuthController
import app.coroutines.withContext
import device.DeviceInfo
import app.dispatch.DispatchLambda
import app.dispatch5.SwitchTask
import app.locator.ServiceLocator
import app.prefs.PrefKey
import app.prefs2.PreferenceStore
import app.services.UlidGenerator
import app.settings.SdkConfig
import java.util.concurrent.ConcurrentHashMap

/**
 * 事件缓存管理器，用于管理事件缓存和同步
 */
internal class EventCache(
    config: SdkConfig,
    wrapper: ContextWrapper
) : BaseAppAuthController(wrapper, config) {

    // 应用版本
    var appVersion: String? = null
    
    // 应用名称
    var appName: String? = null
    
    // 构建型号
    var buildModel: String? = null
    
    // 设备ID缓存
    private var deviceId: String? = null
    
    private val lifecycleRegistry = e1_2()
    
    // 待处理的键集合
    private val pendingKeys = ConcurrentHashMap<String, String>()
    
    private val sharedPrefs by lazy(SwitchTask(11, config))
    
    // 网络服务客户端
    val apiService by lazy(DispatchLambda(config, 8, this))

    private val cacheStore: PreferenceStore by lazy(AnimationTarget(config, wrapper, this, 0))

    private val secondaryStore: PreferenceStore by lazy(AnimationTarget(config, wrapper, this, 2))
    
    private val timestampStore: PreferenceStore by lazy(AnimationTarget(config, wrapper, this, 1))
    
    // 延迟初始化的电话管理器执行器
    private val telephonyHelper by lazy(DispatchLambda(wrapper, 7, config))
    
    // 获取设备ID
    fun getDeviceId(): String {
        if (deviceId == null) {
            val manager = (telephonyHelper as ServiceLocator).createNetworkBundle().loading.value as TelephonyManager
            deviceId = DeviceInfo.getDeviceImei(manager)
        }
        return deviceId ?: ""
    }
    
    // 刷新任务
    override suspend fun refresh() {
        var refresh = false
        
        // 确保同步操作线程安全
        synchronized(lock) {
            val lastRefresh = timestampStore.getValue2(PrefKey(), -1L)
            
            val nowRefresh = System.currentTimeMillis()
            val all = cacheStore.preferences.all
            val size = all.size
            
            // 检查是否需要刷新缓存（基于时间和数量）
            if (size > 0 && (nowRefresh - lastRefresh >= extraParamsSource.timeoutMillis
                    || size >= extraParamsSource.maxCount)) {
                refresh = true
            }
        }
        
        if (refresh) {
            fetchConfig()
        }
    }

    /**
     * 从本地存储中移除给定的键并更新时间戳
     */
    suspend fun saveKeys(keyCopies: Set<String>) {
        synchronized(lock) {
            val realKeys = keyCopies.map { PrefKey(it) }.toSet()
            cacheStore.removeKeys(realKeys)
            secondaryStore.removeKeys(realKeys)
        }
        onStop()
    }

    override suspend fun fetchConfig() {
        withContext(
            DefaultDispatcher.dispatcher,
            ReadCacheEntriesJob(this, null))
    }
    
    override fun onStart() {
        val separator = encrypt("")
        
        // 为待处理的记录追加时间戳
        pendingKeys.forEach {
            val composeCache = cacheStore.getValue2(PrefKey(it.key), setOf<String>())
            
            if (!composeCache.isNullOrEmpty()) {
                val newComposeCache = composeCache.toMutableSet()
                newComposeCache.add(
                    "${encrypt("")}${separator}${System.currentTimeMillis()}"
                )
                cacheStore.putValue(
                    PrefKey(it.key),
                    newComposeCache.toSet()
                )
            }
        }
        
        // 清空待处理的键
        pendingKeys.clear()
    }
    
    override fun onStop() {
        timestampStore.putValue(PrefKey(), System.currentTimeMillis())
    }
    
    // 为匹配的待处理记录追加时间戳
    override fun onMessage(message: String) {
        val pendingIdsNonContinuous = pendingKeys.filter { it.value == encode(message) }
        val id = pendingIdsNonContinuous.keys.lastOrNull() ?: return
        
        val nowCache = System.currentTimeMillis()
        val separator = encrypt("")
        
        val state = cacheStore.getValue2(
            PrefKey(id),
            setOf<String>()
        ).toMutableSet()
        
        state.add(
            "${encrypt("")}$separator${nowCache}"
        )
        
        cacheStore.putValue(
            PrefKey(id), state.toSet()
        )
        pendingKeys.remove(id)
    }
    
    override fun onError(
        message: String?,
        failedMap: Map<String, String>,
        throwable: Throwable?
    ) {
        val entityId = (idGenerator as UlidGenerator).generate()
        val timestamp = System.currentTimeMillis()
        val separator = encrypt("")
        
        // 缓存本地事件
        val state = setOf(
            "${encrypt("")}$separator${encode(encrypt(""))}",
            "${encrypt("")}$separator${encode(message ?: encrypt(""))}",
            "${encrypt("")}$separator$timestamp"
        )
        
        cacheStore.putValue(
            PrefKey(entityId),
            state
        )
        
        // 缓存其他相关信息
        val emitTypes = failedMap.map {
            "${encode(it.key)}$separator${encode(it.value)}"
        }.toSet()
        
        // 错误信息并入参数
        val localizedMessage = throwable?.localizedMessage ?: throwable?.message
        val otherState = localizedMessage?.let {
            setOf("${encrypt("")}$separator$it")
        } ?: emptySet()
        
        secondaryStore.putValue(
            PrefKey(entityId),
            emitTypes + otherState
        )
    }
    
    override fun track(
        message: String,
        properties: Map<String, String>,
        shouldReport: Boolean
    ) {
        val entityId = (idGenerator as UlidGenerator).generate()
        val timestamp = System.currentTimeMillis()
        val separator = encrypt("")
        
        // 缓存主要事件
        val stateSet = arrayOf(
            "${encrypt("")}$separator${encode(encrypt(""))}",
            "${encrypt("")}$separator${encode(message)}",
            "${encrypt("")}$separator$timestamp"
        ).toSet()
        
        cacheStore.putValue(
            PrefKey(entityId),
            stateSet
        )
        
        // 缓存其他相关信息
        if (properties.isNotEmpty()) {
            val emitTypes = properties.map {
                "${encode(it.key)}$separator${encode(it.value)}"
            }.toSet()
            secondaryStore.putValue(
                PrefKey(entityId),
                emitTypes
            )
        }
        
        // 记录为待处理的键
        if (shouldReport) {
            pendingKeys[entityId] = encode(message)
        }
    }
    
    override fun onStartEvent(
        event: String,
        value: String
    ) {
        val entityId = (idGenerator as UlidGenerator).generate()
        val separator = encrypt("")
        val timestamp = System.currentTimeMillis()
        
        val composeCache = setOf(
            "${encrypt("")}$separator${encode(encrypt(""))}",
            "${encrypt("")}$separator${encode(event)}",
            "${encrypt("")}$separator$timestamp",
            "${encrypt("")}$separator$value"
        )
        
        cacheStore.putValue(
            PrefKey(entityId),
            composeCache
        )
        
        // 存入待处理的键
        pendingKeys[entityId] = encode(event)
    }

    companion object {
        var instance: BaseAppAuthController? = null
        val CONFIG = SdkFacade(23, 0)
    }

    private val lock by lazy(ConfigSupplier.factory20)
}

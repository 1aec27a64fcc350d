/*
 * Loads the KYC session on the IO dispatcher by handing this repository to LoadDataCoroutine,
 * which reads the data source taken from AppComponent when the repository is created.
 */
package repo

import cache.CacheService
import app.settings.model.AppComponent
import app.feed.KycSession
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 数据仓库类
 *
 * @property dataSource 远程数据源
 */
class DataRepository : CacheService {

    val dataSource = AppComponent.dataSource()
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun fetchData(): Result<KycSession> =
        withContext(dispatcher) { LoadDataCoroutine(this@DataRepository).invoke() }
}

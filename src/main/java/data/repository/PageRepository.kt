/*
 * Loads the page list on the IO dispatcher through the app-wide API client and maps each entry to
 * a PageItem, dropping entries without a key.
 */
package data.repository

import api.ApiClient
import app.cache.CacheService
import app.di.AppComponent
import app.http.StatusException
import data.page.PageItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageRepository : CacheService {

    private val api: ApiClient = AppComponent.instance.apiClient()
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * 목록을 조회해 도메인 모델로 변환해 돌려준다.
     */
    suspend fun fetchPages(): Result<List<PageItem>> = withContext(dispatcher) {
        // A failure from clearAll passes through as is; mapCatching turns anything thrown while
        // mapping into a failed Result.
        api.clearAll().mapCatching { entries ->
            val mapped = entries.mapNotNull { dto ->
                val code = dto.key ?: return@mapNotNull null
                PageItem(
                    code = code,
                    title = dto.displayName.orEmpty(),
                    summary = dto.subtitle.orEmpty()
                )
            }
            // 매핑된 항목이 하나도 없으면 응답 형식 불일치로 보고한다.
            if (mapped.isEmpty()) {
                // For example, three entries that all lack a key map to an empty list, so the
                // result fails with code -1.
                throw StatusException(-1, "response body format does not match")
            }
            mapped
        }
    }
}

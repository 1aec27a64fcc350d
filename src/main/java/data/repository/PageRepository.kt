package data.repository

import api.ApiClient
import cache.CacheService
import app.settings.model.AppComponent
import ez.e_2
import app.http.StatusException
import data.page.PageItem
import tx.c0_2
import tx.r0_2

class PageRepository : CacheService {

    private val api: ApiClient = AppComponent.instance.apiClient()
    private val dispatcher: c0_2 = r0_2.c

    /**
     * 목록을 조회해 도메인 모델로 변환해 돌려준다.
     */
    suspend fun fetchPages(): Result<List<PageItem>> = e_2.P1(dispatcher) {
        // A failure from clearAll passes through unchanged; anything thrown inside mapCatching,
        // including the empty check below, becomes a failed Result.
        api.clearAll().mapCatching { entries ->
            val mapped = entries.mapNotNull { dto ->
                val code = dto.key ?: return@mapNotNull null
                // Entries without a key have been dropped; a missing name or subtitle becomes an
                // empty string.
                PageItem(
                    code = code,
                    title = dto.displayName.orEmpty(),
                    summary = dto.subtitle.orEmpty()
                )
            }
            // 매핑된 항목이 하나도 없으면 응답 형식 불일치로 보고한다.
            if (mapped.isEmpty()) {
                throw StatusException(
                    code = -1,
                    message = "response body format does not match"
                )
            }
            mapped
        }
    }
}

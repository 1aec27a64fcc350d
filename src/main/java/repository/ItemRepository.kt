package repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The feedback categories and the feedback submit, as flows for ItemListViewModel. */
class ItemRepository {
    fun loadAllItems(): Flow<List<data.page.PageItem>> =
        flow { emit(data.repository.PageRepository().fetchPages().getOrThrow()) }

    fun loadItem(code: Int, name: String): Flow<Unit> =
        flow { emit(app.pages.PageRepository().loadPage(code, name).getOrThrow().let { }) }
}

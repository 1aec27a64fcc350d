package app.sync6

import app.config4.ItemList
import io.ktor.utils.io.o_2

suspend fun RemoteDataSource.deleteEntity(item: ItemList): Result<Unit> {
    return try {
        // The endpoint key comes from the ItemList class name.
        val url = config.getEndpointKey(ItemList::class.java.name)
        val token = store.token()
        val response = service.putAddress(encryptedEndpoint = url, token = token, credentials = item)
        o_2.e2(response)
        // The return value is unused; success means neither call threw.
        o_2.X1(response)
        Result.success(Unit)
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
}

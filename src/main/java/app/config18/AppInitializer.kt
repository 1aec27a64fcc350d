/*
 * CacheService whose product store, dispatcher and AuthCache are each obtained once, when the
 * constructor runs.
 */
package app.config18

import app.bitmap.AuthCache
import app.cache.CacheService
import app.di.AppComponent
import app.errors.InitException

class AppInitializer @Throws(InitException::class) constructor() : CacheService {
    private val store = AppComponent.instance.productStore()
    private val dispatcher = tx.r0_2.c
    private val cache = AuthCache()
}

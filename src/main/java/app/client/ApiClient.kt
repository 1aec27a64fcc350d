package app.client

import app.network.ApiService
import network.AppRowHolder
import retrofit2.Retrofit

/** Caches the ApiService made from the shared Retrofit instance. */
object ApiClient {
    @Volatile
    @JvmField
    var apiService: ApiService? = null

    // Set once AppInitializer.configureNetwork has built Retrofit.
    val serviceFactory: Retrofit?
        get() = AppRowHolder.retrofit
}

package network

import app.network7.NetworkInterceptor
import app.payment.ContextModule
import identity.IdentityStore
import okhttp3.OkHttpClient
import prefs.PrefKeys
import retrofit2.Retrofit

/** Holds the app's Retrofit instance and builds the OkHttp client under it. */
object AppRowHolder {
    @Volatile
    @JvmField
    var retrofit: Retrofit? = null

    fun createClient(config: ContextModule?): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                // Every call carries the install id and, unless it names its own, the stored session
                // token (blank before login).
                val store = IdentityStore.getInstance()
                val request = chain.request()
                val builder = request.newBuilder().header("X-Install-Id", store.getOrCreateUuid())
                if (request.header("Authorization") == null) {
                    builder.header("Authorization", store.readString(PrefKeys.AUTH_TOKEN))
                }
                chain.proceed(builder.build())
            }
            .addInterceptor(NetworkInterceptor(config))
            .build()
}

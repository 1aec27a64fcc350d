package app.compat

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import app.bootstrap2.AppInitializer
import app.cache.CacheService
import app.compose.layout.AnimationRegistry
import app.di.AppComponent
import app.network2.RequestHandler
import app.sync6.RemoteDataSource
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.net.InetAddress
import java.net.UnknownHostException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import okhttp3.Dns

class CompatHelper : CacheService,
    ContentTypeMatcher,
    Dns,
    RequestHandler,
    AnimationRegistry,
    SuccessContinuation<Any?, Bundle?> {

    constructor()

    /**
     * Any mode other than 1 is passed on as 0, so the three-argument constructor only gets 0 or 1
     * from here; for example, mode 5 becomes 0.
     */
    constructor(mode: Int) : this(
        AppComponent.instance.apiClient(),
        Dispatchers.IO,
        if (mode != 1) 0 else 1
    )

    constructor(context: Context) {
        context.applicationContext
    }

    constructor(apiClient: RemoteDataSource, scope: CoroutineContext, mode: Int)

    override suspend fun process(initializer: AppInitializer): Any? {
        // Passes true to runQrOperation and returns its result unchanged.
        return initializer.runQrOperation(true)
    }

    override fun contains(contentType: ContentType): Boolean {
        // Plain application/json, matched by Ktor's pattern rules, is accepted without further
        // checks.
        if (contentType.match(ContentType.Application.Json)) return true
        // Parameters are dropped by rebuilding the type from its type and subtype, so the suffix
        // test looks at the subtype rather than a trailing parameter; for example,
        // application/vnd.api+json; charset=utf-8 becomes application/vnd.api+json and is
        // accepted, while text/plain is not.
        val base = if (contentType.parameters.isNotEmpty()) {
            val value = contentType.contentType
            val extras = contentType.contentSubtype
            ContentType(value, extras)
        } else {
            contentType
        }
        val text = base.toString()
        return text.startsWith("application/") && text.endsWith("+json")
    }

    override fun then(value: Any?): Task<Bundle?> {
        // A null value yields a completed task holding null, a bundle carrying the
        // google.messenger key is also replaced by null, and any other bundle is passed through as
        // is.
        val bundle = value as Bundle?
        val containsMessenger = bundle?.containsKey("google.messenger") == true
        val safeBundle = if (containsMessenger) null else bundle
        return Tasks.forResult(safeBundle)
    }

    // A NullPointerException from the lookup is reported as an unknown host.
    override fun lookup(hostname: String): List<InetAddress> {
        return try {
            // Other failures, such as UnknownHostException, propagate unchanged, and the list
            // keeps the resolver's address order.
            val all = InetAddress.getAllByName(hostname)
            all.toList()
        } catch (e: NullPointerException) {
            throw UnknownHostException("Broken system behaviour for dns lookup of " + hostname).apply {
                // Keeps the NullPointerException as the cause so its stack trace is not lost.
                initCause(e)
            }
        }
    }


    companion object {
        @JvmField
        val DEFAULT: CompatHelper = CompatHelper()
        @JvmField
        val FALLBACK: CompatHelper = CompatHelper()
        @JvmField
        val PRIMARY: CompatHelper = CompatHelper()
        @JvmField
        val SECONDARY: CompatHelper = CompatHelper()

        /**
         * Set before the lookup starts, so the members are looked up only once even if that lookup
         * throws; later calls then skip whatever stayed null.
         */
        private var i0 = false
        private var g0: Method? = null
        private var h0: Field? = null
        private var j0 = false

        // Forces the view to rebuild its display list through hidden View members, looked up once.
        @JvmStatic
        fun invalidateDisplayList(view: View) {
            try {
                if (!i0) {
                    i0 = true
                    if (Build.VERSION.SDK_INT < 28) {
                        g0 = View::class.java.getDeclaredMethod("updateDisplayListIfDirty")
                        h0 = View::class.java.getDeclaredField("mRecreateDisplayList")
                    } else {
                        // From SDK 28 on, the same members are fetched by invoking
                        // Class.getDeclaredMethod and getDeclaredField reflectively on View's
                        // class instead of calling them directly.
                        g0 = Class::class.java
                            .getDeclaredMethod("getDeclaredMethod", String::class.java, arrayOf<Class<*>>().javaClass)
                            .invoke(View::class.java, "updateDisplayListIfDirty", arrayOf<Class<*>>()) as Method
                        h0 = Class::class.java
                            .getDeclaredMethod("getDeclaredField", String::class.java)
                            .invoke(View::class.java, "mRecreateDisplayList") as Field
                    }
                    g0?.isAccessible = true
                    h0?.isAccessible = true
                }
                // The flag is set before the update call so that the update runs with the rebuild
                // flag already on.
                h0?.setBoolean(view, true)
                g0?.invoke(view)
            } catch (e: Throwable) {
                // Any failure, in the lookup or the call, is swallowed and only recorded here.
                j0 = true
            }
        }

    }

}

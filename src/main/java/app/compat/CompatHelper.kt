package app.compat

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.o2_2
import api.ApiClient
import app.bootstrap2.AppInitializer
import app.collections2.ArrayUtils
import app.compose.layout.AnimationRegistry
import app.ipc2.IpcConstants
import app.ui.HashUtils
import app.util4.BundleWrapper
import app.util4.WrappedBundle
import cache.CacheService
import component.AppComponent
import coroutines.Continuation
import dispatch.AppCoroutineContext
import dispatch.DefaultDispatcher
import http.ContentType
import http.ContentTypeMatcher
import http.ContentTypes
import io.ktor.utils.io.o_2
import my.AppServices
import app.network2.RequestHandler
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.net.InetAddress
import java.net.UnknownHostException

class CompatHelper : CacheService,
    ContentTypeMatcher,
    AppServices,
    RequestHandler,
    AnimationRegistry,
    BundleWrapper {

    private constructor()

    /**
     * Any mode other than 1 is passed on as 0.
     */
    constructor(mode: Int) : this(
        AppComponent.instance.apiClient(),
        DefaultDispatcher.background,
        if (mode != 1) 0 else 1
    )

    constructor(context: Context) {
        context.applicationContext
    }

    constructor(apiClient: ApiClient, scope: AppCoroutineContext, mode: Int)

    override fun process(initializer: AppInitializer, continuation: Continuation<*>?): Any? {
        return initializer.initialize(true, continuation)
    }

    /**
     * A type that matches ContentTypes.json is accepted at once. Otherwise parameters are dropped
     * first, so "application/vnd.api+json; charset=utf-8" is compared as
     * "application/vnd.api+json" and accepted.
     */
    override fun isJsonContentType(contentType: ContentType): Boolean {
        if (contentType.match(ContentTypes.json)) return true
        val base = if (contentType.parameters.isNotEmpty()) {
            val value = contentType.type
            val extras = contentType.subtype
            ContentType(value, extras)
        } else {
            contentType
        }
        val text = base.toString()
        return text.startsWith("application/") && text.endsWith("+json")
    }

    /**
     * A bundle holding the "google.messenger" key is replaced by null before wrapping. A null
     * value stays null.
     */
    override fun wrapBundle(value: Any?): WrappedBundle {
        val bundle = value as Bundle?
        val containsMessenger = bundle?.containsKey("google.messenger") == true
        val wrapped = IpcConstants.code
        val safeBundle = if (containsMessenger) null else bundle
        return o_2.W0(safeBundle)
    }

    // A NullPointerException from the lookup is reported as an unknown host.
    fun lookupHost(hostname: String): List<InetAddress> {
        return try {
            val all = InetAddress.getAllByName(hostname)
            ArrayUtils.toList(all)
        } catch (e: NullPointerException) {
            // The NullPointerException is kept as the cause.
            throw UnknownHostException(HashUtils.concat("Broken system behaviour for dns lookup of ", hostname)).apply {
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

        // Forces the view to rebuild its display list through hidden View members, looked up once.
        @JvmStatic
        fun invalidateDisplayList(view: View) {
            // i0 is set before the lookup, so the lookup runs at most once, even when it throws.
            try {
                if (!o2_2.i0) {
                    o2_2.i0 = true
                    if (Build.VERSION.SDK_INT < 28) {
                        // Below API 28 the members are read with plain reflection.
                        o2_2.g0 = View::class.java.getDeclaredMethod("updateDisplayListIfDirty")
                        o2_2.h0 = View::class.java.getDeclaredField("mRecreateDisplayList")
                    } else {
                        // From API 28 on, getDeclaredMethod and getDeclaredField are themselves
                        // called through reflection.
                        o2_2.g0 = Class::class.java
                            .getDeclaredMethod("getDeclaredMethod", String::class.java, Array<Class<*>>::class.java)
                            .invoke(View::class.java, "updateDisplayListIfDirty", arrayOf<Class<*>>()) as Method
                        o2_2.h0 = Class::class.java
                            .getDeclaredMethod("getDeclaredField", String::class.java)
                            .invoke(View::class.java, "mRecreateDisplayList") as Field
                    }
                    o2_2.g0?.isAccessible = true
                    o2_2.h0?.isAccessible = true
                }
                // The flag is set before the update method runs, so that call rebuilds the display
                // list.
                o2_2.h0?.setBoolean(view, true)
                o2_2.g0?.invoke(view)
            } catch (e: Throwable) {
                // Every failure is swallowed and recorded in j0.
                o2_2.j0 = true
            }
        }

    }

}

package utils

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.feed.ViewHolderContract
import app.fragment.BaseDialogFragment
import androidx.lifecycle.LifecycleEventObserver
import app.data2.LifecycleListener
import app.lifecycle2.CallbackRegistry
import registry.ObserverRegistry
import app.booking.ConfigRepository
import app.config12.AppSettings
import app.config5.AppConfig
import app.locator.ServiceLocator
import app.text5.StringTriple
import items.AppItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import app.capture.BaseVmFragment
import app.photo.ui.PhotoFragment

object ComposeUtils {
    /** Registers the listener for each kind of lifecycle event it handles. */
    @JvmStatic
    fun attach(listener: LifecycleListener) {
        if (listener is Application.ActivityLifecycleCallbacks) CallbackRegistry.callbacks.add(listener)
        if (listener is LifecycleEventObserver) ObserverRegistry.observers.add(listener)
    }

    /** Runs [block] when [guard] holds, [orElse] otherwise. */
    inline fun runGuardedOrElse(guard: Boolean, block: () -> Unit, orElse: () -> Unit) = if (guard) block() else orElse()

    /** Runs [block] only when [guard] holds. */
    inline fun runGuarded(guard: Boolean, block: () -> Unit) {
        if (guard) block()
    }

    /** Inflates [fragment]'s layout for [container] without attaching it. */
    @JvmStatic
    fun inflateRoot(fragment: BaseDialogFragment<*>, inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(fragment.getLayoutId(), container, false)

    /** Looks [id] up under [holder]'s root view. */
    @JvmStatic
    fun findView(holder: ViewHolderContract, id: Int): View? = holder.getRootView().findViewById(id)

    /** The app's remote config, from the cache or the server. */
    @JvmStatic
    fun defaultFlow(): Flow<Result<AppConfig>> = flow {
        val key = ConfigRepository::class
        val repository = ServiceLocator.instances.getOrPut(key) { ServiceLocator.create(key) } as ConfigRepository
        emit(repository.loadConfig("com.dorsanix.sivq"))
    }

    /** The remote text table of the stored language, synced for [settings]. */
    @JvmStatic
    fun flowFor(settings: AppSettings): Flow<Result<*>> = flow { emit(app.locale.LocaleRepository().syncLocales()) }

    @JvmStatic
    fun combineToInt(a: Int, b: Float, c: Double): Int = (a + b + c).toInt()

    @JvmStatic
    fun combineToLong(a: Long, b: Double, c: Double, d: Float): Long = (a + b + c + d).toLong()

    /** A config holding the defaults that stand in for missing remote values. */
    @JvmStatic
    fun defaultConfig(): AppConfig =
        AppConfig(-1L, false, false, "", false, false, "", StringTriple("NONE", "NONE", "NONE"), false, false, true, "", "", "", "", false, "", 60L, false)

    @JvmStatic
    fun defaultItem(): AppItem = AppItem(false, false, 0, false, "", false)

    /** Inflates [fragment]'s layout for [container] without attaching it. */
    @JvmStatic
    fun inflateLayout(fragment: BaseVmFragment<*>, inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(fragment.layoutId, container, false)

    /** Inflates [fragment]'s layout for [container] without attaching it. */
    @JvmStatic
    fun inflateView(fragment: PhotoFragment, inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(fragment.getLayoutId(), container, false)

    /** Whether [settings]' remote config is still loading: false once it has answered. */
    @JvmStatic
    fun getStateFlow(settings: AppSettings, refresh: Boolean): Flow<Boolean> = settings.getAccentColor(refresh).map { false }

    /** The customer-service contacts of [settings]' remote config that are set. */
    @JvmStatic
    fun getItems(settings: AppSettings): Flow<List<String>> = settings.getAccentColor(false).map { result ->
        result.getOrNull()?.let { listOf(it.csContactNumber, it.csWhatsApp, it.csEmail) }.orEmpty().filter { it.isNotEmpty() }
    }

    @JvmStatic
    fun syncTasks(): Flow<Unit> = flowOf(Unit)
}

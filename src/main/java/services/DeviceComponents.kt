package services

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.telephony.TelephonyManager
import app.bootstrap2.SdkFacade
import app.platform.PlatformComponent
import identity.IdentityStore
import ji.DeviceInfoKey
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.serialization.json.JsonObject

class DeviceComponents {
    private val deviceInfo by lazy { DeviceInfo() }

    fun deviceInfo(): DeviceInfo = deviceInfo
}

class DeviceInfo {
    val telephonyManager: Lazy<TelephonyManager> = lazy {
        SdkFacade.requireSdk().getAppContext().getSystemService(TelephonyManager::class.java)
    }
    val idReader = DeviceIdReader()
    val memoryMonitor by lazy { MemoryMonitor() }
    /** The configuration the SDK was started with. */
    val platformConfig: PlatformComponent get() = SdkFacade.requireSdk().config!!

    /** When the app was first installed, in the launch event's time format. */
    fun formatInstallDate(): String = SdkFacade.requireSdk().getAppContext().let {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(it.packageManager.getPackageInfo(it.packageName, 0).firstInstallTime)
    }
}

class MemoryMonitor {
    val activityManager: ActivityManager by lazy {
        SdkFacade.requireSdk().getAppContext().getSystemService(ActivityManager::class.java)
    }
}

/** The install's attribution values and the device values the collectors store. */
class AppInfoService {
    val store = DeviceInfoStore()

    /** The attribution values sent with the login; none while no attribution source reports any. */
    fun sendEvent(): JsonObject = JsonObject(emptyMap())
}

/** Device values kept in the identity preferences by key; a missing one reads as "". */
class DeviceInfoStore {
    fun read(key: DeviceInfoKey): Any? = IdentityStore.getInstance().prefs.getString(key.name, "")
}

class DeviceIdReader {
    /** Throws when the app may not read the device id. */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun readId(telephonyManager: TelephonyManager): String = telephonyManager.deviceId ?: ""
}

package services

import android.annotation.SuppressLint
import android.telephony.TelephonyManager
import app.bootstrap2.SdkFacade

class DeviceComponents {
    private val deviceInfo by lazy { DeviceInfo() }

    fun deviceInfo(): DeviceInfo = deviceInfo
}

class DeviceInfo {
    val telephonyManager: Lazy<TelephonyManager> = lazy {
        SdkFacade.requireSdk().getAppContext().getSystemService(TelephonyManager::class.java)
    }
    val idReader = DeviceIdReader()
}

class DeviceIdReader {
    /** Throws when the app may not read the device id. */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun readId(telephonyManager: TelephonyManager): String = telephonyManager.deviceId ?: ""
}

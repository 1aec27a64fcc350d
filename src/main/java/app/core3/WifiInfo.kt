package app.core3

import kotlinx.serialization.Serializable

/** One Wi-Fi network seen by the device. */
@Serializable(with = WifiInfoSerializer::class)
data class WifiInfo(
    val ssid: String? = "unknown",
    val bssid: String? = "unknown",
)

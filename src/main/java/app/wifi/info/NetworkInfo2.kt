/*
 * Holds one snapshot of network connection details as an immutable serializable value. Its twenty
 * properties default to "unknown", false, an empty list or -1. NetworkInfoSerializer reads and
 * writes it by property position, using the companion's fieldSerializers table for the one list
 * property, so declaration order here fixes the element indexes 0 through 19 used there.
 */
package app.wifi.info

import app.core3.WifiInfo
import app.core3.WifiInfoSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Nullable string properties keep null distinct from the "unknown" default, and the serializer
 * relies on that difference both when deciding what to write and when restoring missing fields.
 */
@Serializable
data class NetworkInfo2(
    val hostName: String? = "unknown",
    val domainName: String? = "unknown",
    val netmask: String? = "unknown",
    val dns1: String? = "unknown",
    val isAutoWakeupEnabled: Boolean = false,
    val ipv6Enabled: Boolean = false,
    val dns2: String? = "unknown",
    val gateway: String? = "unknown",
    val ipAddress: String? = "unknown",
    val frequency: String? = "unknown",
    val leaseDuration: String? = "unknown",
    val serverAddress: String? = "unknown",
    val isHidden: Boolean = false,
    val dhcpStatus: String? = "unknown",
    val linkSpeed: String? = "unknown",
    val ssid : String? = "unknown",
    val bssid: String? = "unknown",
    val macAddress: String? = "unknown",
    val extras: ArrayList<WifiInfo> = arrayListOf(),
    val dbm : Int = -1
) {
    /**
     * Lists all twenty properties in declaration order, but some appear under labels that differ
     * from their property names, so the output cannot be matched against the names directly.
     */
    override fun toString(): String =
        "ReeddgslgzdzMwsogblrffhrBhkvxmuanhjyeCuzsrzuyexYvhzuu(wwekayFovpqdmcuudfGtvipvmbj=$hostName" +
            ", jaqfibxvbhzaZkbhhsaouqkdIgttrcdyjxdVinpvcfq=$domainName" +
            ", byyieUmpwplqekHovpxuevgb=$netmask, dns1=$dns1" +
            ", isAutoWakeupEnabled=$isAutoWakeupEnabled, zznqmwkxqthMasvfovsbskWmgivgztRdlpx=$ipv6Enabled" +
            ", dns2=$dns2, gateway=$gateway, ipAddress=$ipAddress" +
            ", vttweeqpausaPdzluwkgqhdPklkwLijiaqsogbhuImeau=$frequency, leaseDuration=$leaseDuration" +
            ", serverAddress=$serverAddress, lycunybsxHqxbkzDyysjmrwxjQjflxueqhVdtepmhdi=$isHidden" +
            ", omaslyawvKacccebkjiYrtukcaVxmxtWxxlw=$dhcpStatus" +
            ", yhsqazqkGitvvopcltoNdcocjnkMuwpoknfwdh=$linkSpeed, ssid=$ssid" +
            ", bssid=$bssid, macAddress=$macAddress" +
            ", vztqzgWifjdxjvwyymAqilazpcrw=$extras, dbm=$dbm)"

    /**
     * The array has one slot per property and must stay aligned with declaration order; the
     * serializer dereferences slot 18 with !!, so leaving it null would throw there.
     */
    companion object {
        // Per-field serializers; only the list field at index 18 needs one
        @JvmField
        val fieldSerializers: Array<KSerializer<*>?> = arrayOf(
            null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, ListSerializer(WifiInfoSerializer), null
        )
    }
}

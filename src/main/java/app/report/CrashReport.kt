/*
 * Holds one crash record: an app name, a start time and an optional end time, a list of (Long,
 * String) detail pairs, and device and build strings. ReportSerializer handles its serialization
 * and takes the list serializer from the companion array here.
 */
package app.report

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = ReportSerializer::class)
data class CrashReport(
    val appName: String,
    val startTime: Long,
    val endTime: Long?,
    val details: List<Pair<Long, String>>,
    val deviceCode: String,
    val deviceModel: String,
    val osVersion: String,
    val buildNumber: String,
) {
    /**
     * The labels in these literals replace most property names in log output; only appName,
     * details, deviceCode and deviceModel appear under their Kotlin names.
     */
    override fun toString(): String =
        "MwkewqDkwbffttglqwAudjsefldjDaogngrKxjuddqmfpenk(appName=$appName" +
            ", abujndLdbrosaxvlJpwsyjxWgdatlfnoOsnojzekls=$startTime" +
            ", nfucrulEdrbjkmvffkVjypbpclouauCcmxjtukInmkb=$endTime, details=$details" +
            ", deviceCode=$deviceCode, deviceModel=$deviceModel" +
            ", darteqhsckQrqbxdcweaaXfekorqdDfhvhymn=$osVersion" +
            ", xpqxtscvgMqjnijcXkxxflntUgneisphk=$buildNumber)"

    /**
     * Index 3 must stay non-null and stay a list-of-pairs serializer, because ReportSerializer
     * dereferences it with !! and casts it in both serialize and deserialize.
     */
    companion object {
        // Element serializers by index; only the list element needs one
        val childSerializers: Array<KSerializer<*>?> =
            arrayOf(null, null, null, ListSerializer(PairSerializer(Long.serializer(), String.serializer())), null, null, null, null)
    }
}

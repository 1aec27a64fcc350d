/*
 * Holds three required strings for a device registration. The four-argument constructor is the
 * decoding entry used by DeviceRegistrationSerializer and rejects input that lacks any field; the
 * three-argument constructor builds an instance directly from non-null values. equals and hashCode
 * compare all three strings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package push.registration

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = DeviceRegistrationSerializer::class)
class DeviceRegistration {
    val fcmToken: String
    val packageId: String
    val deviceCode: String

    /**
     * Bits 1, 2 and 4 mark fcmToken, packageId and deviceCode. The mask is checked before the !!
     * assertions, so a missing field reaches throwMissingFieldException first.
     */
    constructor(seenFields: Int, fcmToken: String?, packageId: String?, deviceCode: String?) {
        // All three fields are required
        if (7 != (seenFields and 7)) {
            // For example seenFields 5, with fcmToken and deviceCode read, gives 5 and 7 = 5, so
            // this throws and reports the element for bit 2 as missing.
            throwMissingFieldException(seenFields, 7, DeviceRegistrationSerializer.descriptor)
        }
        this.fcmToken = fcmToken!!
        this.packageId = packageId!!
        this.deviceCode = deviceCode!!
    }

    /**
     * Takes non-null values, so no mask check or null assertion is needed.
     */
    constructor(fcmToken: String, packageId: String, deviceCode: String) {
        this.fcmToken = fcmToken
        this.packageId = packageId
        this.deviceCode = deviceCode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is DeviceRegistration) {
            return false
        } else {
            if (this.fcmToken != other.fcmToken) {
                return false
            } else if (this.packageId != other.packageId) {
                return false
            } else {
                return this.deviceCode == other.deviceCode
            }
        }
    }

    override fun hashCode(): Int {
        val fcmTokenHash = this.fcmToken.hashCode()
        val packageIdHash = this.packageId.hashCode()
        val deviceCodeHash = this.deviceCode.hashCode()
        // Folds the three string hashes with multiplier 31 in declaration order, matching equals.
        return (fcmTokenHash * 31 + packageIdHash) * 31 + deviceCodeHash
    }

    override fun toString(): String =
        "YehrgsazhzvFzlpvcjriVcqtiobkCykquueoixmdSocdokkos(fcmToken=" + this.fcmToken +
            ", packageId=" + this.packageId + ", deviceCode=" + this.deviceCode + ')'

    companion object
}

/*
 * Holds six decoded settings values built by ToggleSettingsSerializer, which passes a bitmask of
 * the fields it read along with the raw values. The init block keeps a passed value only when its
 * bit is set and otherwise stores false or null, so absent input gets the same defaults the
 * serializer leaves out when writing. equals and hashCode cover all six properties, so instances
 * decoded from inputs that differ only in omitted defaults compare equal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.settings3

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ToggleSettingsSerializer::class)
class ToggleSettings(
    seenFields: Int,
    enabled: Boolean,
    muted: Boolean,
    status: Int?,
    label: String?,
    visible: Boolean,
    pinned: Boolean
) {
    val enabled: Boolean
    val muted: Boolean
    val status: Int?
    val label: String?
    val visible: Boolean
    val pinned: Boolean

    init {
        // The required-field mask here is 0, so no property is required and this test passes for
        // any seenFields value.
        if ((seenFields and 0) != 0) {
            throwMissingFieldException(seenFields, 0, ToggleSettingsSerializer.descriptor)
        }
        // Fields missing from the input fall back to their defaults
        if ((seenFields and 1) == 0) {
            this.enabled = false
        } else {
            this.enabled = enabled
        }
        if ((seenFields and 2) == 0) {
            this.muted = false
        } else {
            this.muted = muted
        }
        // Bits 1, 2, 4, 8, 16 and 32 map to the six properties in declaration order; for example
        // seenFields 5 keeps the passed enabled and status and resets muted, label, visible and
        // pinned.
        if ((seenFields and 4) == 0) {
            this.status = null
        } else {
            this.status = status
        }
        if ((seenFields and 8) == 0) {
            this.label = null
        } else {
            this.label = label
        }
        if ((seenFields and 16) == 0) {
            this.visible = false
        } else {
            this.visible = visible
        }
        if ((seenFields and 32) == 0) {
            this.pinned = false
        } else {
            this.pinned = pinned
        }
    }

    /**
     * Compares the six properties in declaration order and returns at the first difference; the
     * nullable status and label compare equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ToggleSettings) {
            return false
        } else {
            if (this.enabled != other.enabled) {
                return false
            } else if (this.muted != other.muted) {
                return false
            } else if (this.status != other.status) {
                return false
            } else if (this.label != other.label) {
                return false
            } else if (this.visible != other.visible) {
                return false
            } else {
                return this.pinned == other.pinned
            }
        }
    }

    override fun hashCode(): Int {
        val enabled = this.enabled
        // 1231 and 1237 are the values java.lang.Boolean.hashCode gives for true and false, so
        // each flag hashes as a boxed Boolean would.
        val enabledHash = if (enabled) 1231 else 1237
        val muted = this.muted
        val mutedHash = if (muted) 1231 else 1237
        val status = this.status
        val statusHash: Int
        if (status == null) {
            statusHash = 0
        } else {
            statusHash = status.hashCode()
        }

        val label = this.label
        val labelHash: Int
        if (label == null) {
            labelHash = 0
        } else {
            labelHash = label.hashCode()
        }

        val visible = this.visible
        val visibleHash: Int
        if (visible) {
            visibleHash = 1231
        } else {
            visibleHash = 1237
        }

        val pinned = this.pinned
        val pinnedHash: Int
        if (!pinned) {
            pinnedHash = 1237
        } else {
            pinnedHash = 1231
        }

        // Folds the six hashes with multiplier 31 in declaration order, matching the fields equals
        // checks so equal instances hash the same; Int overflow wraps silently.
        return ((((enabledHash * 31 + mutedHash) * 31 + statusHash) * 31 + labelHash) * 31 + visibleHash) * 31 + pinnedHash
    }

    /**
     * Prints the six properties in declaration order, each after a fixed literal label.
     */
    override fun toString(): String =
        "JiybgzhutZrstuwFwxfrmbkgdxSwpwrhfniMfqoqshizrdlq(huslvVlkdcbangjymGmigzgMhgcbkhqayfYwlvfefmpfnt=" +
            this.enabled + ", sgyugyrqrddDbwdjktwzzddPkqohwVxbmnhvjcnt=" +
            this.muted + ", status=" + this.status + ", pycaoohcvuMarncuyztNmvxinumbbxMfansiamenQethafhld=" +
            this.label + ", spzdhdqvkuzAzduvtnrqbBbmmc=" +
            this.visible + ", ntndeimwxrSkptfjeDdeioumRnhnclyUqehfa=" +
            this.pinned + ')'

    companion object
}

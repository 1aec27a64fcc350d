/*
 * Holds a width and a height in pixels together with a float scale, compares by value, and can be
 * written to a Parcel.
 */
package app.detail

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelableFactory

class ScaledSize(
    val widthPixels: Int,
    val scale: Float,
    val heightPixels: Int,
) : Parcelable {
    /**
     * Zero reports that the parcel contents carry no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScaledSize) return false
        if (widthPixels != other.widthPixels) return false
        if (heightPixels != other.heightPixels) return false
        // Float.compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // and hashCode uses Float.hashCode, which agrees with that.
        return scale.compareTo(other.scale) == 0
    }

    override fun hashCode(): Int {
        var result = widthPixels
        result = 31 * result + heightPixels
        result = 31 * result + scale.hashCode()
        return result
    }

    override fun toString(): String = "VfeaxgiryVwkuakmzdafpAcxwsxmfwqUdraqdQozchivdmoal(widthPixels=$widthPixels, heightPixels=$heightPixels, scale=$scale)"
    /**
     * Fields are written as width, height, scale, not in constructor order, so whatever reads the
     * Parcel must read them in this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(widthPixels)
        out.writeInt(heightPixels)
        out.writeFloat(scale)
    }

    companion object {
        @JvmField val CREATOR = ParcelableFactory<ScaledSize>(13)
    }
}

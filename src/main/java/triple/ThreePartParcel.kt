/*
 * Parcelable of three nullable strings, written in the order first, second, third. Because parcel
 * reads are positional, the ParcelableFactory(5) creator must read them back in that same order.
 */
package triple

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelableFactory

data class ThreePartParcel(val first: String?, val second: String?, val third: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(first)
        out.writeString(second)
        out.writeString(third)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThreePartParcel> = ParcelableFactory(5)
    }
}

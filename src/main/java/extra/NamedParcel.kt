/*
 * Parcels a single nullable name; CREATOR comes from ParcelableFactory.
 */
package extra

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelableFactory

data class NamedParcel(val name: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null, so a null name is parcelled as it is.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NamedParcel> = ParcelableFactory(11)
    }
}

package extra

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelableFactory

/** A parcelable without fields; it writes the one int its creator reads and discards. */
class EmptyParcelA : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyParcelA> = ParcelableFactory(6)
    }
}

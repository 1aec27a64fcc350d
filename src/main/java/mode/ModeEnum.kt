package mode

import android.os.Parcel
import android.os.Parcelable

/** Parcelled by name; no constant of it is named in the tree. */
enum class ModeEnum : Parcelable {
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}

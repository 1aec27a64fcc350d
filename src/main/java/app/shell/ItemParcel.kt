/*
 * Carries an ArrayList of strings across a Parcel. writeToParcel writes only the list, and CREATOR
 * reads it back in the same order.
 */
package app.shell

import android.os.Parcel
import android.os.Parcelable

data class ItemParcel(
    val values: ArrayList<String>,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(values)
    }

    override fun toString() =
        "RvxcaruhmwgzvEpnuorfknkseBqmpwoOvsndaghfvgbwXmvurkkvdr(values=$values)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemParcel> = object : Parcelable.Creator<ItemParcel> {
            // A null list read from the parcel becomes an empty ArrayList, so values is never null
            // after unparceling.
            override fun createFromParcel(parcel: Parcel) =
                ItemParcel(parcel.createStringArrayList() ?: ArrayList())

            override fun newArray(size: Int) = arrayOfNulls<ItemParcel>(size)
        }
    }
}

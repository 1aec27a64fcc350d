/*
 * Carries a list of strings across a Parcel by writing it with writeStringList. Reading goes
 * through the CREATOR built by ParcelableFactory(2).
 */
package app.services

import android.os.Parcel
import android.os.Parcelable

import parcel.ParcelableFactory

data class StringListParcel(
    val items: List<String>
) : Parcelable
{
    override fun writeToParcel(out: Parcel, flags: Int)
    {
        out.writeStringList(items)
    }

    override fun describeContents(): Int { return 0 }

    override fun toString(): String =
        "AxodwccgtroHpwroatpqqEcdssedfjswrWsoegfyhLqponpkpnlk(sjzwrykmKkqlrGdklcc=$items)"

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StringListParcel> = ParcelableFactory(2)
    }
}

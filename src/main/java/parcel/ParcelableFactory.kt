/*
 * Rebuilds Parcelable objects from a Parcel, choosing the class by the integer given at
 * construction. Each branch of createFromParcel reads fields in a fixed order, so it must match
 * what the matching class writes, and newArray uses the same numbering to make typed arrays.
 * LinkItem's CREATOR uses type 0.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import app.article2.Article
import app.booking.DatedEntry
import app.detail.ScaledSize
import extra.EmptyParcelA
import extra.EmptyParcelB
import extra.EmptyParcelC
import extra.EmptyParcelD
import extra.EmptyParcelE
import extra.NamedParcel
import model.flag.Flag
import mode.ModeEnum
import app.notice.Notice
import app.services.StringListParcel
import triple.ThreePartParcel
import java.util.Calendar
import app.date.PaymentType

class ParcelableFactory<T>(val type: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T {

        // Any type outside 0 to 13, including negatives, falls to the Notice branch; a null string
        // read under !! throws NullPointerException.
        return when (type) {
            0 -> LinkItem(source.readString()!!, source.readString()!!, source.readInt() != 0)
            1 -> Article(source.readString()!!, source.readString()!!, source.readString()!!)
            2 -> StringListParcel(source.createStringArrayList())
            3 -> Flag(source.readInt() != 0)
            // The date may be null, but the payment type name must match an enum constant exactly
            // or valueOf throws IllegalArgumentException.
            4 -> DatedEntry(
                source.readSerializable() as Calendar?,
                PaymentType.valueOf(source.readString()!!),
                source.readString()!!
            )
            5 -> ThreePartParcel(source.readString(), source.readString(), source.readString())
            6 -> {
                // Consumes one int so the read position moves past it; the value is discarded and
                // the object is built with no arguments. Types 7 to 10 do the same.
                source.readInt()
                EmptyParcelA()
            }
            7 -> {
                source.readInt()
                EmptyParcelB()
            }
            8 -> {
                source.readInt()
                EmptyParcelC()
            }
            9 -> {
                source.readInt()
                EmptyParcelD()
            }
            10 -> {
                source.readInt()
                EmptyParcelE()
            }
            11 -> NamedParcel(source.readString())
            12 -> ModeEnum.valueOf(source.readString()!!)
            13 -> {
                val first = source.readInt()
                val second = source.readInt()
                val scale = source.readFloat()
                // Read order is int, int, float, but the float is passed second: ints 3 and 5 with
                // float 1.5 give ScaledSize(3, 1.5, 5).
                ScaledSize(first, scale, second)
            }
            else -> Notice(source.readString()!!, source.readString()!!)
        } as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> {

        // Must use the same type numbers as createFromParcel so the array element class matches
        // the objects it creates.
        return when (type) {
            0 -> arrayOfNulls<LinkItem>(size)
            1 -> arrayOfNulls<Article>(size)
            2 -> arrayOfNulls<StringListParcel>(size)
            3 -> arrayOfNulls<Flag>(size)
            4 -> arrayOfNulls<DatedEntry>(size)
            5 -> arrayOfNulls<ThreePartParcel>(size)
            6 -> arrayOfNulls<EmptyParcelA>(size)
            7 -> arrayOfNulls<EmptyParcelB>(size)
            8 -> arrayOfNulls<EmptyParcelC>(size)
            9 -> arrayOfNulls<EmptyParcelD>(size)
            10 -> arrayOfNulls<EmptyParcelE>(size)
            11 -> arrayOfNulls<NamedParcel>(size)
            12 -> arrayOfNulls<ModeEnum>(size)
            13 -> arrayOfNulls<ScaledSize>(size)
            else -> arrayOfNulls<Notice>(size)
        } as Array<T?>
    }
}

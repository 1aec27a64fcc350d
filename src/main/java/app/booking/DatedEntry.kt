/*
 * Parcelable dated entry; writeToParcel and CREATOR must keep the same field order: date, then
 * type name, then label.
 */
package app.booking

import android.os.Parcel
import android.os.Parcelable
import app.date.PaymentType
import java.util.Calendar

data class DatedEntry(
    val date: Calendar?,
    val type: PaymentType,
    val label: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String =
        "OgfpkqqXholoejgsZgoblvgnkNnxhvxXbbxanmdqlouz(rbwvkskuzdOdoirtljKwiwuxznmqopKyfafhro=$date, type=$type, escnbenbjIjjmkfVzkksvp=$label)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(date)
        // Stored by enum name, not ordinal.
        out.writeString(type.name)
        out.writeString(label)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DatedEntry> = object : Parcelable.Creator<DatedEntry> {
            // Reads fields in write order; a null date comes back through the nullable cast,
            // valueOf throws if the name matches no PaymentType constant, and the !! throws on a
            // null string.
            override fun createFromParcel(parcel: Parcel): DatedEntry = DatedEntry(
                parcel.readSerializable() as Calendar?,
                PaymentType.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<DatedEntry?> = arrayOfNulls(size)
        }
    }
}

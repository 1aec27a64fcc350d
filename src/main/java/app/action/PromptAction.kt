package app.action

import android.os.Parcel
import android.os.Parcelable

/** What a prompt's button does; the subclasses in app.binding name the action, LabeledUrlBinding carries its link. */
abstract class PromptAction : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}

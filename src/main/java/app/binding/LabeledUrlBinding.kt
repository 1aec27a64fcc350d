package app.binding

import android.os.Parcel
import android.os.Parcelable
import app.action.PromptAction

/** The prompt action of a message with a link: opens [url]. */
class LabeledUrlBinding(val url: String) : PromptAction() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LabeledUrlBinding> {
            override fun createFromParcel(source: Parcel) = LabeledUrlBinding(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<LabeledUrlBinding>(size)
        }
    }
}

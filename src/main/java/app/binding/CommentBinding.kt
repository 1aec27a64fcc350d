package app.binding

import android.os.Parcel
import android.os.Parcelable
import app.action.PromptAction

/** The prompt action of a Comment message. */
class CommentBinding : PromptAction() {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommentBinding> {
            override fun createFromParcel(source: Parcel) = CommentBinding()

            override fun newArray(size: Int) = arrayOfNulls<CommentBinding>(size)
        }
    }
}

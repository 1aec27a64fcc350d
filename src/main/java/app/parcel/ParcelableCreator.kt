/*
 * Reads one of three parcelable types from a Parcel, chosen by the kind number given at
 * construction: 16 reads ActionPrompt, 26 StringMessage and 27 CharSequenceMessage. Both methods
 * switch on the same three kinds and throw IllegalArgumentException for any other, so a creator
 * built with an unknown kind fails on first use, not when it is constructed.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.action.PromptAction
import app.config18.ActionPrompt
import app.home3.BaseParcelable
import app.home3.CharSequenceMessage
import app.home3.StringMessage

/** The Parcelable.Creator of several classes; [kind] says which one it reads. */
class ParcelableCreator(val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(source: Parcel): Any = when (kind) {
        // Read in the order ActionPrompt.writeToParcel writes: code, title, content, action.
        16 -> ActionPrompt(
            source.readInt(),
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
            source.readParcelable<BaseParcelable>(BaseParcelable::class.java.classLoader)!!,
            source.readParcelable<PromptAction>(PromptAction::class.java.classLoader)!!
        )
        // The !! turns a null string in the parcel into a NullPointerException instead of a
        // StringMessage with no text.
        26 -> StringMessage(source.readString()!!)
        27 -> CharSequenceMessage(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source))
        else -> throw IllegalArgumentException("no creator of kind $kind")
    }

    /**
     * Each branch builds an array of the kind's own class, and the cast below only changes its
     * static type to Array<Any?>.
     */
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        16 -> arrayOfNulls<ActionPrompt>(size)
        26 -> arrayOfNulls<StringMessage>(size)
        27 -> arrayOfNulls<CharSequenceMessage>(size)
        else -> throw IllegalArgumentException("no creator of kind $kind")
    } as Array<Any?>
}

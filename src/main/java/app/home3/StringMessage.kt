/*
 * Wraps a plain String so it can be parceled, writing only the text, with CREATOR from a
 * ParcelableCreator built with 26.
 */
package app.home3

import android.os.Parcel
import app.parcel.ParcelableCreator

class StringMessage(
    val text: String // 文本
) : BaseParcelable() {
    override fun describeContents(): Int { // 描述內容
        return 0 // 返回 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) { // 寫入 Parcel
        dest.writeString(text)
    }

    companion object { // 伴隨對象
        @JvmField
        val CREATOR = ParcelableCreator(26)
    }

}

/*
 * Stand-in for the browser engine's share request data, which no package registry serves: what a
 * page asks to share, Parcelable so that it can be a navigation argument.
 */
package mozilla.components.concept.engine.prompt

import android.os.Parcel
import android.os.Parcelable

data class ShareData(
    val title: String? = null,
    val text: String? = null,
    val url: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(text)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<ShareData> {
        override fun createFromParcel(source: Parcel) =
            ShareData(source.readString(), source.readString(), source.readString())

        override fun newArray(size: Int) = arrayOfNulls<ShareData>(size)
    }
}

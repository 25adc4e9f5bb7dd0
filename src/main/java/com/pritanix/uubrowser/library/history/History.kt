/*
 * One visited page in the history list, Parcelable so that groups of visits can be passed to
 * another screen as navigation arguments.
 */
package com.pritanix.uubrowser.library.history

import android.os.Parcel
import android.os.Parcelable

data class History(
    val title: String,
    val url: String,
    val visitedAt: Long,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(url)
        dest.writeLong(visitedAt)
    }

    companion object CREATOR : Parcelable.Creator<History> {
        override fun createFromParcel(source: Parcel) =
            History(source.readString()!!, source.readString()!!, source.readLong())

        override fun newArray(size: Int) = arrayOfNulls<History>(size)
    }
}

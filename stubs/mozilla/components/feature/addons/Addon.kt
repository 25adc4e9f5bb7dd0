/*
 * Stand-in for the add-ons feature's add-on record, which no package registry serves: an add-on's
 * id and version, Parcelable so that it can be a navigation argument.
 */
package mozilla.components.feature.addons

import android.os.Parcel
import android.os.Parcelable

data class Addon(
    val id: String,
    val version: String = "",
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(version)
    }

    companion object CREATOR : Parcelable.Creator<Addon> {
        override fun createFromParcel(source: Parcel) = Addon(source.readString()!!, source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<Addon>(size)
    }
}

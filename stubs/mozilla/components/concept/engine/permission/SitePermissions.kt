/*
 * Stand-in for the browser engine's site permissions record, which no package registry serves:
 * the permission statuses a site has been given, with the ids they are stored under, and a
 * Parcelable record of a site's permissions for navigation arguments.
 */
package mozilla.components.concept.engine.permission

import android.os.Parcel
import android.os.Parcelable

data class SitePermissions(
    val origin: String,
    val location: Status = Status.NO_DECISION,
    val camera: Status = Status.NO_DECISION,
    val microphone: Status = Status.NO_DECISION,
    val notification: Status = Status.NO_DECISION,
    val autoplayAudible: AutoplayStatus = AutoplayStatus.BLOCKED,
    val savedAt: Long = 0,
) : Parcelable {
    /**
     * What a site may do with one permission, stored as [id].
     */
    enum class Status(val id: Int) {
        BLOCKED(-1), NO_DECISION(0), ALLOWED(1)
    }

    /**
     * Whether a site may play media on its own, stored as [id].
     */
    enum class AutoplayStatus(val id: Int) {
        BLOCKED(-1), ALLOWED(1)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(origin)
        listOf(location, camera, microphone, notification).forEach { dest.writeString(it.name) }
        dest.writeString(autoplayAudible.name)
        dest.writeLong(savedAt)
    }

    companion object CREATOR : Parcelable.Creator<SitePermissions> {
        override fun createFromParcel(source: Parcel) = SitePermissions(
            origin = source.readString()!!,
            location = Status.valueOf(source.readString()!!),
            camera = Status.valueOf(source.readString()!!),
            microphone = Status.valueOf(source.readString()!!),
            notification = Status.valueOf(source.readString()!!),
            autoplayAudible = AutoplayStatus.valueOf(source.readString()!!),
            savedAt = source.readLong(),
        )

        override fun newArray(size: Int) = arrayOfNulls<SitePermissions>(size)
    }
}

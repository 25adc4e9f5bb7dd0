/*
 * One row of `site_permissions`: a site's origin as primary key, the status of each permission it
 * was given, stored as an integer through StatusConverter, and when the row was saved.
 */
package mozilla.components.feature.sitepermissions.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import mozilla.components.concept.engine.permission.SitePermissions.AutoplayStatus
import mozilla.components.concept.engine.permission.SitePermissions.Status

@Entity(tableName = "site_permissions")
data class SitePermissionsEntity(
    @PrimaryKey
    @ColumnInfo(name = "origin")
    val origin: String,

    @ColumnInfo(name = "location")
    val location: Status,

    @ColumnInfo(name = "notification")
    val notification: Status,

    @ColumnInfo(name = "microphone")
    val microphone: Status,

    @ColumnInfo(name = "camera")
    val camera: Status,

    @ColumnInfo(name = "bluetooth")
    val bluetooth: Status,

    @ColumnInfo(name = "local_storage")
    val localStorage: Status,

    @ColumnInfo(name = "autoplay_audible")
    val autoplayAudible: AutoplayStatus,

    @ColumnInfo(name = "autoplay_inaudible")
    val autoplayInaudible: AutoplayStatus,

    @ColumnInfo(name = "media_key_system_access")
    val mediaKeySystemAccess: Status,

    @ColumnInfo(name = "cross_origin_storage_access")
    val crossOriginStorageAccess: Status,

    @ColumnInfo(name = "saved_at")
    val savedAt: Long,
)

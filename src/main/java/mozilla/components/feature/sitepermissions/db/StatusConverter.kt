/*
 * Turns permission statuses into the integers `site_permissions` stores, their ids, and those ids
 * back into statuses.
 */
package mozilla.components.feature.sitepermissions.db

import androidx.room.TypeConverter
import mozilla.components.concept.engine.permission.SitePermissions.AutoplayStatus
import mozilla.components.concept.engine.permission.SitePermissions.Status

class StatusConverter {
    @TypeConverter
    fun toInt(status: Status): Int = status.id

    /**
     * Null for an id no Status has.
     */
    @TypeConverter
    fun toStatus(id: Int): Status? = Status.entries.find { it.id == id }

    @TypeConverter
    fun toAutoplayStatus(id: Int): AutoplayStatus = AutoplayStatus.entries.first { it.id == id }
}

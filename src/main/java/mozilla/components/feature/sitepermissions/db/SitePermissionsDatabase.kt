/*
 * The Room database of site permissions: one `site_permissions` table and its DAO. Room's builder
 * opens it through SitePermissionsDatabase_Impl.
 */
package mozilla.components.feature.sitepermissions.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [SitePermissionsEntity::class], version = 1)
@TypeConverters(StatusConverter::class)
abstract class SitePermissionsDatabase : RoomDatabase() {
    abstract fun sitePermissionsDao(): SitePermissionsDao
}

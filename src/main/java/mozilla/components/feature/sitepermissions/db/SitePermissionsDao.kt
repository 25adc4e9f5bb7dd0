/*
 * The queries on `site_permissions`: insert, update and delete a site's record, clear them all,
 * look one up by origin, and page through all of them newest first. SitePermissionsDao_Impl runs
 * them.
 */
package mozilla.components.feature.sitepermissions.db

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface SitePermissionsDao {
    @Insert
    fun insert(sitePermissions: SitePermissionsEntity): Long

    @Update
    fun update(sitePermissions: SitePermissionsEntity)

    @Delete
    fun deleteSitePermissions(sitePermissions: SitePermissionsEntity)

    @Query("DELETE FROM site_permissions")
    fun deleteAllSitePermissions()

    @Query("SELECT * FROM site_permissions WHERE origin = :origin LIMIT 1")
    fun getSitePermissionsBy(origin: String): SitePermissionsEntity?

    @Query("SELECT * FROM site_permissions ORDER BY saved_at DESC")
    fun getSitePermissionsPaged(): DataSource.Factory<Int, SitePermissionsEntity>
}

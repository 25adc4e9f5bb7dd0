/*
 * One time a sponsored story was shown, in `spocs_impressions`: when, and the id of its spoc. The
 * id of the row itself is given by SQLite.
 */
package mozilla.components.service.pocket.spocs.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "spocs_impressions")
data class SpocImpressionEntity(
    val timestamp: Long,
    @ColumnInfo(name = "parent_id")
    val parentId: Int,
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
)

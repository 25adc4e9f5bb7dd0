/*
 * Defines one row of `recently_closed_tabs`: a uuid primary key, a title, a url and a creation
 * timestamp, all non-null.
 */
package mozilla.components.feature.recentlyclosed.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recently_closed_tabs")
internal data class RecentlyClosedTabEntity(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    val uuid: String, // UUID

    @ColumnInfo(name = "title")
    val title: String,

    @ColumnInfo(name = "url")
    val url: String,

    @ColumnInfo(name = "created_at")
    val createdAt: Long,
)

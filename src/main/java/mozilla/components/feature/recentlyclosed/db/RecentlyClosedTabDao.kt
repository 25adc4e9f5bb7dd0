/*
 * The queries on `recently_closed_tabs`: insert a tab, delete one, remove all, and watch the tabs
 * newest first. RecentlyClosedTabDao_Impl runs them.
 */
package mozilla.components.feature.recentlyclosed.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
internal interface RecentlyClosedTabDao {
    @Insert
    fun insertTab(tab: RecentlyClosedTabEntity): Long

    @Delete
    fun deleteTab(tab: RecentlyClosedTabEntity)

    @Query("DELETE FROM recently_closed_tabs")
    fun removeAllTabs()

    @Query(
        """
        SELECT *
        FROM recently_closed_tabs
        ORDER BY created_at DESC
    """,
    )
    fun getTabs(): Flow<List<RecentlyClosedTabEntity>>
}

/*
 * The Room database of recently closed tabs: one `recently_closed_tabs` table and its DAO. Room's
 * builder opens it through RecentlyClosedTabsDatabase_Impl.
 */
package mozilla.components.feature.recentlyclosed.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [RecentlyClosedTabEntity::class], version = 1)
internal abstract class RecentlyClosedTabsDatabase : RoomDatabase() {
    abstract fun recentlyClosedTabDao(): RecentlyClosedTabDao
}

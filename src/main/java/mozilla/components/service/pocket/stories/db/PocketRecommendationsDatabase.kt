/*
 * The Room database of sponsored stories: the `spocs` and `spocs_impressions` tables and their
 * DAO. Room's builder opens it through PocketRecommendationsDatabase_Impl.
 */
package mozilla.components.service.pocket.stories.db

import androidx.room.Database
import androidx.room.RoomDatabase
import mozilla.components.service.pocket.spocs.db.SpocEntity
import mozilla.components.service.pocket.spocs.db.SpocImpressionEntity
import mozilla.components.service.pocket.spocs.db.SpocsDao

@Database(entities = [SpocEntity::class, SpocImpressionEntity::class], version = 1)
abstract class PocketRecommendationsDatabase : RoomDatabase() {
    abstract fun spocsDao(): SpocsDao
}

/*
 * Records one impression of a spoc: binds the spoc's id first and the time second.
 */
package mozilla.components.service.pocket.spocs.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class RecordImpressionStatement(
    database: RoomDatabase,
) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "INSERT INTO spocs_impressions (parent_id, timestamp) VALUES (?, ?)"
}

/*
 * Removes every row of the spocs table.
 */
package mozilla.components.service.pocket.spocs.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DeleteAllSpocsStatement(
    database: RoomDatabase,
) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM spocs"
}

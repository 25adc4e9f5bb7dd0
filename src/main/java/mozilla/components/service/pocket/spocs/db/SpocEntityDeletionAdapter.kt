/*
 * Gives Room the DELETE for SpocEntity rows, matched by id alone, with bind filling that one
 * placeholder per entity.
 */
package mozilla.components.service.pocket.spocs.db

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

class SpocEntityDeletionAdapter(
    database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<SpocEntity>(database) {
    override fun createQuery(): String = "DELETE FROM `spocs` WHERE `id` = ?"

    override fun bind(
        statement: SupportSQLiteStatement,
        entity: SpocEntity,
    ) {
        // Only id is bound, so the entity's other fields never affect which row is deleted.
        statement.bindLong(1, entity.id.toLong())
    }
}

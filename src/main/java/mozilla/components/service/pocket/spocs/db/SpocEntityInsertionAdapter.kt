/*
 * Tells Room how to write one SpocEntity into the spocs table. createQuery supplies the SQL once,
 * and bind fills its eleven placeholders for each entity the adapter inserts.
 */
package mozilla.components.service.pocket.spocs.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

class SpocEntityInsertionAdapter(
    database: RoomDatabase,
) : EntityInsertionAdapter<SpocEntity>(database) {
    /**
     * OR REPLACE turns a conflict on a unique key into an overwrite of the old row instead of an
     * error.
     */
    override fun createQuery(): String = "INSERT OR REPLACE INTO `spocs` (`id`,`url`,`title`,`imageUrl`,`sponsor`,`clickShim`,`impressionShim`,`priority`,`lifetimeCapCount`,`flightCapCount`,`flightCapPeriod`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(
        statement: SupportSQLiteStatement,
        entity: SpocEntity,
    ) {
        // Indexes are 1-based and follow the column list in createQuery, and Int fields are
        // widened with toLong.
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, entity.url)
        statement.bindString(3, entity.title)
        statement.bindString(4, entity.imageUrl)
        statement.bindString(5, entity.sponsor)
        statement.bindString(6, entity.clickShim)
        statement.bindString(7, entity.impressionShim)
        statement.bindLong(8, entity.priority.toLong())
        statement.bindLong(9, entity.lifetimeCapCount.toLong())
        statement.bindLong(10, entity.flightCapCount.toLong())
        statement.bindLong(11, entity.flightCapPeriod)
    }
}

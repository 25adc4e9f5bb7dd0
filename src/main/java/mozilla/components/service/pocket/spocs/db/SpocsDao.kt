/*
 * The queries on sponsored stories and their impressions. Replacing the stored set and recording
 * a batch of impressions have default bodies built from the other calls; SpocsDao_Impl runs each
 * of them in one transaction.
 */
package mozilla.components.service.pocket.spocs.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface SpocsDao {
    /**
     * Deletes the stored spocs whose id is not among [spocs], then inserts or replaces [spocs].
     */
    @Transaction
    suspend fun cleanOldAndInsertNewSpocs(spocs: ArrayList<SpocEntity>) {
        val newIds = spocs.map { it.id }
        deleteSpocs(ArrayList(getAllSpocs().filter { it.id !in newIds }))
        insertSpocs(spocs)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSpocs(spocs: List<SpocEntity>)

    @Delete
    suspend fun deleteSpocs(spocs: ArrayList<SpocEntity>)

    @Transaction
    suspend fun recordImpressions(impressions: ArrayList<SpocImpressionEntity>) {
        impressions.forEach { recordImpression(it.parentId, it.timestamp) }
    }

    @Query("INSERT INTO spocs_impressions (parent_id, timestamp) VALUES (:parentSpocId, :now)")
    suspend fun recordImpression(parentSpocId: Int, now: Long)

    @Query("DELETE FROM spocs")
    suspend fun deleteAllSpocs()

    @Query("SELECT * FROM spocs_impressions")
    suspend fun getSpocsImpressions(): List<SpocImpressionEntity>

    @Query("SELECT * FROM spocs")
    suspend fun getAllSpocs(): List<SpocEntity>
}

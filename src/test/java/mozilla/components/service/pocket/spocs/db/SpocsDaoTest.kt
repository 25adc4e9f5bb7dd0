/*
 * Opens the sponsored stories database with Room's builder and stores, replaces, deletes and
 * clears spocs and records their impressions through SpocsDao_Impl.
 */
package mozilla.components.service.pocket.spocs.db

import androidx.room.Room
import kotlinx.coroutines.runBlocking
import mozilla.components.service.pocket.stories.db.PocketRecommendationsDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpocsDaoTest {
    /**
     * In-memory database; the spocs DAO comes from PocketRecommendationsDatabase.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PocketRecommendationsDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.spocsDao()

    /**
     * Every field is derived from id, so spoc(n) built twice compares equal and distinct ids give
     * distinct rows.
     */
    private fun spoc(id: Int) =
        SpocEntity(id, "https://$id.test", "t$id", "https://$id.test/i", "s$id", "c$id", "i$id", id, 10 + id, 20 + id, 30L + id)

    @After
    fun close() = db.close()

    @Test
    fun `spocs are read back, deleted one at a time and cleared`() = runBlocking {
        dao.insertSpocs(listOf(spoc(1), spoc(2)))
        // getAllSpocs is expected to return the spocs in the order they were inserted.
        assertEquals(listOf(spoc(1), spoc(2)), dao.getAllSpocs())
        // Deletion is given the entities to remove, and it leaves spoc 2 in place.
        dao.deleteSpocs(arrayListOf(spoc(1)))
        assertEquals(listOf(spoc(2)), dao.getAllSpocs())
        dao.deleteAllSpocs()
        assertEquals(emptyList<SpocEntity>(), dao.getAllSpocs())
    }

    @Test
    fun `replacing the set keeps only the new spocs`() = runBlocking {
        dao.insertSpocs(listOf(spoc(1), spoc(2)))
        val renewed = spoc(2).copy(title = "new")
        // The stored set is replaced: spoc 1, which is not in the new list, goes, and spoc 2 comes
        // back with its new title next to spoc 3.
        dao.cleanOldAndInsertNewSpocs(arrayListOf(renewed, spoc(3)))
        assertEquals(listOf(renewed, spoc(3)), dao.getAllSpocs())
    }

    @Test
    fun `impressions are recorded against their spoc`() = runBlocking {
        dao.insertSpocs(listOf(spoc(1), spoc(2)))
        // The third value is left out when recording and comes back as 1, 2 and 3 in recording
        // order.
        dao.recordImpressions(arrayListOf(SpocImpressionEntity(100, 1), SpocImpressionEntity(200, 2)))
        // recordImpression(1, 300) stores the same entity as recording (300, 1) directly.
        dao.recordImpression(1, 300)
        assertEquals(
            listOf(SpocImpressionEntity(100, 1, 1), SpocImpressionEntity(200, 2, 2), SpocImpressionEntity(300, 1, 3)),
            dao.getSpocsImpressions(),
        )
    }
}

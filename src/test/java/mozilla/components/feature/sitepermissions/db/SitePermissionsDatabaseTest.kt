/*
 * Opens the site permissions database with Room's builder and stores, reads, pages, deletes and
 * clears records through its DAO, every status going through StatusConverter.
 */
package mozilla.components.feature.sitepermissions.db

import androidx.room.Room
import androidx.room.paging.LimitOffsetDataSource
import mozilla.components.concept.engine.permission.SitePermissions.AutoplayStatus
import mozilla.components.concept.engine.permission.SitePermissions.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SitePermissionsDatabaseTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SitePermissionsDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.sitePermissionsDao()

    // Each column gets a different status per record, so three records put every status in every
    // column and both autoplay statuses in both autoplay columns.
    private fun entity(i: Int): SitePermissionsEntity {
        // s(k) picks the status k places past i, wrapping round Status.entries. With i = 2, s(3)
        // takes entries[5 % size].
        val s = { k: Int -> Status.entries[(i + k) % Status.entries.size] }
        val a = { k: Int -> AutoplayStatus.entries[(i + k) % AutoplayStatus.entries.size] }
        // Only the last value grows with i. The paged list is expected to come back in reverse
        // insertion order.
        return SitePermissionsEntity("https://$i.test", s(0), s(1), s(2), s(3), s(4), s(5), a(0), a(1), s(6), s(7), i.toLong())
    }

    /**
     * Asks the paged factory for its data source and loads the first ten rows. The cast assumes
     * Room's LimitOffsetDataSource, and ten is more than the three records any test inserts.
     */
    @Suppress("UNCHECKED_CAST")
    private fun page() =
        (dao.getSitePermissionsPaged().create() as LimitOffsetDataSource<SitePermissionsEntity>).loadRange(0, 10)

    @After
    fun close() = db.close()

    @Test
    fun `every status is stored and read back, the paged list newest first`() {
        // onEach inserts every record and keeps the list for the checks that follow.
        val entities = (0..2).map(::entity).onEach { dao.insert(it) }
        entities.forEach { assertEquals(it, dao.getSitePermissionsBy(it.origin)) }
        // The paged list is newest first, so record 2 leads.
        assertEquals(entities.reversed(), page())
    }

    @Test
    fun `one record is deleted, then all are cleared`() {
        dao.insert(entity(0))
        dao.insert(entity(1))
        // A freshly built record equal to the stored one is enough to delete it.
        dao.deleteSitePermissions(entity(0))
        assertNull(dao.getSitePermissionsBy(entity(0).origin))
        assertEquals(listOf(entity(1)), page())
        dao.deleteAllSitePermissions()
        assertEquals(emptyList<SitePermissionsEntity>(), page())
    }

    @Test
    fun `a stored status with no matching id fails the lookup`() {
        dao.insert(entity(0))
        // Writing 7 straight into the camera column bypasses StatusConverter, leaving a value the
        // test expects no Status id to match.
        db.openHelper.writableDatabase.execSQL("UPDATE site_permissions SET camera = ?", arrayOf(7))
        // Reading that row back through the converter then throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { dao.getSitePermissionsBy(entity(0).origin) }
    }
}

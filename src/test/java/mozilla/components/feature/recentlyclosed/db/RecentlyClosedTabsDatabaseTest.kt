/*
 * Opens the recently closed tabs database with Room's builder and stores, lists, deletes and
 * clears tabs through its DAO.
 */
package mozilla.components.feature.recentlyclosed.db

import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecentlyClosedTabsDatabaseTest {
    /**
     * An in-memory database holds nothing between tests. Main-thread queries are allowed because
     * runBlocking calls the DAO on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RecentlyClosedTabsDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.recentlyClosedTabDao()
    /**
     * The fourth argument sets the listing order: getTabs puts new, with 2, ahead of old, with 1.
     */
    private val old = RecentlyClosedTabEntity("a", "A", "https://a.test", 1)
    private val new = RecentlyClosedTabEntity("b", "B", "https://b.test", 2)

    /**
     * Closes the in-memory database after each test.
     */
    @After
    fun close() = db.close()

    @Test
    fun `tabs are listed newest first, deleted one at a time and cleared`() = runBlocking {
        dao.insertTab(old)
        dao.insertTab(new)
        assertEquals(listOf(new, old), dao.getTabs().first())
        // A copy with another title still deletes new, so deletion matches the stored tab by its
        // uuid rather than by every field.
        dao.deleteTab(new.copy(title = "other"))
        assertEquals(listOf(old), dao.getTabs().first())
        dao.removeAllTabs()
        assertEquals(emptyList<RecentlyClosedTabEntity>(), dao.getTabs().first())
    }

    @Test
    fun `a second tab with the same uuid is refused and the first is kept`() = runBlocking {
        dao.insertTab(old)
        // Any exception passes here. The test needs only the insert to fail and old to remain the
        // sole tab.
        assertThrows(Exception::class.java) { dao.insertTab(new.copy(uuid = old.uuid)) }
        assertEquals(listOf(old), dao.getTabs().first())
    }
}

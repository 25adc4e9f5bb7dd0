/*
 * Tabs through the native stand-in library: a store on a path gives back the local tabs set, as its
 * one client's, replaces them when other tabs are set, keeps both for the store opened again on its
 * path or on a copy of its file, and refuses calls once destroyed.
 */
package mozilla.appservices.remotetabs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TabsStoreTest {
    @get:Rule val dir = TemporaryFolder()

    private val path get() = File(dir.root, "tabs.db").path

    @Test
    fun setTabsComeBackAndOtherTabsReplaceThem() {
        val store = TabsStore(path)
        val first = listOf(
            RemoteTabRecord("Example", listOf("https://example.com/b", "https://example.com/a"), 1000L),
            RemoteTabRecord("Mail", listOf("https://mail.example.org"), 2000L),
        )
        store.setLocalTabs(first)
        val clients = store.getAll()
        assertEquals(1, clients.size)
        assertEquals(first, clients[0].remoteTabs)

        val other = listOf(RemoteTabRecord("News", listOf("https://news.example.net"), 3000L))
        store.setLocalTabs(other)
        assertEquals(listOf(ClientRemoteTabs(clients[0].clientId, other)), store.getAll())
    }

    @Test
    fun storeOpenedAgainHoldsItsClientAndTabs() {
        val store = TabsStore(path)
        store.setLocalTabs(listOf(RemoteTabRecord("Example", listOf("https://example.com"), 1000L)))
        val copy = File(path).copyTo(File(dir.root, "copy.db")).path
        assertEquals(store.getAll(), TabsStore(path).getAll())
        assertEquals(store.getAll(), TabsStore(copy).getAll())
    }

    @Test
    fun destroyedStoreRefusesCalls() {
        val store = TabsStore(path)
        store.destroy()
        assertThrows(IllegalStateException::class.java) { store.getAll() }
    }
}

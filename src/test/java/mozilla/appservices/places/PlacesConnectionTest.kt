/*
 * Places through the native stand-in library: a connection records visits and reads them back by
 * time and by page, deletes them, notes page metadata, builds and searches a bookmark tree and
 * completes a typed fragment from history; a second connection on the same API sees the first's
 * writes, and a read-only one refuses to write; an API opened again on the path or on a copy of
 * its file holds what the first one wrote.
 */
package mozilla.appservices.places

import mozilla.appservices.places.uniffi.BookmarkItem
import mozilla.appservices.places.uniffi.ConnectionType
import mozilla.appservices.places.uniffi.HistoryMetadataObservation
import mozilla.appservices.places.uniffi.InsertableBookmarkItem
import mozilla.appservices.places.uniffi.PlacesApiException
import mozilla.appservices.places.uniffi.VisitObservation
import mozilla.appservices.places.uniffi.placesApiNew
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PlacesConnectionTest {
    @get:Rule val dir = TemporaryFolder()

    /**
     * path, api and conn are lazy so that they are built only when a test first uses them, after
     * the TemporaryFolder rule has created dir.root.
     */
    private val path by lazy { File(dir.root, "places.db").path }
    private val api by lazy { placesApiNew(path) }
    /**
     * conn is the read-write connection every helper writes through. Further connections come from
     * the same api, so they open the same database.
     */
    private val conn by lazy { api.newConnection(ConnectionType.READ_WRITE) }

    /**
     * These are visit type codes. Filters below are bit masks built as 1 shl type; 1 shl reload is
     * 512 and excludes reload visits, while a mask of 0 excludes nothing.
     */
    private val link = 1
    private val reload = 9

    /**
     * Records one visit of the given type at the given time; the type defaults to a link.
     */
    private fun visit(url: String, at: Long, type: Int = link) = conn.applyObservation(VisitObservation(url, visitType = type, at = at))

    @Test
    fun visitsReadBackByTimeAndPageAndDelete() {
        visit("https://a.example/", 1000)
        visit("https://b.example/", 2000)
        visit("https://b.example/", 3000, reload)
        // An observation with a title and no time names the page without adding a visit, as the
        // count of 3 below shows.
        conn.applyObservation(VisitObservation("https://b.example/", title = "Bee"))

        // The range 1500 to 3500 takes b's two visits at 2000 and 3000, oldest first.
        assertEquals(listOf(2000L, 3000L), conn.getVisitInfos(1500, 3500, 0).map { it.timestamp })
        assertEquals(listOf("Bee", "Bee"), conn.getVisitInfos(1500, 3500, 0).map { it.title })
        // With reloads masked out, only b's link visit at 2000 remains in the range.
        assertEquals(listOf(2000L), conn.getVisitInfos(1500, 3500, 1 shl reload).map { it.timestamp })
        // Pages go newest first: 3000, 2000, 1000. Offset 1 skips 3000, and a count of 5 takes the
        // rest, 2000 then 1000.
        assertEquals(listOf(2000L, 1000L), conn.getVisitPage(1, 5, 0).map { it.timestamp })
        // The answers come per URL in the order given: a was visited and c never was.
        assertEquals(listOf(true, false), conn.getVisited(listOf("https://a.example/", "https://c.example/")))

        assertEquals(3L, conn.getVisitCount(0))
        // Only b's visit at exactly 2000 is removed; its reload at 3000 stays.
        conn.deleteVisit("https://b.example/", 2000)
        assertEquals(2L, conn.getVisitCount(0))
        // With reloads excluded, only a's link visit at 1000 is still counted.
        assertEquals(1L, conn.getVisitCount(1 shl reload))
    }

    @Test
    fun pagesWithBoundResumePastVisitsAtTheSameTime() {
        visit("https://a.example/", 1000)
        visit("https://b.example/", 2000)
        visit("https://c.example/", 2000)

        // Starting at Long.MAX_VALUE with offset 0, a page of 2 takes the two visits at 2000, b
        // before c.
        val first = conn.getVisitPageWithBound(Long.MAX_VALUE, 0, 2, 0)
        assertEquals(listOf("https://b.example/", "https://c.example/"), first.infos.map { it.url })
        // The returned bound and offset let the second page skip the visits at 2000 already seen
        // and resume at a's visit at 1000. A time alone could not tell which visits at 2000 had
        // been returned.
        val second = conn.getVisitPageWithBound(first.bound, first.offset, 2, 0)
        assertEquals(listOf("https://a.example/"), second.infos.map { it.url })
    }

    @Test
    fun metadataObservationsAddUpPerUrl() {
        // Three observations for one URL: the first gives the title and the next two add view
        // time.
        conn.noteHistoryMetadataObservation(HistoryMetadataObservation("https://a.example/", title = "A"))
        conn.noteHistoryMetadataObservation(HistoryMetadataObservation("https://a.example/", viewTime = 1500))
        conn.noteHistoryMetadataObservation(HistoryMetadataObservation("https://a.example/", viewTime = 500))

        val latest = conn.getLatestHistoryMetadataForUrl("https://a.example/")!!
        // The latest entry keeps the title A and totals the view time as 1500 + 500 = 2000.
        assertEquals("A" to 2000, latest.title to latest.totalViewTime)
        // queryHistoryMetadata matches a fragment of the URL, here a.exam, and returns that same
        // entry.
        assertEquals(listOf(latest), conn.queryHistoryMetadata("a.exam", 10))
    }

    @Test
    fun bookmarkTreeHoldsInsertedFolderAndBookmarkAndIsSearched() {
        // Inserting a folder under the mobile root returns the new folder's guid, which serves as
        // the parent below.
        val folder = conn.bookmarksInsert(InsertableBookmarkItem.Folder("mobile", "Reading"))
        conn.bookmarksInsert(InsertableBookmarkItem.Bookmark(folder, "https://news.example/", "News", keyword = "n"))
        // Position 0 puts Docs ahead of News, which was inserted first without a position and so
        // moves to 1.
        val first = conn.bookmarksInsert(InsertableBookmarkItem.Bookmark(folder, "https://docs.example/", "Docs", position = 0u))

        val tree = conn.bookmarksGetTree("mobile") as BookmarkItem.Folder
        val reading = tree.childNodes!!.single() as BookmarkItem.Folder
        assertEquals(folder to "Reading", reading.guid to reading.title)
        // Children come back in position order with their positions: Docs at 0, News at 1.
        assertEquals(listOf("Docs" to 0u, "News" to 1u), reading.childNodes!!.map { (it as BookmarkItem.Bookmark).title to it.position })
        assertEquals(first, reading.childGuids.first())

        // The upper-case NEWS still finds the bookmark News at news.example, so the search ignores
        // case.
        assertEquals(listOf("https://news.example/"), conn.bookmarksSearch("NEWS", 10).map { (it as BookmarkItem.Bookmark).url })
        assertEquals("https://news.example/", conn.bookmarksGetUrlForKeyword("n"))
        // The count is 2, so only the two bookmarks are counted and the Reading folder itself is
        // not.
        assertEquals(2u, conn.bookmarksCountBookmarksInTrees(listOf("mobile")))

        // Deleting the folder takes its children with it, leaving no bookmarks under mobile.
        assertTrue(conn.bookmarksDelete(folder))
        assertEquals(0u, conn.bookmarksCountBookmarksInTrees(listOf("mobile")))
    }

    @Test
    fun bookmarkErrorsCrossAsTheirOwnExceptions() {
        // Each failure surfaces as its own PlacesApiException subclass: a parent guid that does
        // not exist, deleting a root, and a URL that does not parse.
        assertThrows(PlacesApiException.UnknownBookmarkItem::class.java) {
            conn.bookmarksInsert(InsertableBookmarkItem.Bookmark("nowhere", "https://a.example/"))
        }
        assertThrows(PlacesApiException.InvalidBookmarkOperation::class.java) { conn.bookmarksDelete("mobile") }
        assertThrows(PlacesApiException.UrlParseFailed::class.java) {
            conn.bookmarksInsert(InsertableBookmarkItem.Bookmark("mobile", "not a url"))
        }
    }

    @Test
    fun autocompleteFindsVisitedUrlByFragment() {
        // Here the title is passed second and the visit type third, by position, so the page is
        // titled Forecast.
        conn.applyObservation(VisitObservation("https://www.weather.example/today", "Forecast", link, at = 1000))
        visit("https://other.example/", 2000)

        assertEquals(listOf("https://www.weather.example/today"), conn.queryAutocomplete("eather", 10).map { it.url })
        // Matching on the title ignores case as well: forecast finds Forecast.
        assertEquals(listOf("Forecast"), conn.queryAutocomplete("forecast", 10).map { it.title })
        // matchUrl completes the fragment weath to the full visited URL.
        assertEquals("https://www.weather.example/today", conn.matchUrl("weath"))
    }

    @Test
    fun secondConnectionSeesFirstOnesWrites() {
        // The reader is opened before the writes and still sees them, because both connections
        // come from the one api.
        val reader = api.newConnection(ConnectionType.READ_ONLY)
        visit("https://a.example/", 1000)
        val guid = conn.bookmarksInsert(InsertableBookmarkItem.Bookmark("toolbar", "https://a.example/", "A"))

        assertEquals(1L, reader.getVisitCount(0))
        assertEquals("A", (reader.bookmarksGetByGuid(guid, false) as BookmarkItem.Bookmark).title)
        // The read-only connection throws on a write.
        assertThrows(PlacesApiException::class.java) { reader.deleteVisitsFor("https://a.example/") }
        // An api on another file holds none of this history. other.db is a relative path and does
        // not lie under dir.root.
        assertFalse(placesApiNew("other.db").newConnection(ConnectionType.READ_WRITE).getVisited(listOf("https://a.example/")).single())
    }

    @Test
    fun apiOpenedAgainHoldsItsHistoryMetadataAndBookmarks() {
        visit("https://a.example/", 1000)
        conn.noteHistoryMetadataObservation(HistoryMetadataObservation("https://a.example/", title = "A"))
        val guid = conn.bookmarksInsert(InsertableBookmarkItem.Bookmark("toolbar", "https://a.example/", "A"))
        // The copy is taken while the first api is still open, and it must already hold the visit,
        // the metadata and the bookmark.
        val copy = File(path).copyTo(File(dir.root, "copy.db")).path

        // Each reopened api is read through a read-only connection, so the checks write nothing to
        // either file.
        for (again in listOf(placesApiNew(path), placesApiNew(copy)).map { it.newConnection(ConnectionType.READ_ONLY) }) {
            assertEquals(1L, again.getVisitCount(0))
            assertEquals("A", again.getLatestHistoryMetadataForUrl("https://a.example/")?.title)
            assertEquals("A", (again.bookmarksGetByGuid(guid, false) as BookmarkItem.Bookmark).title)
        }
    }
}

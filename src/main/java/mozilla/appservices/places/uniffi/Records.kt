/*
 * The records and enums that cross the native places boundary. Times are milliseconds since the
 * epoch. A visit type is a number (1 link, 2 typed, 3 bookmark, 4 embed, 5 permanent redirect,
 * 6 temporary redirect, 7 download, 8 framed link, 9 reload); an excludeTypes mask leaves out type t
 * when it holds 1 shl t. An observation without a visit type records no visit, only its title.
 * Bookmark items sit in folders at 0-based positions; a null position on insert or update means the
 * end of the folder. A folder's childGuids are always given, its childNodes only when asked for.
 */
package mozilla.appservices.places.uniffi

enum class ConnectionType { READ_ONLY, READ_WRITE, SYNC }

enum class FrecencyThresholdOption { NONE, SKIP_ONE_TIME_PAGES }

data class VisitObservation(
    var url: String,
    var title: String? = null,
    var visitType: Int? = null,
    var isRemote: Boolean? = null,
    var at: Long? = null,
)

data class HistoryVisitInfo(var url: String, var title: String?, var timestamp: Long, var visitType: Int, var isRemote: Boolean)

// A page of visits, and where the next page starts: the visits at or before bound, less offset of them
data class HistoryVisitInfosWithBound(var infos: List<HistoryVisitInfo>, var bound: Long, var offset: Long)

data class HistoryMetadataObservation(
    var url: String,
    var referrerUrl: String? = null,
    var searchTerm: String? = null,
    var viewTime: Int? = null,
    var title: String? = null,
)

data class HistoryMetadata(
    var url: String,
    var title: String?,
    var createdAt: Long,
    var updatedAt: Long,
    var totalViewTime: Int,
    var searchTerm: String?,
    var referrerUrl: String?,
)

data class HistoryHighlightWeights(var viewTime: Double, var frequency: Double)

data class HistoryHighlight(var score: Double, var url: String, var title: String?)

data class TopFrecentSiteInfo(var url: String, var title: String?)

data class SearchResult(var url: String, var title: String, var frecency: Long)

data class HistoryMigrationResult(var numTotal: UInt, var numSucceeded: UInt, var numFailed: UInt, var totalDuration: Long)

data class RunMaintenanceMetrics(var prunedVisits: Boolean, var dbSizeBefore: UInt, var dbSizeAfter: UInt)

data class BookmarkUpdateInfo(
    var guid: String,
    var title: String? = null,
    var url: String? = null,
    var parentGuid: String? = null,
    var position: UInt? = null,
)

sealed class BookmarkItem {
    abstract val guid: String
    abstract val parentGuid: String?
    abstract val position: UInt
    abstract val dateAdded: Long
    abstract val lastModified: Long

    data class Bookmark(
        override val guid: String,
        override val parentGuid: String?,
        override val position: UInt,
        override val dateAdded: Long,
        override val lastModified: Long,
        val url: String,
        val title: String?,
        val keyword: String?,
    ) : BookmarkItem()

    data class Separator(
        override val guid: String,
        override val parentGuid: String?,
        override val position: UInt,
        override val dateAdded: Long,
        override val lastModified: Long,
    ) : BookmarkItem()

    data class Folder(
        override val guid: String,
        override val parentGuid: String?,
        override val position: UInt,
        override val dateAdded: Long,
        override val lastModified: Long,
        val title: String?,
        val childGuids: List<String>,
        val childNodes: List<BookmarkItem>?,
    ) : BookmarkItem()
}

// A folder's children go into it, whatever parent they name
sealed class InsertableBookmarkItem {
    abstract val parentGuid: String
    abstract val position: UInt?

    data class Bookmark(
        override val parentGuid: String,
        val url: String,
        val title: String? = null,
        val keyword: String? = null,
        override val position: UInt? = null,
    ) : InsertableBookmarkItem()

    data class Separator(override val parentGuid: String, override val position: UInt? = null) : InsertableBookmarkItem()

    data class Folder(
        override val parentGuid: String,
        val title: String?,
        val children: List<InsertableBookmarkItem> = emptyList(),
        override val position: UInt? = null,
    ) : InsertableBookmarkItem()
}

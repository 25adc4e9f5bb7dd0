/*
 * What a places API and its connections offer a caller (PlacesApi and PlacesConnection implement
 * them), and SqlInterruptHandle, a native object tied to a connection whose interrupt asks the
 * connection to stop the query it runs.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Pointer

/**
 * Both sync methods take the same four strings and return a String. newConnection hands back a new
 * PlacesConnection wrapping a native pointer.
 */
interface PlacesApiInterface {
    fun newConnection(connType: ConnectionType): PlacesConnection
    fun bookmarksSync(keyId: String, accessToken: String, syncKey: String, tokenserverUrl: String): String
    fun bookmarksReset()
    fun historySync(keyId: String, accessToken: String, syncKey: String, tokenserverUrl: String): String
    fun registerWithSyncManager()
    fun resetHistory()
}

/**
 * Times and bounds given as Long travel as 8-byte integers. Counts and limits given as Int or UInt
 * travel as 4 bytes, with UInt keeping its bits inside an Int.
 */
interface PlacesConnectionInterface {
    fun acceptResult(searchString: String, url: String)
    fun applyObservation(visit: VisitObservation)
    fun bookmarksCountBookmarksInTrees(folderGuids: List<String>): UInt
    fun bookmarksDelete(id: String): Boolean
    fun bookmarksDeleteEverything()
    fun bookmarksGetAllWithUrl(url: String): List<BookmarkItem>
    fun bookmarksGetByGuid(guid: String, getDirectChildren: Boolean): BookmarkItem?
    fun bookmarksGetRecent(limit: Int): List<BookmarkItem>
    fun bookmarksGetTree(itemGuid: String): BookmarkItem?
    fun bookmarksGetUrlForKeyword(keyword: String): String?
    fun bookmarksInsert(bookmark: InsertableBookmarkItem): String
    fun bookmarksSearch(query: String, limit: Int): List<BookmarkItem>
    fun bookmarksUpdate(data: BookmarkUpdateInfo)
    fun deleteEverythingHistory()
    fun deleteVisit(url: String, visitDate: Long)
    fun deleteVisitsBetween(start: Long, end: Long)
    fun deleteVisitsFor(url: String)
    fun getHistoryHighlights(weights: HistoryHighlightWeights, limit: Int): List<HistoryHighlight>
    fun getHistoryMetadataBetween(start: Long, end: Long): List<HistoryMetadata>
    fun getHistoryMetadataSince(since: Long): List<HistoryMetadata>
    fun getLatestHistoryMetadataForUrl(url: String): HistoryMetadata?
    fun getTopFrecentSiteInfos(numItems: Int, thresholdOption: FrecencyThresholdOption): List<TopFrecentSiteInfo>
    fun getVisitCount(excludeTypes: Int): Long
    fun getVisitInfos(startDate: Long, endDate: Long, excludeTypes: Int): List<HistoryVisitInfo>
    fun getVisitPage(offset: Long, count: Long, excludeTypes: Int): List<HistoryVisitInfo>
    fun getVisitPageWithBound(bound: Long, offset: Long, count: Long, excludeTypes: Int): HistoryVisitInfosWithBound
    fun getVisited(urls: List<String>): List<Boolean>
    fun getVisitedUrlsInRange(start: Long, end: Long, includeRemote: Boolean): List<String>
    fun matchUrl(query: String): String?
    fun metadataDelete(url: String, referrerUrl: String?, searchTerm: String?)
    fun metadataDeleteOlderThan(olderThan: Long)
    /**
     * The returned SqlInterruptHandle is its own native object with its own call counter and
     * destroy.
     */
    fun newInterruptHandle(): SqlInterruptHandle
    fun noteHistoryMetadataObservation(data: HistoryMetadataObservation)
    fun placesHistoryImportFromIos(dbPath: String, lastSyncTimestamp: Long): HistoryMigrationResult
    fun queryAutocomplete(search: String, limit: Int): List<SearchResult>
    fun queryHistoryMetadata(query: String, limit: Int): List<HistoryMetadata>
    fun runMaintenanceCheckpoint()
    fun runMaintenanceOptimize()
    fun runMaintenancePrune(dbSizeLimit: UInt, pruneLimit: UInt): RunMaintenanceMetrics
    fun runMaintenanceVacuum()
}

class SqlInterruptHandle(pointer: Pointer) : FFIObject(pointer) {
    fun interrupt() {
        // Takes a hold on the native object only while the count is nonzero. A count of 0 means
        // destroy has already dropped the own hold with no call running, so the object is freed
        // and check throws IllegalStateException. On a lost race the loop rereads the counter
        // rather than blindly incrementing, which could revive a count that just reached 0.
        while (true) {
            val count = callCounter.get()
            check(count != 0L) { "${javaClass.simpleName} object has already been destroyed" }
            if (callCounter.compareAndSet(count, count + 1L)) break
        }
        try {
            val status = RustCallStatus()
            // The library fills in status. interrupt declares no error type, so an error code is
            // lifted by NullCallStatusErrorHandler, which frees the error buffer and yields an
            // InternalException.
            _UniFFILib.INSTANCE.uniffi_places_fn_method_sqlinterrupthandle_interrupt(pointer, status)
            checkCallStatus(NullCallStatusErrorHandler, status)
        } finally {
            // Runs even if the call throws. If destroy ran during the call, this decrement reaches
            // 0 and the call frees the object. Example: the counter goes 1, then 2 on entry, then
            // 1 after destroy, then 0 here.
            if (callCounter.decrementAndGet() == 0L) {
                freeRustArcPtr()
            }
        }
    }

    /**
     * Reached only when the counter hits 0, from destroy or from the last running call. It hands
     * the pointer to the library's free function.
     */
    override fun freeRustArcPtr() {
        val status = RustCallStatus()
        _UniFFILib.INSTANCE.uniffi_places_fn_free_sqlinterrupthandle(pointer, status)
        checkCallStatus(NullCallStatusErrorHandler, status)
    }
}

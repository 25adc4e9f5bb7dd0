/*
 * Wraps a native Places connection, held as a JNA Pointer, so Kotlin callers can work with
 * bookmarks, browsing history, history metadata, autocomplete and database maintenance. Every
 * public method follows the same path: take a reference through callWithCounter, lower each Kotlin
 * argument with its FfiConverter, call the matching _UniFFILib function with a fresh
 * RustCallStatus, check that status, and finally lift the raw result into a Kotlin type. The
 * atomic callCounter from FFIObject is the state shared by all calls; it keeps the native object
 * alive while any call is running. When the counter reaches zero, freeRustArcPtr releases the
 * native object, and any later call throws IllegalStateException.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Pointer

/**
 * The pointer passed in is handed to FFIObject, and every method reads it back only inside
 * callWithCounter; the one exception is freeRustArcPtr, which uses it directly.
 */
class PlacesConnection(pointer: Pointer) : FFIObject(pointer), PlacesConnectionInterface
{
    // Holds a reference on the Rust object for the duration of the call and
    // frees it once the last reference has been released.
    private inline fun <R> callWithCounter(block: (Pointer) -> R): R {
        // The loop retries whenever another thread changes the counter between the read and the
        // compare-and-set below. It exits only by returning the block's result or by breaking out
        // to the overflow error.
        while (true) {
            // The count is read once per attempt, so the checks below and the compare-and-set all
            // work on the same value.
            val count = callCounter.get()
            // A count of zero means the last reference has already been released and the native
            // object freed. Passing the pointer on now would hand the native side a dead object.
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            // A count of Long.MAX_VALUE cannot be raised without wrapping. The loop stops instead
            // of retrying, so this case always ends in the overflow exception below.
            if (count == Long.MAX_VALUE) {
                break
            }
            // Increments only if no other thread has changed the count since it was read. For
            // example, a read of 3 moves the count to 4 for the length of this call. If another
            // thread moved it to 5 first, the compare-and-set fails and the loop reads again.
            if (callCounter.compareAndSet(count, count + 1L)) {
                try {
                    // The block receives the raw pointer as `it`. The native call runs only while
                    // this call's reference is counted.
                    return block(pointer)
                } finally {
                    // Runs in finally, so the reference is returned even when the block throws,
                    // for example from checkCallStatus. Continuing the example, 4 drops back to 3.
                    // Only a decrement that lands on exactly 0 frees the object, so at most one
                    // caller performs the free.
                    if (callCounter.decrementAndGet() == 0L) {
                        // The free happens on whichever thread dropped the last reference,
                        // possibly in the middle of an ordinary method call rather than in a
                        // dedicated close.
                        freeRustArcPtr()
                    }
                }
            }
        }
        // Reached only through the break on Long.MAX_VALUE. A count of zero throws the destroyed
        // error above instead.
        throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
    }

    // Like the other @Throws methods, this declares PlacesApiException so Java callers see it as a
    // checked exception. The status check pairs it with PlacesApiException.ErrorHandler.
    @Throws(PlacesApiException::class)
    override fun acceptResult(searchString: String, url: String) =
        callWithCounter {
            // Each call creates its own RustCallStatus, so concurrent calls never share the status
            // the native function writes into.
            val status = RustCallStatus()
            // Both strings are lowered before the native call and passed in declaration order,
            // followed by the status. This is the same argument layout every method here uses.
            _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_accept_result(
                it, FfiConverterString.lower(searchString), FfiConverterString.lower(url),
                status
            )
            // The status is checked inside the counted block, so any exception from it still
            // passes through the finally that releases the reference. Nothing is returned from the
            // native call here, so the block's last expression is this check.
            checkCallStatus(PlacesApiException.ErrorHandler, status)
        }

    @Throws(PlacesApiException::class)
    override fun applyObservation(visit: VisitObservation) =
        callWithCounter {
            val status = RustCallStatus()
            // The whole VisitObservation is lowered by its own converter into a single argument,
            // rather than being split field by field.
            _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_apply_observation(
                it, FfiConverterTypeVisitObservation.lower(visit),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
        }

    @Throws(PlacesApiException::class)
    override fun bookmarksCountBookmarksInTrees(folderGuids: List<String>): UInt =
        callWithCounter {
            val status = RustCallStatus()
            // The native call returns a raw value that is kept until the status has been checked.
            // An error status therefore throws before the value is ever lifted.
            val result = _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_count_bookmarks_in_trees(
                it, FfiConverterSequenceTypeGuid.lower(folderGuids),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }.let { FfiConverterUInt.lift(it) }

    @Throws(PlacesApiException::class)
    override fun bookmarksDelete(id: String): Boolean =
        callWithCounter {
            val status = RustCallStatus()
            val result = _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_delete(
                it, FfiConverterString.lower(id),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
            // The raw result is returned from the block only after the status check passes, and is
            // then lifted to a Kotlin Boolean outside it.
            result
        }.let { FfiConverterBoolean.lift(it) }

    @Throws(PlacesApiException::class)
    override fun bookmarksDeleteEverything() =
        callWithCounter {
            val status = RustCallStatus()
            // Takes no arguments other than the pointer and status. Its only effect visible here
            // is an error raised through the status check.
            _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_delete_everything(
                it,
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
        }

    @Throws(PlacesApiException::class)
    override fun bookmarksGetAllWithUrl(url: String): List<BookmarkItem> =
        callWithCounter {
            val status = RustCallStatus()
            val result = _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_get_all_with_url(
                it, FfiConverterString.lower(url),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }.let { FfiConverterSequenceTypeBookmarkItem.lift(it) }

    @Throws(PlacesApiException::class)
    override fun bookmarksGetByGuid(guid: String, getDirectChildren: kotlin.Boolean): BookmarkItem? =
        callWithCounter {
            val status = RustCallStatus()
            val result = _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_get_by_guid(
                it, FfiConverterString.lower(guid), FfiConverterBoolean.lower(getDirectChildren),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
            // The Optional converter is what makes the nullable return possible: a missing
            // bookmark comes back as null rather than raising an error.
            result
        }.let { FfiConverterOptionalTypeBookmarkItem.lift(it) }

    @Throws(PlacesApiException::class)
    override fun bookmarksGetRecent(limit: kotlin.Int): List<BookmarkItem> =
        callWithCounter {
            val status = RustCallStatus()
            val result = _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_get_recent(
                it, FfiConverterInt.lower(limit),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }.let { FfiConverterSequenceTypeBookmarkItem.lift(it) }

    @Throws(PlacesApiException::class)
    override fun bookmarksGetTree(itemGuid: String): BookmarkItem? =
        callWithCounter {
            val status = RustCallStatus()
            val result = _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_get_tree(
                it, FfiConverterString.lower(itemGuid),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }.let { FfiConverterOptionalTypeBookmarkItem.lift(it) }

    @Throws(PlacesApiException::class)
    override fun bookmarksGetUrlForKeyword(keyword: kotlin.String): String? =
        callWithCounter {
            val status = RustCallStatus()
            val result = _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_get_url_for_keyword(
                it, FfiConverterString.lower(keyword),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
            // The result is lifted with the optional Url converter even though the declared type
            // is String?. A keyword with no URL gives null.
            result
        }.let { FfiConverterOptionalTypeUrl.lift(it) }

    @Throws(PlacesApiException::class)
    override fun bookmarksInsert(bookmark: InsertableBookmarkItem): String =
        callWithCounter {
            val status = RustCallStatus()
            val result = _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_insert(
                it, FfiConverterTypeInsertableBookmarkItem.lower(bookmark),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
            // The insert returns a string that is lifted after the reference is released and
            // handed back to the caller as the method's result.
            result
        }.let { FfiConverterString.lift(it) }

    @Throws(PlacesApiException::class)
    override fun bookmarksSearch(query: kotlin.String, limit: kotlin.Int): List<BookmarkItem> =
        callWithCounter {
            val status = RustCallStatus()
            val result = _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_search(
                it, FfiConverterString.lower(query), FfiConverterInt.lower(limit),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }.let { FfiConverterSequenceTypeBookmarkItem.lift(it) }

    @Throws(PlacesApiException::class)
    override fun bookmarksUpdate(data: BookmarkUpdateInfo) =
        callWithCounter {
            val status = RustCallStatus()
            _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_update(
                it, FfiConverterTypeBookmarkUpdateInfo.lower(data),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
        }

    @Throws(PlacesApiException::class)
    override fun deleteEverythingHistory() =
        callWithCounter {
            val status = RustCallStatus()
            _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_delete_everything_history(
                it,
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
        }

    @Throws(PlacesApiException::class)
    override fun deleteVisit(url: String, visitDate: Long) =
        callWithCounter {
            val status = RustCallStatus()
            // visitDate is lowered as a Long, so the timestamp crosses to the native side
            // unchanged in width.
            _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_delete_visit(
                it, FfiConverterString.lower(url), FfiConverterLong.lower(visitDate),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
        }

    @Throws(PlacesApiException::class)
    override fun deleteVisitsBetween(start: Long, end: Long) =
        callWithCounter {
            val status = RustCallStatus()
            _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_delete_visits_between(
                it, FfiConverterLong.lower(start), FfiConverterLong.lower(end),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
        }

    @Throws(PlacesApiException::class)
    override fun deleteVisitsFor(url: String) =
        callWithCounter {
            val status = RustCallStatus()
            _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_delete_visits_for(
                it, FfiConverterString.lower(url),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
        }

    // Runs outside callWithCounter on purpose. It is invoked from that method's finally once the
    // count is already zero, and routing it through callWithCounter would then throw the destroyed
    // error.
    override fun freeRustArcPtr() {
        val status = RustCallStatus()
        _UniFFILib.INSTANCE.uniffi_places_fn_free_placesconnection(
            this.pointer,
            status
        )
        // Uses NullCallStatusErrorHandler instead of the Places error handler, matching the
        // absence of @Throws on this method.
        checkCallStatus(NullCallStatusErrorHandler, status)
    }

    @Throws(PlacesApiException::class)
    override fun getHistoryHighlights(weights: HistoryHighlightWeights, limit: kotlin.Int): List<HistoryHighlight> =
        callWithCounter {
            val status = RustCallStatus()
            val result = _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_get_history_highlights(
                it, FfiConverterTypeHistoryHighlightWeights.lower(weights), FfiConverterInt.lower(limit),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }.let { FfiConverterSequenceTypeHistoryHighlight.lift(it) }

    @Throws(PlacesApiException::class)
    override fun getHistoryMetadataBetween(start: Long, end: Long): List<HistoryMetadata> =
        callWithCounter {
            val status = RustCallStatus()
            // The same HistoryMetadata sequence converter is shared with getHistoryMetadataSince
            // and queryHistoryMetadata, so all three return the same list type.
            val result = _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_get_history_metadata_between(
                it, FfiConverterLong.lower(start), FfiConverterLong.lower(end),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }.let { FfiConverterSequenceTypeHistoryMetadata.lift(it) }

    @Throws(PlacesApiException::class)
    override fun getHistoryMetadataSince(since: Long): List<HistoryMetadata> =
        callWithCounter {
            val status = RustCallStatus()
            val result = _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_get_history_metadata_since(
                it, FfiConverterLong.lower(since),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }.let { FfiConverterSequenceTypeHistoryMetadata.lift(it) }

    @Throws(PlacesApiException::class)
    override fun getLatestHistoryMetadataForUrl(url: String): HistoryMetadata? =
        callWithCounter {
            val status = RustCallStatus()
            // Only a single, optional HistoryMetadata is returned. A URL with no metadata yields
            // null through the Optional converter.
            val result = _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_get_latest_history_metadata_for_url(
                it, FfiConverterString.lower(url),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }.let { FfiConverterOptionalTypeHistoryMetadata.lift(it) }

    @Throws(PlacesApiException::class)
    override fun getTopFrecentSiteInfos(numItems: kotlin.Int, thresholdOption: FrecencyThresholdOption): List<TopFrecentSiteInfo> =
        callWithCounter {
            val status = RustCallStatus()
            val result = _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_get_top_frecent_site_infos(
                it, FfiConverterInt.lower(numItems), FfiConverterTypeFrecencyThresholdOption.lower(thresholdOption),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }.let { FfiConverterSequenceTypeTopFrecentSiteInfo.lift(it) }

    @Throws(PlacesApiException::class)
    override fun getVisitCount(excludeTypes: kotlin.Int): Long =
        callWithCounter {
            val status = RustCallStatus()
            // excludeTypes travels as a plain Int, and the count comes back as a Long.
            val result = _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_get_visit_count(
                it, FfiConverterInt.lower(excludeTypes),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }.let { FfiConverterLong.lift(it) }

    @Throws(PlacesApiException::class)
    override fun getVisitInfos(startDate: Long, endDate: Long, excludeTypes: kotlin.Int): List<HistoryVisitInfo> =
        callWithCounter {
            val status = RustCallStatus()
            // The date range and the excludeTypes filter are lowered in the same order as the
            // parameters.
            val result = _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_get_visit_infos(
                it, FfiConverterLong.lower(startDate), FfiConverterLong.lower(endDate), FfiConverterInt.lower(excludeTypes),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }.let { FfiConverterSequenceTypeHistoryVisitInfo.lift(it) }

    @Throws(PlacesApiException::class)
    override fun getVisitPage(offset: kotlin.Long, count: kotlin.Long, excludeTypes: kotlin.Int): List<HistoryVisitInfo> =
        callWithCounter {
            val status = RustCallStatus()
            // offset and count are Longs, which allows paging beyond the Int range on the Kotlin
            // side.
            val result = _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_get_visit_page(
                it, FfiConverterLong.lower(offset), FfiConverterLong.lower(count), FfiConverterInt.lower(excludeTypes),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }.let { FfiConverterSequenceTypeHistoryVisitInfo.lift(it) }

    @Throws(PlacesApiException::class)
    override fun getVisitPageWithBound(bound: kotlin.Long, offset: kotlin.Long, count: kotlin.Long, excludeTypes: kotlin.Int): HistoryVisitInfosWithBound =
        callWithCounter {
            val status = RustCallStatus()
            // Unlike getVisitPage, the result is a single HistoryVisitInfosWithBound struct rather
            // than a bare list. It is lifted by its own converter.
            val result = _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_get_visit_page_with_bound(
                it, FfiConverterLong.lower(bound), FfiConverterLong.lower(offset), FfiConverterLong.lower(count), FfiConverterInt.lower(excludeTypes),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }.let { FfiConverterTypeHistoryVisitInfosWithBound.lift(it) }

    @Throws(PlacesApiException::class)
    override fun getVisited(urls: List<String>): List<Boolean> =
        callWithCounter {
            val status = RustCallStatus()
            // urls is lowered with the plain string sequence converter, and the answer is lifted
            // as a sequence of Booleans.
            val result = _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_get_visited(
                it, FfiConverterSequenceString.lower(urls),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }.let { FfiConverterSequenceBoolean.lift(it) }

    @Throws(PlacesApiException::class)
    override fun getVisitedUrlsInRange(start: Long, end: Long, includeRemote: kotlin.Boolean): List<String> =
        callWithCounter {
            val status = RustCallStatus()
            // includeRemote is lowered as a Boolean after the two range bounds. The URLs come back
            // through the Url sequence converter.
            val result = _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_get_visited_urls_in_range(
                it, FfiConverterLong.lower(start), FfiConverterLong.lower(end), FfiConverterBoolean.lower(includeRemote),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }.let { FfiConverterSequenceTypeUrl.lift(it) }

    @Throws(PlacesApiException::class)
    override fun matchUrl(query: kotlin.String): String? =
        callWithCounter {
            val status = RustCallStatus()
            // A query with no match yields null, through the optional Url converter on the result.
            val result = _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_match_url(
                it, FfiConverterString.lower(query),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }.let { FfiConverterOptionalTypeUrl.lift(it) }

    @Throws(PlacesApiException::class)
    override fun metadataDelete(url: String, referrerUrl: String?, searchTerm: String?) =
        callWithCounter {
            val status = RustCallStatus()
            _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_metadata_delete(
                it, FfiConverterString.lower(url), FfiConverterOptionalTypeUrl.lower(referrerUrl), FfiConverterOptionalString.lower(searchTerm),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
        }

    @Throws(PlacesApiException::class)
    override fun metadataDeleteOlderThan(olderThan: Long) =
        callWithCounter {
            val status = RustCallStatus()
            // The cutoff is a single Long, lowered like the other timestamps in this class.
            _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_metadata_delete_older_than(
                it, FfiConverterLong.lower(olderThan),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
        }

    // Declares no exception, and its status check uses NullCallStatusErrorHandler instead of the
    // Places handler.
    override fun newInterruptHandle(): SqlInterruptHandle =
        callWithCounter {
            val status = RustCallStatus()
            val result = _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_new_interrupt_handle(
                it,
                status
            )
            checkCallStatus(NullCallStatusErrorHandler, status)
            // The SqlInterruptHandle is lifted after this call's reference is released. It is a
            // separate object from this connection, and its lifetime is not tracked by this
            // class's callCounter.
            result
        }.let { FfiConverterTypeSqlInterruptHandle.lift(it) }

    @Throws(PlacesApiException::class)
    override fun noteHistoryMetadataObservation(data: HistoryMetadataObservation) =
        callWithCounter {
            val status = RustCallStatus()
            // The whole observation struct is lowered in one converter call, like
            // applyObservation.
            _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_note_history_metadata_observation(
                it, FfiConverterTypeHistoryMetadataObservation.lower(data),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
        }

    @Throws(PlacesApiException::class)
    override fun placesHistoryImportFromIos(dbPath: String, lastSyncTimestamp: Long): HistoryMigrationResult =
        callWithCounter {
            val status = RustCallStatus()
            // dbPath is lowered as a plain string, and the migration result comes back as a struct
            // lifted after the call.
            val result = _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_places_history_import_from_ios(
                it, FfiConverterString.lower(dbPath), FfiConverterLong.lower(lastSyncTimestamp),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }.let { FfiConverterTypeHistoryMigrationResult.lift(it) }

    @Throws(PlacesApiException::class)
    override fun queryAutocomplete(search: kotlin.String, limit: kotlin.Int): List<SearchResult> =
        callWithCounter {
            val status = RustCallStatus()
            // The search text is lowered first and the limit second, and the results are lifted
            // into a list of SearchResult.
            val result = _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_query_autocomplete(
                it, FfiConverterString.lower(search), FfiConverterInt.lower(limit),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }.let { FfiConverterSequenceTypeSearchResult.lift(it) }

    @Throws(PlacesApiException::class)
    override fun queryHistoryMetadata(query: kotlin.String, limit: kotlin.Int): List<HistoryMetadata> =
        callWithCounter {
            val status = RustCallStatus()
            // query and limit are passed in the same order as in bookmarksSearch and
            // queryAutocomplete.
            val result = _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_query_history_metadata(
                it, FfiConverterString.lower(query), FfiConverterInt.lower(limit),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }.let { FfiConverterSequenceTypeHistoryMetadata.lift(it) }

    @Throws(PlacesApiException::class)
    override fun runMaintenanceCheckpoint() =
        callWithCounter {
            val status = RustCallStatus()
            // Takes only the pointer and status, and returns nothing beyond the status check.
            _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_run_maintenance_checkpoint(
                it,
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
        }

    @Throws(PlacesApiException::class)
    override fun runMaintenanceOptimize() =
        callWithCounter {
            val status = RustCallStatus()
            // Same shape as the other maintenance calls: no arguments, and errors arrive through
            // the status.
            _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_run_maintenance_optimize(
                it,
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
        }

    @Throws(PlacesApiException::class)
    override fun runMaintenancePrune(dbSizeLimit: kotlin.UInt, pruneLimit: kotlin.UInt): RunMaintenanceMetrics =
        callWithCounter {
            val status = RustCallStatus()
            val result = _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_run_maintenance_prune(
                it, FfiConverterUInt.lower(dbSizeLimit), FfiConverterUInt.lower(pruneLimit),
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
            result
        }.let { FfiConverterTypeRunMaintenanceMetrics.lift(it) }

    @Throws(PlacesApiException::class)
    override fun runMaintenanceVacuum() =
        callWithCounter {
            val status = RustCallStatus()
            // The last maintenance call takes no arguments. Its only result is success or the
            // PlacesApiException raised by the status check.
            _UniFFILib.INSTANCE.uniffi_places_fn_method_placesconnection_run_maintenance_vacuum(
                it,
                status
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
        }

    companion object
}

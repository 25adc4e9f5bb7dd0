/*
 * The native places library as JNA sees it: every function the bindings call, with the types they
 * pass. INSTANCE loads the library on first use and checks its contract version and checksums
 * (Places.kt) before any call goes through it. Objects are Pointers, taken first by their methods;
 * strings, records, optionals and sequences travel in RustBuffers; every call but the checksum and
 * version getters ends with the RustCallStatus the library writes its outcome into.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

@Suppress("FunctionName")
internal interface _UniFFILib : Library {
    companion object {
        internal val INSTANCE: _UniFFILib by lazy {
            Native.load(findLibraryName("places"), _UniFFILib::class.java).also { lib ->
                uniffiCheckContractApiVersion(lib)
                uniffiCheckApiChecksums(lib)
            }
        }
    }

    fun ffi_places_uniffi_contract_version(): Int
    fun ffi_places_rustbuffer_alloc(size: Int, status: RustCallStatus): RustBuffer.ByValue
    fun ffi_places_rustbuffer_free(buf: RustBuffer.ByValue, status: RustCallStatus)

    fun uniffi_places_fn_func_places_api_new(dbPath: RustBuffer.ByValue, status: RustCallStatus): Pointer
    fun uniffi_places_fn_free_placesapi(ptr: Pointer, status: RustCallStatus)
    fun uniffi_places_fn_method_placesapi_new_connection(ptr: Pointer, connType: RustBuffer.ByValue, status: RustCallStatus): Pointer
    fun uniffi_places_fn_method_placesapi_bookmarks_sync(ptr: Pointer, keyId: RustBuffer.ByValue, accessToken: RustBuffer.ByValue, syncKey: RustBuffer.ByValue, tokenserverUrl: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesapi_history_sync(ptr: Pointer, keyId: RustBuffer.ByValue, accessToken: RustBuffer.ByValue, syncKey: RustBuffer.ByValue, tokenserverUrl: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesapi_bookmarks_reset(ptr: Pointer, status: RustCallStatus)
    fun uniffi_places_fn_method_placesapi_reset_history(ptr: Pointer, status: RustCallStatus)
    fun uniffi_places_fn_method_placesapi_register_with_sync_manager(ptr: Pointer, status: RustCallStatus)

    fun uniffi_places_fn_free_placesconnection(ptr: Pointer, status: RustCallStatus)
    fun uniffi_places_fn_method_placesconnection_accept_result(ptr: Pointer, searchString: RustBuffer.ByValue, url: RustBuffer.ByValue, status: RustCallStatus)
    fun uniffi_places_fn_method_placesconnection_apply_observation(ptr: Pointer, visit: RustBuffer.ByValue, status: RustCallStatus)
    fun uniffi_places_fn_method_placesconnection_bookmarks_count_bookmarks_in_trees(ptr: Pointer, folderGuids: RustBuffer.ByValue, status: RustCallStatus): Int
    fun uniffi_places_fn_method_placesconnection_bookmarks_delete(ptr: Pointer, id: RustBuffer.ByValue, status: RustCallStatus): Byte
    fun uniffi_places_fn_method_placesconnection_bookmarks_delete_everything(ptr: Pointer, status: RustCallStatus)
    fun uniffi_places_fn_method_placesconnection_bookmarks_get_all_with_url(ptr: Pointer, url: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_bookmarks_get_by_guid(ptr: Pointer, guid: RustBuffer.ByValue, getDirectChildren: Byte, status: RustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_bookmarks_get_recent(ptr: Pointer, limit: Int, status: RustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_bookmarks_get_tree(ptr: Pointer, itemGuid: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_bookmarks_get_url_for_keyword(ptr: Pointer, keyword: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_bookmarks_insert(ptr: Pointer, bookmark: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_bookmarks_search(ptr: Pointer, query: RustBuffer.ByValue, limit: Int, status: RustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_bookmarks_update(ptr: Pointer, data: RustBuffer.ByValue, status: RustCallStatus)
    fun uniffi_places_fn_method_placesconnection_delete_everything_history(ptr: Pointer, status: RustCallStatus)
    fun uniffi_places_fn_method_placesconnection_delete_visit(ptr: Pointer, url: RustBuffer.ByValue, visitDate: Long, status: RustCallStatus)
    fun uniffi_places_fn_method_placesconnection_delete_visits_between(ptr: Pointer, start: Long, end: Long, status: RustCallStatus)
    fun uniffi_places_fn_method_placesconnection_delete_visits_for(ptr: Pointer, url: RustBuffer.ByValue, status: RustCallStatus)
    fun uniffi_places_fn_method_placesconnection_get_history_highlights(ptr: Pointer, weights: RustBuffer.ByValue, limit: Int, status: RustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_get_history_metadata_between(ptr: Pointer, start: Long, end: Long, status: RustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_get_history_metadata_since(ptr: Pointer, since: Long, status: RustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_get_latest_history_metadata_for_url(ptr: Pointer, url: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_get_top_frecent_site_infos(ptr: Pointer, numItems: Int, thresholdOption: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_get_visit_count(ptr: Pointer, excludeTypes: Int, status: RustCallStatus): Long
    fun uniffi_places_fn_method_placesconnection_get_visit_infos(ptr: Pointer, startDate: Long, endDate: Long, excludeTypes: Int, status: RustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_get_visit_page(ptr: Pointer, offset: Long, count: Long, excludeTypes: Int, status: RustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_get_visit_page_with_bound(ptr: Pointer, bound: Long, offset: Long, count: Long, excludeTypes: Int, status: RustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_get_visited(ptr: Pointer, urls: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_get_visited_urls_in_range(ptr: Pointer, start: Long, end: Long, includeRemote: Byte, status: RustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_match_url(ptr: Pointer, query: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_metadata_delete(ptr: Pointer, url: RustBuffer.ByValue, referrerUrl: RustBuffer.ByValue, searchTerm: RustBuffer.ByValue, status: RustCallStatus)
    fun uniffi_places_fn_method_placesconnection_metadata_delete_older_than(ptr: Pointer, olderThan: Long, status: RustCallStatus)
    fun uniffi_places_fn_method_placesconnection_new_interrupt_handle(ptr: Pointer, status: RustCallStatus): Pointer
    fun uniffi_places_fn_method_placesconnection_note_history_metadata_observation(ptr: Pointer, data: RustBuffer.ByValue, status: RustCallStatus)
    fun uniffi_places_fn_method_placesconnection_places_history_import_from_ios(ptr: Pointer, dbPath: RustBuffer.ByValue, lastSyncTimestamp: Long, status: RustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_query_autocomplete(ptr: Pointer, search: RustBuffer.ByValue, limit: Int, status: RustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_query_history_metadata(ptr: Pointer, query: RustBuffer.ByValue, limit: Int, status: RustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_run_maintenance_checkpoint(ptr: Pointer, status: RustCallStatus)
    fun uniffi_places_fn_method_placesconnection_run_maintenance_optimize(ptr: Pointer, status: RustCallStatus)
    fun uniffi_places_fn_method_placesconnection_run_maintenance_prune(ptr: Pointer, dbSizeLimit: Int, pruneLimit: Int, status: RustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_run_maintenance_vacuum(ptr: Pointer, status: RustCallStatus)

    fun uniffi_places_fn_free_sqlinterrupthandle(ptr: Pointer, status: RustCallStatus)
    fun uniffi_places_fn_method_sqlinterrupthandle_interrupt(ptr: Pointer, status: RustCallStatus)

    fun uniffi_places_checksum_func_places_api_new(): Short
    fun uniffi_places_checksum_method_placesapi_bookmarks_reset(): Short
    fun uniffi_places_checksum_method_placesapi_bookmarks_sync(): Short
    fun uniffi_places_checksum_method_placesapi_history_sync(): Short
    fun uniffi_places_checksum_method_placesapi_new_connection(): Short
    fun uniffi_places_checksum_method_placesapi_register_with_sync_manager(): Short
    fun uniffi_places_checksum_method_placesapi_reset_history(): Short
    fun uniffi_places_checksum_method_placesconnection_accept_result(): Short
    fun uniffi_places_checksum_method_placesconnection_apply_observation(): Short
    fun uniffi_places_checksum_method_placesconnection_bookmarks_count_bookmarks_in_trees(): Short
    fun uniffi_places_checksum_method_placesconnection_bookmarks_delete(): Short
    fun uniffi_places_checksum_method_placesconnection_bookmarks_delete_everything(): Short
    fun uniffi_places_checksum_method_placesconnection_bookmarks_get_all_with_url(): Short
    fun uniffi_places_checksum_method_placesconnection_bookmarks_get_by_guid(): Short
    fun uniffi_places_checksum_method_placesconnection_bookmarks_get_recent(): Short
    fun uniffi_places_checksum_method_placesconnection_bookmarks_get_tree(): Short
    fun uniffi_places_checksum_method_placesconnection_bookmarks_get_url_for_keyword(): Short
    fun uniffi_places_checksum_method_placesconnection_bookmarks_insert(): Short
    fun uniffi_places_checksum_method_placesconnection_bookmarks_search(): Short
    fun uniffi_places_checksum_method_placesconnection_bookmarks_update(): Short
    fun uniffi_places_checksum_method_placesconnection_delete_everything_history(): Short
    fun uniffi_places_checksum_method_placesconnection_delete_visit(): Short
    fun uniffi_places_checksum_method_placesconnection_delete_visits_between(): Short
    fun uniffi_places_checksum_method_placesconnection_delete_visits_for(): Short
    fun uniffi_places_checksum_method_placesconnection_get_history_highlights(): Short
    fun uniffi_places_checksum_method_placesconnection_get_history_metadata_between(): Short
    fun uniffi_places_checksum_method_placesconnection_get_history_metadata_since(): Short
    fun uniffi_places_checksum_method_placesconnection_get_latest_history_metadata_for_url(): Short
    fun uniffi_places_checksum_method_placesconnection_get_top_frecent_site_infos(): Short
    fun uniffi_places_checksum_method_placesconnection_get_visit_count(): Short
    fun uniffi_places_checksum_method_placesconnection_get_visit_infos(): Short
    fun uniffi_places_checksum_method_placesconnection_get_visit_page(): Short
    fun uniffi_places_checksum_method_placesconnection_get_visit_page_with_bound(): Short
    fun uniffi_places_checksum_method_placesconnection_get_visited(): Short
    fun uniffi_places_checksum_method_placesconnection_get_visited_urls_in_range(): Short
    fun uniffi_places_checksum_method_placesconnection_match_url(): Short
    fun uniffi_places_checksum_method_placesconnection_metadata_delete(): Short
    fun uniffi_places_checksum_method_placesconnection_metadata_delete_older_than(): Short
    fun uniffi_places_checksum_method_placesconnection_new_interrupt_handle(): Short
    fun uniffi_places_checksum_method_placesconnection_note_history_metadata_observation(): Short
    fun uniffi_places_checksum_method_placesconnection_places_history_import_from_ios(): Short
    fun uniffi_places_checksum_method_placesconnection_query_autocomplete(): Short
    fun uniffi_places_checksum_method_placesconnection_query_history_metadata(): Short
    fun uniffi_places_checksum_method_placesconnection_run_maintenance_checkpoint(): Short
    fun uniffi_places_checksum_method_placesconnection_run_maintenance_optimize(): Short
    fun uniffi_places_checksum_method_placesconnection_run_maintenance_prune(): Short
    fun uniffi_places_checksum_method_placesconnection_run_maintenance_vacuum(): Short
    fun uniffi_places_checksum_method_sqlinterrupthandle_interrupt(): Short
}

/*
 * Provides the shared plumbing behind the native calls: status checking, choosing and loading the
 * native library, the top-level constructor for PlacesApi, and checks that a loaded library
 * matches these bindings. Every native call hands a RustCallStatus to the library and then passes
 * it to checkCallStatus, which returns on success or converts the status into an exception.
 * placesApiNew goes through rustCallWithError, so a failed open surfaces as PlacesApiException
 * before any PlacesApi is built. The two uniffiCheck functions throw RuntimeException on the first
 * value that differs from the constant written here. use ties a Disposable's destroy to the end of
 * a block.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * Tests the outcomes in order. Success returns. An error status lifts error_buf through the
 * caller's handler, so each API raises its own exception type. A panic becomes InternalException,
 * and any other code also becomes InternalException, so a caller never continues past an
 * unrecognised status.
 */
internal fun <E : Exception> checkCallStatus(errorHandler: CallStatusErrorHandler<E>, status: RustCallStatus) {
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        // The handler only builds the exception from error_buf; it is thrown here, so control
        // never returns to the caller's result handling.
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // A panic may carry its message in error_buf; an empty buffer means no message.
        if (status.error_buf.len > 0) {
            // Example: a panic with a 12-byte buffer is lifted as a String and used as the
            // message. With len 0 the fixed text in the next branch is used instead.
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}
@Synchronized
internal fun findLibraryName(componentName: String): String {
    // Example: componentName "places" reads the property uniffi.component.places.libraryOverride,
    // and any non-null value is returned as the library name unchanged.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    // Without an override, every component resolves to this same fixed library name.
    return "megazord"
}
/**
 * Resolves the library name for componentName and has JNA bind that native library to the Lib
 * interface. Because Lib is reified, its class object can be passed without an explicit argument.
 */
private inline fun <reified Lib : Library> loadIndirect(
    componentName: String,
): Lib {
    return Native.load<Lib>(findLibraryName(componentName), Lib::class.java)
}

/**
 * The path is lowered to a native string, and the native constructor returns a pointer. That
 * pointer is lifted into a PlacesApi only if the status check passes; otherwise PlacesApiException
 * is thrown and no wrapper object exists.
 */
@Throws(PlacesApiException::class)
fun placesApiNew(dbPath: String): PlacesApi =
    FfiConverterTypePlacesApi.lift(
        rustCallWithError(PlacesApiException.ErrorHandler) { status ->
            _UniFFILib.INSTANCE.uniffi_places_fn_func_places_api_new(
                FfiConverterString.lower(dbPath),
                status,
            )
        },
    )
/**
 * Runs callback with a fresh status and checks it with NullCallStatusErrorHandler. The callback's
 * value is returned only on success, because checkCallStatus throws for every other status.
 */
private fun <U> rustCall(callback: (RustCallStatus) -> U): U {
    val status = RustCallStatus()
    val returnValue = callback(status)
    checkCallStatus(NullCallStatusErrorHandler, status)
    return returnValue
}
/**
 * Same as rustCall but with a caller-chosen handler, so error statuses become that API's exception
 * type E.
 */
private fun <U, E: kotlin.Exception> rustCallWithError(errorHandler: CallStatusErrorHandler<E>, callback: (RustCallStatus) -> U): U {
    val status = RustCallStatus()
    val returnValue = callback(status)
    checkCallStatus(errorHandler, status)
    return returnValue
}

/**
 * Compares the contract version these bindings expect with the one the native library reports. Any
 * difference throws at once, because the two sides may not agree on how calls are made.
 */
@Suppress("UNUSED_PARAMETER")
internal fun uniffiCheckContractApiVersion(lib: _UniFFILib) {
    // Contract version these bindings expect
    val bindings_contract_version = 24
    // Contract version reported by the native library
    val scaffolding_contract_version = lib.ffi_places_uniffi_contract_version()
    if (bindings_contract_version != scaffolding_contract_version) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * Asks the library for one checksum per exported function or method and compares each with the
 * expected constant, stopping at the first mismatch. A mismatch means the library and these
 * bindings disagree about that entry point.
 */
@Suppress("UNUSED_PARAMETER")
internal fun uniffiCheckApiChecksums(lib: _UniFFILib) {
    // Each constant goes through toShort because the library returns 16-bit values. Constants
    // above 32767, such as the one for register_with_sync_manager, wrap to negative shorts, so
    // both sides are compared as the same 16-bit pattern.
    if (lib.uniffi_places_checksum_func_places_api_new() != 26640.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesapi_bookmarks_reset() != 8892.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesapi_bookmarks_sync() != 20124.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesapi_history_sync() != 31493.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesapi_new_connection() != 900.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesapi_register_with_sync_manager() != 51829.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesapi_reset_history() != 57245.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // From here the checks cover the PlacesConnection methods, followed by the single
    // interrupt-handle method at the end.
    if (lib.uniffi_places_checksum_method_placesconnection_accept_result() != 54310.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_apply_observation() != 25333.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_bookmarks_count_bookmarks_in_trees() != 2161.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_bookmarks_delete() != 33367.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_bookmarks_delete_everything() != 33070.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_bookmarks_get_all_with_url() != 21084.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_bookmarks_get_by_guid() != 18168.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_bookmarks_get_recent() != 33956.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_bookmarks_get_tree() != 53728.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_bookmarks_get_url_for_keyword() != 52650.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_bookmarks_insert() != 60522.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_bookmarks_search() != 17009.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_bookmarks_update() != 42407.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_delete_everything_history() != 14281.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_delete_visit() != 24432.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_delete_visits_between() != 35296.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_delete_visits_for() != 32673.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_get_history_highlights() != 62603.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_get_history_metadata_between() != 18574.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_get_history_metadata_since() != 50997.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_get_latest_history_metadata_for_url() != 6904.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_get_top_frecent_site_infos() != 4124.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_get_visit_count() != 29004.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_get_visit_infos() != 47960.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_get_visit_page() != 11999.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_get_visit_page_with_bound() != 49416.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_get_visited() != 4542.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_get_visited_urls_in_range() != 13641.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_match_url() != 2371.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_metadata_delete() != 29569.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_metadata_delete_older_than() != 6334.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_new_interrupt_handle() != 5418.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_note_history_metadata_observation() != 32538.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_places_history_import_from_ios() != 20029.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_query_autocomplete() != 41474.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_query_history_metadata() != 11027.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_run_maintenance_checkpoint() != 11548.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_run_maintenance_optimize() != 15413.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_run_maintenance_prune() != 26453.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_places_checksum_method_placesconnection_run_maintenance_vacuum() != 46732.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Last check; reaching the end without throwing means every listed entry point agreed.
    if (lib.uniffi_places_checksum_method_sqlinterrupthandle_interrupt() != 10423.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * Runs block with the receiver and always calls destroy afterwards, whether block returned or
 * threw. Because T may be null, a null receiver is still passed to block, and the safe call skips
 * destroy.
 */
fun <T : Disposable?, R> T.use(block: (T) -> R): R =
    try {
        block(this)
    } finally {
        // Any Throwable from destroy is discarded. An exception from block therefore still
        // propagates unchanged, and a successful block's result is still returned even if cleanup
        // fails.
        try {
            // N.B. our implementation is on the nullable type `Disposable?`.
            this?.destroy()
        } catch (e: Throwable) {
            // swallow
        }
    }

/**
 * The native library as JNA sees it: every function these bindings call, with the types they pass.
 * Objects are Pointers, taken first by their methods; strings, records, optionals and sequences
 * travel in RustBuffers; every call but the version and checksum getters ends with its status.
 * INSTANCE loads the library and checks it on first use.
 */
@Suppress("FunctionName")
internal interface _UniFFILib : Library {
    companion object {
        internal val INSTANCE: _UniFFILib by lazy {
            loadIndirect<_UniFFILib>(componentName = "places").also { lib ->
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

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
        throw InternalException("Unknown rust call status: $status.code")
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

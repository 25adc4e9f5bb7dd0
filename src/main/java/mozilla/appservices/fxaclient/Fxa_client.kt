/*
 * Holds the shared plumbing for calls into the fxa_client native library: choosing and loading the
 * library, checking that it matches these bindings, and turning each call's RustCallStatus into a
 * return value or an exception. Every native call creates a fresh status, passes it to the native
 * function, and only afterwards runs checkCallStatus, which decides whether the result may be
 * used. The version and checksum checks compare values the library reports against constants in
 * this file and throw on the first difference. The use extension ties the lifetime of a Disposable
 * to a block.
 */
package mozilla.appservices.fxaclient

import com.sun.jna.Library
import com.sun.jna.Native

// Turns a non-successful call status into the matching exception
internal fun <E : Exception> checkCallStatus(errorHandler: CallStatusErrorHandler<E>, status: RustCallStatus) {
    // The order of checks matters: success returns at once, a CALL_ERROR is lifted from error_buf
    // by the caller's handler into its own exception type E, a panic becomes an InternalException,
    // and any other code is treated as unknown. The handler is only consulted for CALL_ERROR, so
    // callers using NullCallStatusErrorHandler still get InternalException for panics.
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        // E is fixed by the handler, so the same status check can raise different exception types
        // for different callers.
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // A panic may come with a message in the error buffer, or with an empty one
        if (status.error_buf.len > 0) {
            // A non-empty buffer is lifted as a String and becomes the exception message; a buffer
            // of length 0 instead falls through to the fixed message below.
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

// Calls Rust where no CALL_ERROR is expected
private inline fun <U> rustCall(callback: (RustCallStatus) -> U): U {
    val status = RustCallStatus()
    // The callback runs first and its value is held back; it is returned only if checkCallStatus
    // does not throw, so callers never receive a value from a failed call.
    val return_value = callback(status)
    checkCallStatus(NullCallStatusErrorHandler, status)
    return return_value
}

// Calls Rust and lifts a CALL_ERROR through the given handler
private inline fun <U, E : Exception> rustCallWithError(errorHandler: CallStatusErrorHandler<E>, callback: (RustCallStatus) -> U): U {
    val status = RustCallStatus()
    // Being inline, the callback may use non-local returns, and no lambda object is allocated for
    // each call.
    val return_value = callback(status)
    checkCallStatus(errorHandler, status)
    return return_value
}

@Synchronized
internal fun findLibraryName(componentName: String): String {
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    return "megazord"
}

/**
 * The reified type parameter lets Native.load receive the interface class without it being passed
 * in; the library name comes from findLibraryName, so the override property applies here too.
 */
private inline fun <reified Lib : Library> loadIndirect(
    componentName: String
): Lib {
    return Native.load<Lib>(findLibraryName(componentName), Lib::class.java)
}

/**
 * Compares the fixed value 24 with the value returned by the library: equal values return
 * normally, and any difference, higher or lower, throws a RuntimeException.
 */
internal fun uniffiCheckContractApiVersion(lib: _UniFFILib) {
    // Get the bindings contract version from our ComponentInterface
    val bindings_contract_version = 24
    // Get the scaffolding contract version by calling the into the dylib
    val scaffolding_contract_version = lib.ffi_fxa_client_uniffi_contract_version()
    if (bindings_contract_version != scaffolding_contract_version) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * Each exported function and constructor of the library reports a checksum that is compared, as a
 * Short, with the constant written beside it; the checks run in order and the first mismatch
 * throws, so later entries are not queried. Constants above 32767 wrap when converted with
 * toShort(), for example 50739 becomes -14797, and the library value is a Short as well, so both
 * sides compare the same 16-bit pattern.
 */
@Suppress("UNUSED_PARAMETER")
internal fun uniffiCheckApiChecksums(lib: _UniFFILib) {
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_authorize_code_using_session_token() != 50739.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_begin_oauth_flow() != 27599.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_begin_pairing_flow() != 37272.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_check_authorization_status() != 16819.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_clear_access_token_cache() != 36203.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_clear_device_name() != 33526.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_complete_oauth_flow() != 14791.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_disconnect() != 807.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_ensure_capabilities() != 48600.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_gather_telemetry() != 54566.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_get_access_token() != 31059.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_get_attached_clients() != 6902.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_get_auth_state() != 3633.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_get_connection_success_url() != 19760.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_get_current_device_id() != 41398.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_get_devices() != 13946.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_get_manage_account_url() != 32409.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_get_manage_devices_url() != 43410.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_get_pairing_authority_url() != 63021.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_get_profile() != 31295.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_get_session_token() != 7049.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_get_state() != 54458.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_get_token_server_endpoint_url() != 6685.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_handle_push_message() != 44724.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_handle_session_token_change() != 5868.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_initialize_device() != 17512.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_on_auth_issues() != 21675.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_poll_device_commands() != 11580.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_process_event() != 40475.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_send_single_tab() != 57016.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_set_device_name() != 60311.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_set_push_subscription() != 47048.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_set_user_data() != 59605.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_simulate_network_error() != 61828.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_simulate_permanent_auth_token_issue() != 25986.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_simulate_temporary_auth_token_issue() != 32382.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_to_json() != 26070.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // The state-machine checker's four methods and its constructor are checked the same way as the
    // account's entries; these constants tie the FxaStateMachineChecker wrapper to the library it
    // calls.
    if (lib.uniffi_fxa_client_checksum_method_fxastatemachinechecker_check_internal_state() != 3796.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_fxastatemachinechecker_check_public_state() != 27970.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_fxastatemachinechecker_handle_internal_event() != 19183.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_fxastatemachinechecker_handle_public_event() != 27457.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_constructor_firefoxaccount_from_json() != 32440.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_constructor_firefoxaccount_new() != 27451.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // This is the last check; reaching the end of the function means every value matched.
    if (lib.uniffi_fxa_client_checksum_constructor_fxastatemachinechecker_new() != 51074.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}

// Runs the block and then destroys the object, if there is one
fun <T : Disposable?, R> T.use(block: (T) -> R): R {
    try {
        return block(this)
    } finally {
        try {
            this?.destroy()
        } catch (e: Throwable) {
            // Errors while destroying are ignored
        }
    }
}

/*
 * The native account library as JNA sees it: one declaration per function the bindings call, each
 * taking its lowered arguments and, last, the call status. INSTANCE loads the library on first use
 * and checks its contract version and checksums (Fxa_client.kt) before any call goes through it.
 */
package mozilla.appservices.fxaclient

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * JNA binds each method to the native symbol with exactly the same name, so these snake_case names
 * must not be renamed. The annotation silences the naming warning they would raise.
 */
@Suppress("FunctionName")
internal interface _UniFFILib : Library {
    companion object {
        /**
         * lazy runs the load and both checks once, under its default lock, on first access. If any
         * step throws, nothing is stored and the next access tries again, so no call through
         * INSTANCE reaches a library that failed a check.
         */
        internal val INSTANCE: _UniFFILib by lazy {
            // Maps this interface onto the library named through findLibraryName. The checks
            // inside also run before lazy hands the instance to anyone.
            Native.load<_UniFFILib>(findLibraryName("fxa_client"), _UniFFILib::class.java).also { lib ->
                uniffiCheckContractApiVersion(lib)
                // Runs after the contract version check, so checksums are read only from a library
                // whose binding contract has already been accepted.
                uniffiCheckApiChecksums(lib)
            }
        }
    }

    /**
     * Takes no call status and returns a plain Int, so it can be read at load before any call that
     * uses the status layout.
     */
    fun ffi_fxa_client_uniffi_contract_version(): Int
    /**
     * Backs RustBuffer.alloc, which throws on a null data pointer even when the status reports
     * success. A buffer obtained here is released through rustbuffer_free below.
     */
    fun ffi_fxa_client_rustbuffer_alloc(`size`: Int, uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    /**
     * Backs RustBuffer.free. NullCallStatusErrorHandler also calls it on the error buffer of an
     * unexpected error status before turning that status into an InternalException.
     */
    fun ffi_fxa_client_rustbuffer_free(`buf`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): Unit
    /**
     * Builds a native account from a config serialized in a buffer and returns an opaque pointer
     * to it. That pointer is the first argument of every firefoxaccount method below, and it is
     * released by passing it to the free function that follows.
     */
    fun uniffi_fxa_client_fn_constructor_firefoxaccount_new(`config`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): Pointer
    /**
     * After this call the pointer must not be passed to any method again.
     */
    fun uniffi_fxa_client_fn_free_firefoxaccount(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
    /**
     * Calls that return Unit, like this one, report failure only through the status the library
     * writes into uniffi_out_err, so the caller has to check that status after every call.
     */
    fun uniffi_fxa_client_fn_method_firefoxaccount_disconnect(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
    /**
     * Strings and lists such as scopes travel serialized in buffers passed by value. The returned
     * buffer holds the String result of beginOauthFlow.
     */
    fun uniffi_fxa_client_fn_method_firefoxaccount_begin_oauth_flow(`ptr`: Pointer, `scopes`: RustBuffer.ByValue, `entrypoint`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_begin_pairing_flow(`ptr`: Pointer, `pairingUrl`: RustBuffer.ByValue, `scopes`: RustBuffer.ByValue, `entrypoint`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_manage_account_url(`ptr`: Pointer, `entrypoint`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_manage_devices_url(`ptr`: Pointer, `entrypoint`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_token_server_endpoint_url(`ptr`: Pointer, uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_pairing_authority_url(`ptr`: Pointer, uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_connection_success_url(`ptr`: Pointer, uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_clear_access_token_cache(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
    fun uniffi_fxa_client_fn_method_firefoxaccount_check_authorization_status(`ptr`: Pointer, uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_complete_oauth_flow(`ptr`: Pointer, `code`: RustBuffer.ByValue, `state`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): Unit
    /**
     * ignoreCache crosses as a Byte, the form a Boolean takes at this boundary.
     */
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_profile(`ptr`: Pointer, `ignoreCache`: Byte, uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    /**
     * ttl is a Long? in the interface, so it crosses as a buffer holding an optional rather than
     * as a plain Long.
     */
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_access_token(`ptr`: Pointer, `scope`: RustBuffer.ByValue, `ttl`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_set_user_data(`ptr`: Pointer, `userData`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): Unit
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_session_token(`ptr`: Pointer, uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    /**
     * FxaRustAuthState comes back serialized in a buffer, like the record results, not as a plain
     * integer.
     */
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_auth_state(`ptr`: Pointer, uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_state(`ptr`: Pointer, uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_handle_push_message(`ptr`: Pointer, `payload`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_on_auth_issues(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
    fun uniffi_fxa_client_fn_method_firefoxaccount_handle_session_token_change(`ptr`: Pointer, `sessionToken`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): Unit
    /**
     * Both the event going in and the FxaState coming out are serialized in buffers.
     */
    fun uniffi_fxa_client_fn_method_firefoxaccount_process_event(`ptr`: Pointer, `event`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_send_single_tab(`ptr`: Pointer, `targetDeviceId`: RustBuffer.ByValue, `title`: RustBuffer.ByValue, `url`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): Unit
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_current_device_id(`ptr`: Pointer, uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_set_device_name(`ptr`: Pointer, `displayName`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_clear_device_name(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_devices(`ptr`: Pointer, `ignoreCache`: Byte, uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_attached_clients(`ptr`: Pointer, uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_set_push_subscription(`ptr`: Pointer, `subscription`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_ensure_capabilities(`ptr`: Pointer, `supportedCapabilities`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    /**
     * deviceType, a DeviceType from sync15, also crosses as a buffer, alongside the capability
     * list.
     */
    fun uniffi_fxa_client_fn_method_firefoxaccount_initialize_device(`ptr`: Pointer, `name`: RustBuffer.ByValue, `deviceType`: RustBuffer.ByValue, `supportedCapabilities`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_poll_device_commands(`ptr`: Pointer, uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_gather_telemetry(`ptr`: Pointer, uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_simulate_temporary_auth_token_issue(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
    fun uniffi_fxa_client_fn_method_firefoxaccount_simulate_permanent_auth_token_issue(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
    fun uniffi_fxa_client_fn_method_firefoxaccount_simulate_network_error(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
    fun uniffi_fxa_client_fn_method_firefoxaccount_to_json(`ptr`: Pointer, uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_authorize_code_using_session_token(`ptr`: Pointer, `params`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): RustBuffer.ByValue
    /**
     * A second constructor: it builds the account from a string in a buffer instead of from a
     * config. It returns a pointer of the same kind as new.
     */
    fun uniffi_fxa_client_fn_constructor_firefoxaccount_from_json(`data`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): Pointer
    /**
     * The checker needs no input beyond the status. Its pointer is freed by the next function and
     * passed first to the four checker methods.
     */
    fun uniffi_fxa_client_fn_constructor_fxastatemachinechecker_new(uniffi_out_err: RustCallStatus): Pointer
    fun uniffi_fxa_client_fn_free_fxastatemachinechecker(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit
    /**
     * All four checker calls return Unit, so a check that fails can only show up in the status
     * written to uniffi_out_err.
     */
    fun uniffi_fxa_client_fn_method_fxastatemachinechecker_check_internal_state(`ptr`: Pointer, `state`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): Unit
    fun uniffi_fxa_client_fn_method_fxastatemachinechecker_check_public_state(`ptr`: Pointer, `state`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): Unit
    fun uniffi_fxa_client_fn_method_fxastatemachinechecker_handle_internal_event(`ptr`: Pointer, `event`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): Unit
    fun uniffi_fxa_client_fn_method_fxastatemachinechecker_handle_public_event(`ptr`: Pointer, `event`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): Unit
    /**
     * From here on, each function returns a Short checksum for one exported method or constructor
     * and takes no call status. uniffiCheckApiChecksums reads them once, at load, before INSTANCE
     * is handed out.
     */
    fun uniffi_fxa_client_checksum_method_firefoxaccount_authorize_code_using_session_token(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_begin_oauth_flow(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_begin_pairing_flow(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_check_authorization_status(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_clear_access_token_cache(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_clear_device_name(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_complete_oauth_flow(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_disconnect(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_ensure_capabilities(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_gather_telemetry(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_get_access_token(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_get_attached_clients(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_get_auth_state(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_get_connection_success_url(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_get_current_device_id(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_get_devices(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_get_manage_account_url(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_get_manage_devices_url(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_get_pairing_authority_url(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_get_profile(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_get_session_token(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_get_state(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_get_token_server_endpoint_url(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_handle_push_message(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_handle_session_token_change(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_initialize_device(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_on_auth_issues(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_poll_device_commands(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_process_event(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_send_single_tab(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_set_device_name(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_set_push_subscription(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_set_user_data(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_simulate_network_error(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_simulate_permanent_auth_token_issue(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_simulate_temporary_auth_token_issue(): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_to_json(): Short
    fun uniffi_fxa_client_checksum_method_fxastatemachinechecker_check_internal_state(): Short
    fun uniffi_fxa_client_checksum_method_fxastatemachinechecker_check_public_state(): Short
    fun uniffi_fxa_client_checksum_method_fxastatemachinechecker_handle_internal_event(): Short
    fun uniffi_fxa_client_checksum_method_fxastatemachinechecker_handle_public_event(): Short
    fun uniffi_fxa_client_checksum_constructor_firefoxaccount_from_json(): Short
    fun uniffi_fxa_client_checksum_constructor_firefoxaccount_new(): Short
    fun uniffi_fxa_client_checksum_constructor_fxastatemachinechecker_new(): Short
}

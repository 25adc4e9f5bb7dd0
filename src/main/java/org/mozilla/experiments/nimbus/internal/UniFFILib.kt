/*
 * The JNA view of the nimbus native library: every function these bindings call, with the types
 * they pass. INSTANCE is loaded and checked by UniFFILibLoader on first use.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Library
import com.sun.jna.Pointer

/**
 * JNA binds each method of this interface to the native symbol with the same name, so the
 * snake_case names must stay exactly as they are, and the suppression only silences Kotlin's
 * naming check for them. Every call that takes a RustCallStatus reports its outcome through it.
 * The value that call returns is meaningful only when checkCallStatus then finds a success code.
 */
@Suppress("FunctionName")
internal interface _UniFFILib : Library {
    companion object {
        /**
         * by lazy runs UniFFILibLoader() once, on the first read of INSTANCE, in Kotlin's default
         * synchronized mode. No binding or checksum call reaches native code before that first
         * read.
         */
        internal val INSTANCE: _UniFFILib by lazy { UniFFILibLoader() }
    }

    /**
     * Unlike the buffer, constructor and method calls below, this call takes no RustCallStatus, so
     * it has no error channel and simply returns an Int.
     */
    fun ffi_nimbus_uniffi_contract_version(): Int

    /**
     * The RustCallStatus passed last is written by the native side rather than read. The caller
     * creates a fresh one per call and checks it after the call returns.
     */
    fun ffi_nimbus_rustbuffer_alloc(`size`: Int, uniffi_out_err: RustCallStatus): RustBuffer.ByValue

    /**
     * RustBuffer.ByValue makes JNA pass the struct itself rather than a pointer to it, in the same
     * way alloc returns it.
     */
    fun ffi_nimbus_rustbuffer_free(`buf`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): Unit

    /**
     * Registers a Kotlin-side stub that native code can call later, so it must happen before the
     * native side needs to call that handler.
     */
    fun uniffi_nimbus_fn_init_callback_metricshandler(`callbackStub`: ForeignCallback, uniffi_out_err: RustCallStatus): Unit

    /**
     * The app context crosses as a serialized RustBuffer. The Pointer that comes back is the
     * handle that the nimbusclient method calls take as ptr and that free_nimbusclient releases.
     */
    fun uniffi_nimbus_fn_constructor_nimbusclient_new(`appContext`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): Pointer

    /**
     * After this call the handle is released, so the same Pointer must not be passed to any
     * nimbusclient call again.
     */
    fun uniffi_nimbus_fn_free_nimbusclient(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit

    /**
     * Returns a second handle, for a targeting helper, which is released by
     * free_nimbustargetinghelper and not by free_nimbusclient.
     */
    fun uniffi_nimbus_fn_method_nimbusclient_create_targeting_helper(`ptr`: Pointer, `additionalContext`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): Pointer

    fun uniffi_nimbus_fn_free_nimbustargetinghelper(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit

    /**
     * The result crosses as a Byte rather than a Kotlin Boolean. The caller converts it, and only
     * after the status shows success.
     */
    fun uniffi_nimbus_fn_method_nimbustargetinghelper_eval_jexl(`ptr`: Pointer, `expression`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): Byte

    /**
     * Each checksum function takes no arguments and no status and returns a Short that stands for
     * the named constructor, method or callback method.
     */
    fun uniffi_nimbus_checksum_method_nimbusclient_advance_event_time(): Short
    fun uniffi_nimbus_checksum_method_nimbusclient_apply_pending_experiments(): Short
    fun uniffi_nimbus_checksum_method_nimbusclient_clear_events(): Short
    fun uniffi_nimbus_checksum_method_nimbusclient_create_string_helper(): Short
    fun uniffi_nimbus_checksum_method_nimbusclient_create_targeting_helper(): Short
    fun uniffi_nimbus_checksum_method_nimbusclient_dump_state_to_log(): Short
    fun uniffi_nimbus_checksum_method_nimbusclient_fetch_experiments(): Short
    fun uniffi_nimbus_checksum_method_nimbusclient_get_active_experiments(): Short
    fun uniffi_nimbus_checksum_method_nimbusclient_get_available_experiments(): Short
    fun uniffi_nimbus_checksum_method_nimbusclient_get_experiment_branch(): Short
    fun uniffi_nimbus_checksum_method_nimbusclient_get_experiment_branches(): Short
    fun uniffi_nimbus_checksum_method_nimbusclient_get_feature_config_variables(): Short
    fun uniffi_nimbus_checksum_method_nimbusclient_get_global_user_participation(): Short
    fun uniffi_nimbus_checksum_method_nimbusclient_initialize(): Short
    fun uniffi_nimbus_checksum_method_nimbusclient_is_fetch_enabled(): Short
    fun uniffi_nimbus_checksum_method_nimbusclient_opt_in_with_branch(): Short
    fun uniffi_nimbus_checksum_method_nimbusclient_opt_out(): Short
    fun uniffi_nimbus_checksum_method_nimbusclient_record_event(): Short
    fun uniffi_nimbus_checksum_method_nimbusclient_record_feature_exposure(): Short
    fun uniffi_nimbus_checksum_method_nimbusclient_record_malformed_feature_config(): Short
    fun uniffi_nimbus_checksum_method_nimbusclient_record_past_event(): Short
    fun uniffi_nimbus_checksum_method_nimbusclient_reset_enrollments(): Short
    fun uniffi_nimbus_checksum_method_nimbusclient_reset_telemetry_identifiers(): Short
    fun uniffi_nimbus_checksum_method_nimbusclient_set_experiments_locally(): Short
    fun uniffi_nimbus_checksum_method_nimbusclient_set_fetch_enabled(): Short
    fun uniffi_nimbus_checksum_method_nimbusclient_set_global_user_participation(): Short
    fun uniffi_nimbus_checksum_method_nimbusstringhelper_get_uuid(): Short
    fun uniffi_nimbus_checksum_method_nimbusstringhelper_string_format(): Short
    fun uniffi_nimbus_checksum_method_nimbustargetinghelper_eval_jexl(): Short
    fun uniffi_nimbus_checksum_constructor_nimbusclient_new(): Short
    /**
     * These four checksums name MetricsHandler callback methods, which the Kotlin side implements
     * and native code calls through the registered stub.
     */
    fun uniffi_nimbus_checksum_method_metricshandler_record_enrollment_statuses(): Short
    fun uniffi_nimbus_checksum_method_metricshandler_record_feature_activation(): Short
    fun uniffi_nimbus_checksum_method_metricshandler_record_feature_exposure(): Short
    fun uniffi_nimbus_checksum_method_metricshandler_record_malformed_feature_config(): Short
}

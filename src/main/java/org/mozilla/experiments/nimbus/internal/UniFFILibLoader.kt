/*
 * Loads the nimbus native library through JNA and refuses to use it unless it matches these
 * bindings. The library name comes from a system property override or falls back to a default. The
 * loaded library is then asked for its contract version and for one checksum per exported method
 * and constructor, and any mismatch throws before the library is returned. Only after every check
 * passes is the metrics handler callback registered, so the returned instance is ready for calls
 * that may reach that callback.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Native

// Instantiate and check _UniFFILib.
internal object UniFFILibLoader : () -> _UniFFILib {
    /**
     * Each check throws RuntimeException on the first mismatch, so a partly matching library is
     * never returned; invoke keeps no state, and every call loads the library again.
     */
    override operator fun invoke(): _UniFFILib {
        // The property is read under this object's lock; a null result means no override was set,
        // and the default name is used.
        val lib_name = synchronized(this) { System.getProperty("uniffi.component.nimbus.libraryOverride") ?: "uniffi_nimbus" }

        // Load the native library through JNA.
        val lib = Native.load(lib_name, _UniFFILib::class.java)
        // Get the contract version, and check it matches what we expect.
        val expectedBindingsVersion = 24
        // The contract version covers the conventions shared by all functions, so it is checked
        // before any checksum; with 24 expected, a library reporting 25 throws here.
        val ourBindingsVersion = lib.ffi_nimbus_uniffi_contract_version()
        if (expectedBindingsVersion != ourBindingsVersion) {
            throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
        }

        // Get the scaffolding function checksums from the library and check that they match
        // what the bindings expect.
        if (lib.uniffi_nimbus_checksum_method_nimbusclient_advance_event_time() != 53534.toShort()) {
            // Checksums come back as Short, so each expected constant is narrowed with toShort;
            // values above 32767 wrap, so 53534 becomes 53534 - 65536 = -12002, and that is what
            // the native side must return.
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        // The checks run in a fixed order and stop at the first mismatch, so the message never
        // names which function differed.
        if (lib.uniffi_nimbus_checksum_method_nimbusclient_apply_pending_experiments() != 57770.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_nimbus_checksum_method_nimbusclient_clear_events() != 1045.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        // The two helper-creating functions are checked here; the targeting helper's own eval_jexl
        // method is checked separately further down.
        if (lib.uniffi_nimbus_checksum_method_nimbusclient_create_string_helper() != 51354.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_nimbus_checksum_method_nimbusclient_create_targeting_helper() != 38112.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_nimbus_checksum_method_nimbusclient_dump_state_to_log() != 56312.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_nimbus_checksum_method_nimbusclient_fetch_experiments() != 33304.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_nimbus_checksum_method_nimbusclient_get_active_experiments() != 27989.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_nimbus_checksum_method_nimbusclient_get_available_experiments() != 26164.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        // get_experiment_branch and get_experiment_branches are separate functions, each with its
        // own checksum.
        if (lib.uniffi_nimbus_checksum_method_nimbusclient_get_experiment_branch() != 5373.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_nimbus_checksum_method_nimbusclient_get_experiment_branches() != 56992.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_nimbus_checksum_method_nimbusclient_get_feature_config_variables() != 20343.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_nimbus_checksum_method_nimbusclient_get_global_user_participation() != 59618.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        // Small values such as 5458 fit in a Short, so toShort leaves them unchanged.
        if (lib.uniffi_nimbus_checksum_method_nimbusclient_initialize() != 5458.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_nimbus_checksum_method_nimbusclient_is_fetch_enabled() != 63332.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_nimbus_checksum_method_nimbusclient_opt_in_with_branch() != 34603.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_nimbus_checksum_method_nimbusclient_opt_out() != 58990.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_nimbus_checksum_method_nimbusclient_record_event() != 38667.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_nimbus_checksum_method_nimbusclient_record_feature_exposure() != 40823.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_nimbus_checksum_method_nimbusclient_record_malformed_feature_config() != 52482.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_nimbus_checksum_method_nimbusclient_record_past_event() != 17071.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_nimbus_checksum_method_nimbusclient_reset_enrollments() != 60419.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_nimbus_checksum_method_nimbusclient_reset_telemetry_identifiers() != 39466.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_nimbus_checksum_method_nimbusclient_set_experiments_locally() != 9392.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_nimbus_checksum_method_nimbusclient_set_fetch_enabled() != 30351.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_nimbus_checksum_method_nimbusclient_set_global_user_participation() != 6233.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        // The next two checks cover the string helper's methods.
        if (lib.uniffi_nimbus_checksum_method_nimbusstringhelper_get_uuid() != 36871.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_nimbus_checksum_method_nimbusstringhelper_string_format() != 10066.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        // Guards the native call made in NimbusTargetingHelper.evalJexl, so a mismatch stops
        // loading before any expression can be evaluated.
        if (lib.uniffi_nimbus_checksum_method_nimbustargetinghelper_eval_jexl() != 1742.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        // Constructors are checksummed alongside methods, and this check covers the NimbusClient
        // constructor.
        if (lib.uniffi_nimbus_checksum_constructor_nimbusclient_new() != 44070.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        // The metrics handler checks cover the callback interface whose implementation is
        // registered below, so its shape must match before registration.
        if (lib.uniffi_nimbus_checksum_method_metricshandler_record_enrollment_statuses() != 17597.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_nimbus_checksum_method_metricshandler_record_feature_activation() != 59679.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_nimbus_checksum_method_metricshandler_record_feature_exposure() != 24073.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        // This is the last checksum, and getting past it means every compared function matched.
        if (lib.uniffi_nimbus_checksum_method_metricshandler_record_malformed_feature_config() != 12034.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }

        // Loading of library with integrity check done; register the metrics handler callback.
        val status = RustCallStatus()
        // Hands Rust the callback table from FfiConverterTypeMetricsHandler so native code can
        // call back into Kotlin; this happens on every load.
        lib.uniffi_nimbus_fn_init_callback_metricshandler(FfiConverterTypeMetricsHandler.INSTANCE.foreignCallback, status)
        // A failure here throws, so the library is never returned with the callback unregistered.
        checkCallStatus(NullCallStatusErrorHandler, status)
        // The caller receives a library whose version check, checksums and callback registration
        // have all succeeded.
        return lib
    }
}

/*
 * The native tabs library as JNA sees it: one declaration per exported function the bindings call,
 * each call-style one taking the RustCallStatus the library fills last, and one checksum getter per
 * API entry point. INSTANCE is loaded and checked by UniFfiLibLoader on first use.
 */
package mozilla.appservices.remotetabs

import com.sun.jna.Library
import com.sun.jna.Pointer

/**
 * The annotation lets each method keep the exact name of the native symbol it stands for, since
 * JNA binds every method of a Library interface to the exported function of the same name.
 */
@Suppress("FunctionName")
internal interface _UniFFILib : Library {
    companion object {
        /**
         * The lazy delegate runs the loader once, on first access, and by default synchronizes it
         * so concurrent first callers share one instance; if the loader throws, no value is stored
         * and the next access tries again.
         */
        internal val INSTANCE: _UniFFILib by lazy { UniFfiLibLoader() }
    }

    /**
     * Takes no RustCallStatus, so it can be called before anything else is known about the
     * library; the loader's check requires it to return 24.
     */
    fun ffi_tabs_uniffi_contract_version(): Int

    /**
     * A failure is reported only through the status argument, so the returned pointer may be used
     * only after checkCallStatus has passed.
     */
    fun uniffi_tabs_fn_constructor_tabsstore_new(`path`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): Pointer

    /**
     * After this returns, ptr must not be passed to any other function.
     */
    fun uniffi_tabs_fn_free_tabsstore(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit

    fun uniffi_tabs_fn_method_tabsstore_bridged_engine(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Pointer

    /**
     * The result is a buffer the library allocated; lifting it on the Kotlin side releases it
     * through ffi_tabs_rustbuffer_free.
     */
    fun uniffi_tabs_fn_method_tabsstore_get_all(`ptr`: Pointer, uniffi_out_err: RustCallStatus): RustBuffer.ByValue

    fun uniffi_tabs_fn_method_tabsstore_register_with_sync_manager(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit

    fun uniffi_tabs_fn_method_tabsstore_set_local_tabs(`ptr`: Pointer, `remoteTabs`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): Unit

    fun uniffi_tabs_fn_free_tabsbridgedengine(`ptr`: Pointer, uniffi_out_err: RustCallStatus): Unit

    /**
     * Buffers from this allocator are released only through the free function below, never by the
     * JVM.
     */
    fun ffi_tabs_rustbuffer_alloc(`size`: Int, uniffi_out_err: RustCallStatus): RustBuffer.ByValue

    fun ffi_tabs_rustbuffer_free(`buf`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus): Unit

    /**
     * Each checksum getter takes no status and returns a signed 16-bit value that
     * uniffiCheckApiChecksums compares with a constant.
     */
    fun uniffi_tabs_checksum_method_tabsbridgedengine_apply(): Short
    fun uniffi_tabs_checksum_method_tabsbridgedengine_ensure_current_sync_id(): Short
    fun uniffi_tabs_checksum_method_tabsbridgedengine_last_sync(): Short
    fun uniffi_tabs_checksum_method_tabsbridgedengine_prepare_for_sync(): Short
    fun uniffi_tabs_checksum_method_tabsbridgedengine_reset(): Short
    fun uniffi_tabs_checksum_method_tabsbridgedengine_reset_sync_id(): Short
    fun uniffi_tabs_checksum_method_tabsbridgedengine_set_last_sync(): Short
    fun uniffi_tabs_checksum_method_tabsbridgedengine_set_uploaded(): Short
    fun uniffi_tabs_checksum_method_tabsbridgedengine_store_incoming(): Short
    fun uniffi_tabs_checksum_method_tabsbridgedengine_sync_finished(): Short
    fun uniffi_tabs_checksum_method_tabsbridgedengine_sync_id(): Short
    fun uniffi_tabs_checksum_method_tabsbridgedengine_sync_started(): Short
    fun uniffi_tabs_checksum_method_tabsbridgedengine_wipe(): Short
    fun uniffi_tabs_checksum_method_tabsstore_bridged_engine(): Short
    fun uniffi_tabs_checksum_method_tabsstore_get_all(): Short
    fun uniffi_tabs_checksum_method_tabsstore_register_with_sync_manager(): Short
    fun uniffi_tabs_checksum_method_tabsstore_set_local_tabs(): Short
    fun uniffi_tabs_checksum_constructor_tabsstore_new(): Short
}

/*
 * Loads the native autofill library through JNA (megazord, unless a system property names
 * another) and, on first use of INSTANCE, checks that its contract version is the one these
 * bindings were made for. _UniFFILib declares the symbols the store calls: its constructor, methods
 * and free function, the buffer helpers and the contract version.
 */
package mozilla.appservices.autofill

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * Looks up the system property "uniffi.component.<componentName>.libraryOverride" and falls back
 * to megazord only when that property is unset (null). For componentName "autofill" the property
 * read is "uniffi.component.autofill.libraryOverride"; an empty value set there is returned as is.
 */
internal fun findLibraryName(componentName: String): String =
    System.getProperty("uniffi.component.$componentName.libraryOverride") ?: "megazord"

/**
 * Lib is reified so that Lib::class.java can be handed to JNA. Native.load throws
 * UnsatisfiedLinkError when no library of that name can be found.
 */
private inline fun <reified Lib : Library> loadIndirect(componentName: String): Lib =
    Native.load<Lib>(findLibraryName(componentName), Lib::class.java)

@Suppress("FunctionName")
internal interface _UniFFILib : Library {
    companion object {
        /**
         * By lazy, the library is loaded and its version checked on the first access to INSTANCE,
         * from whatever thread touches it first. If the check throws, lazy stores no value, so the
         * next access tries the load and the check again.
         */
        internal val INSTANCE: _UniFFILib by lazy {
            loadIndirect<_UniFFILib>(componentName = "autofill")
                .also { lib: _UniFFILib ->
                    uniffiCheckContractApiVersion(lib)
                }
        }
    }

    // Takes no RustCallStatus. It is the first symbol called after loading.
    fun ffi_autofill_uniffi_contract_version(
    ): Int

    // Each declaration below ends with the RustCallStatus that rustCall or rustCallWithError
    // create and check. Each RustBuffer.ByValue argument is a lowered value. The returned Pointer
    // is the handle that the method symbols take as their first argument.
    fun uniffi_autofill_fn_constructor_store_new(`dbpath`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus,
    ): Pointer
    // Takes the same pointer the constructor returned. Once this has run, that pointer must not be
    // passed to any method symbol here.
    fun uniffi_autofill_fn_free_store(`ptr`: Pointer, uniffi_out_err: RustCallStatus,
    ): Unit
    fun uniffi_autofill_fn_method_store_add_address(`ptr`: Pointer, `a`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_autofill_fn_method_store_add_credit_card(`ptr`: Pointer, `cc`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    // Returns a raw byte where StoreInterface declares a Boolean. The byte is converted on the
    // Kotlin side, not by JNA.
    fun uniffi_autofill_fn_method_store_delete_address(`ptr`: Pointer, `guid`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus,
    ): Byte
    fun uniffi_autofill_fn_method_store_delete_credit_card(`ptr`: Pointer, `guid`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus,
    ): Byte
    fun uniffi_autofill_fn_method_store_get_address(`ptr`: Pointer, `guid`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_autofill_fn_method_store_get_all_addresses(`ptr`: Pointer, uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_autofill_fn_method_store_get_all_credit_cards(`ptr`: Pointer, uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_autofill_fn_method_store_get_credit_card(`ptr`: Pointer, `guid`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_autofill_fn_method_store_register_with_sync_manager(`ptr`: Pointer, uniffi_out_err: RustCallStatus,
    ): Unit
    fun uniffi_autofill_fn_method_store_scrub_encrypted_data(`ptr`: Pointer, uniffi_out_err: RustCallStatus,
    ): Unit
    fun uniffi_autofill_fn_method_store_touch_address(`ptr`: Pointer, `guid`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus,
    ): Unit
    fun uniffi_autofill_fn_method_store_touch_credit_card(`ptr`: Pointer, `guid`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus,
    ): Unit
    fun uniffi_autofill_fn_method_store_update_address(`ptr`: Pointer, `guid`: RustBuffer.ByValue, `a`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus,
    ): Unit
    fun uniffi_autofill_fn_method_store_update_credit_card(`ptr`: Pointer, `guid`: RustBuffer.ByValue, `cc`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus,
    ): Unit

    // These back RustBuffer.alloc and RustBuffer.free. They are called through the same status
    // check as every other symbol.
    fun ffi_autofill_rustbuffer_alloc(`size`: Int, uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    fun ffi_autofill_rustbuffer_free(`buf`: RustBuffer.ByValue, uniffi_out_err: RustCallStatus,
    ): Unit
}

/**
 * The exception thrown here escapes INSTANCE's initializer. As a result, no declared symbol runs
 * against a library that reports a different contract version.
 */
internal fun uniffiCheckContractApiVersion(lib: _UniFFILib) {
    // Must equal the value the loaded library returns from ffi_autofill_uniffi_contract_version.
    // It has to change together with the symbol declarations above.
    val bindings_contract_version = 24
    val scaffolding_contract_version = lib.ffi_autofill_uniffi_contract_version()
    if (bindings_contract_version != scaffolding_contract_version) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

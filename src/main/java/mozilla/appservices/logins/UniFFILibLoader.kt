/*
 * Loads the native logins library through JNA and, on first use, checks that it matches these
 * bindings before any call goes through it. findLibraryName picks the library name, preferring a
 * system property and otherwise falling back to megazord; loadIndirect binds _UniFFILib to that
 * name. INSTANCE is lazy, so loading and both checks run on first access. A version or checksum
 * mismatch therefore throws there, instead of turning up later as a call with the wrong signature.
 * _UniFFILib declares each exported symbol: the free functions, the loginstore methods and
 * constructor, the buffer helpers, and one checksum getter per API entry point.
 */
package mozilla.appservices.logins

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

// The library name can be overridden through a system property, otherwise the megazord is used
@Synchronized
@Suppress("TooGenericExceptionCaught")
internal fun findLibraryName(componentName: String): String {
    // The key embeds the component name; for componentName "logins" it reads
    // uniffi.component.logins.libraryOverride.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    // Any component without an override resolves to this same library name.
    return "megazord"
}

private inline fun <reified Lib : Library> loadIndirect(componentName: String): Lib {
    // The reified type parameter supplies the interface class that JNA maps onto native symbols
    // with the same names as its methods.
    return Native.load<Lib>(findLibraryName(componentName), Lib::class.java)
}

// A JNA Library to expose the extern-C FFI definitions.
// This is an implementation detail which will be called internally by the public API.
@Suppress("FunctionName")
internal interface _UniFFILib : Library {
    companion object {
        /**
         * by lazy initializes under synchronization by default, so concurrent first accesses load
         * the library once; if loading or a check throws, INSTANCE stays uninitialized and the
         * next access tries again.
         */
        internal val INSTANCE: _UniFFILib by lazy {
            loadIndirect<_UniFFILib>(componentName = "logins")
                .also { lib: _UniFFILib ->
                    uniffiCheckContractApiVersion(lib)
                    // The contract check runs first, so an incompatible library is reported as a
                    // version mismatch before any checksum getter is called.
                    uniffiCheckApiChecksums(lib)
                }
        }
    }

    /**
     * Returns the contract version the native library was built with; only
     * uniffiCheckContractApiVersion calls it.
     */
    @Suppress("FunctionMaxLength") fun ffi_logins_uniffi_contract_version(
    ): Int

    
    /**
     * Every call-style entry point takes RustCallStatus as its last argument; the native side
     * writes into it, and checkCallStatus reads it after the call returns. check_canary returns a
     * Byte, which the Kotlin side lifts to Boolean.
     */
    fun uniffi_logins_fn_func_check_canary(`canary`: RustBuffer.ByValue,`text`: RustBuffer.ByValue,`encryptionKey`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus,
    ): Byte

    fun uniffi_logins_fn_func_create_canary(`text`: RustBuffer.ByValue,`encryptionKey`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes no input besides the status; the key comes back as a string buffer.
     */
    fun uniffi_logins_fn_func_create_key(uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_logins_fn_func_decrypt_fields(`secFields`: RustBuffer.ByValue,`encryptionKey`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_logins_fn_func_decrypt_login(`login`: RustBuffer.ByValue,`encryptionKey`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_logins_fn_func_encrypt_fields(`secFields`: RustBuffer.ByValue,`encryptionKey`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_logins_fn_func_encrypt_login(`login`: RustBuffer.ByValue,`encryptionKey`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Loginstore methods take the native object Pointer first, then the lowered arguments, then
     * the status.
     */
    fun uniffi_logins_fn_method_loginstore_add(`ptr`: Pointer,
        `entry`: RustBuffer.ByValue,
        `encryptionKey`: RustBuffer.ByValue,
        uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_logins_fn_method_loginstore_add_or_update(`ptr`: Pointer,
        `entry`: RustBuffer.ByValue,
        `encryptionKey`: RustBuffer.ByValue,
        uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    /**
     * Returns a Byte rather than a buffer, like check_canary.
     */
    fun uniffi_logins_fn_method_loginstore_delete(`ptr`: Pointer,
        `id`: RustBuffer.ByValue,
        uniffi_out_err: RustCallStatus,
    ): Byte
    fun uniffi_logins_fn_method_loginstore_find_login_to_update(`ptr`: Pointer,
        `entry`: RustBuffer.ByValue,
        `encryptionKey`: RustBuffer.ByValue,
        uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_logins_fn_method_loginstore_get(`ptr`: Pointer,
        `id`: RustBuffer.ByValue,
        uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_logins_fn_method_loginstore_get_by_base_domain(`ptr`: Pointer,
        `baseDomain`: RustBuffer.ByValue,
        uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_logins_fn_method_loginstore_list(`ptr`: Pointer,
        uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    /**
     * These Unit methods report only through the status, so a failure shows up solely as an
     * exception from the status check.
     */
    fun uniffi_logins_fn_method_loginstore_register_with_sync_manager(`ptr`: Pointer,
        uniffi_out_err: RustCallStatus,
    ): Unit
    fun uniffi_logins_fn_method_loginstore_reset(`ptr`: Pointer,
        uniffi_out_err: RustCallStatus,
    ): Unit
    fun uniffi_logins_fn_method_loginstore_touch(`ptr`: Pointer,
        `id`: RustBuffer.ByValue,
        uniffi_out_err: RustCallStatus,
    ): Unit
    fun uniffi_logins_fn_method_loginstore_update(`ptr`: Pointer,
        `id`: RustBuffer.ByValue,
        `entry`: RustBuffer.ByValue,
        `encryptionKey`: RustBuffer.ByValue,
        uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_logins_fn_method_loginstore_wipe_local(`ptr`: Pointer,
        uniffi_out_err: RustCallStatus,
    ): Unit
    /**
     * Returns the raw Pointer of a new store, which the methods above take as their first
     * argument.
     */
    fun uniffi_logins_fn_constructor_loginstore_new(`dbpath`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus,
    ): Pointer
    /**
     * Drops the store behind the Pointer; LoginStore calls it once no call holds the store.
     */
    fun uniffi_logins_fn_free_loginstore(`ptr`: Pointer,uniffi_out_err: RustCallStatus,
    ): Unit
    /**
     * RustBuffer's companion wraps alloc and free, each through rustCall.
     */
    fun ffi_logins_rustbuffer_alloc(`size`: Int,uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue

    fun ffi_logins_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue,uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue

    fun ffi_logins_rustbuffer_free(`buf`: RustBuffer.ByValue,uniffi_out_err: RustCallStatus,
    ): Unit

    fun ffi_logins_rustbuffer_reserve(`buf`: RustBuffer.ByValue,`additional`: Int,uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue

    /**
     * One getter per exported function, method and constructor; each returns a Short that
     * uniffiCheckApiChecksums compares against a fixed value.
     */
    fun uniffi_logins_checksum_func_check_canary(
    ): Short
    fun uniffi_logins_checksum_func_create_canary(
    ): Short
    fun uniffi_logins_checksum_func_create_key(
    ): Short
    fun uniffi_logins_checksum_func_decrypt_fields(
    ): Short
    fun uniffi_logins_checksum_func_decrypt_login(
    ): Short
    fun uniffi_logins_checksum_func_encrypt_fields(
    ): Short
    fun uniffi_logins_checksum_func_encrypt_login(
    ): Short
    fun uniffi_logins_checksum_method_loginstore_add(
    ): Short
    fun uniffi_logins_checksum_method_loginstore_add_or_update(
    ): Short
    fun uniffi_logins_checksum_method_loginstore_delete(
    ): Short
    fun uniffi_logins_checksum_method_loginstore_find_login_to_update(
    ): Short
    fun uniffi_logins_checksum_method_loginstore_get(
    ): Short
    fun uniffi_logins_checksum_method_loginstore_get_by_base_domain(
    ): Short
    fun uniffi_logins_checksum_method_loginstore_list(
    ): Short
    fun uniffi_logins_checksum_method_loginstore_register_with_sync_manager(
    ): Short
    fun uniffi_logins_checksum_method_loginstore_reset(
    ): Short
    fun uniffi_logins_checksum_method_loginstore_touch(
    ): Short
    fun uniffi_logins_checksum_method_loginstore_update(
    ): Short
    fun uniffi_logins_checksum_method_loginstore_wipe_local(
    ): Short
    fun uniffi_logins_checksum_constructor_loginstore_new(
    ): Short

}

/**
 * Compares a hard-coded bindings version with the one the native library reports.
 */
@Suppress("UNUSED_PARAMETER")
internal fun uniffiCheckContractApiVersion(lib: _UniFFILib) {
    // Get the bindings contract version from our ComponentInterface
    val bindings_contract_version = 24
    // Get the scaffolding contract version by calling into the dylib
    val scaffolding_contract_version = lib.ffi_logins_uniffi_contract_version()
    // An exact match is required, so an older or a newer library both fail; for example, bindings
    // 24 against library 25 throws.
    if (bindings_contract_version != scaffolding_contract_version) {
        // Thrown while INSTANCE initializes, so the first native call of any kind fails with this
        // message.
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * Checks each getter in turn against the value fixed in these bindings and throws at the first
 * mismatch, so no native call runs against a library whose interface differs.
 */
@Suppress("UNUSED_PARAMETER")
internal fun uniffiCheckApiChecksums(lib: _UniFFILib) {
    // Literals up to 32767, like 17215, convert to Short unchanged.
    if (lib.uniffi_logins_checksum_func_check_canary() != 17215.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // toShort keeps only the low 16 bits, so 46989 wraps to 46989 - 65536 = -18547, and the native
    // Short must equal that.
    if (lib.uniffi_logins_checksum_func_create_canary() != 46989.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_logins_checksum_func_create_key() != 10815.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_logins_checksum_func_decrypt_fields() != 39468.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_logins_checksum_func_decrypt_login() != 39595.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_logins_checksum_func_encrypt_fields() != 2525.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_logins_checksum_func_encrypt_login() != 29619.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Loginstore method checksums follow the same pattern, one check per method declared above.
    if (lib.uniffi_logins_checksum_method_loginstore_add() != 22331.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_logins_checksum_method_loginstore_add_or_update() != 18521.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_logins_checksum_method_loginstore_delete() != 14069.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Another wrapped literal: 61404 becomes 61404 - 65536 = -4132 as a Short.
    if (lib.uniffi_logins_checksum_method_loginstore_find_login_to_update() != 61404.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_logins_checksum_method_loginstore_get() != 4781.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_logins_checksum_method_loginstore_get_by_base_domain() != 39125.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_logins_checksum_method_loginstore_list() != 6857.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_logins_checksum_method_loginstore_register_with_sync_manager() != 7518.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_logins_checksum_method_loginstore_reset() != 17108.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_logins_checksum_method_loginstore_touch() != 36472.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // 1940 fits in a Short, so it is compared unchanged.
    if (lib.uniffi_logins_checksum_method_loginstore_update() != 1940.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_logins_checksum_method_loginstore_wipe_local() != 48413.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // The constructor is checked last; returning normally means every function, method and
    // constructor getter matched.
    if (lib.uniffi_logins_checksum_constructor_loginstore_new() != 46824.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    
}

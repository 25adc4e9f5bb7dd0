/*
 * Bridges Kotlin to the native tabs library through JNA. It resolves the library name, loads the
 * library, and checks that the loaded binary matches these bindings by contract version and by
 * per-function checksums. Native calls share one pattern: a fresh RustCallStatus is passed in, the
 * native side fills it, and checkCallStatus turns any status other than success into an exception
 * after the call returns. The use extension gives Disposable objects a scoped lifetime that ends
 * with destroy.
 */
@file:JvmName("TabsKt")

package mozilla.appservices.remotetabs

import com.sun.jna.Library
import com.sun.jna.Native

// Throws when a Rust call did not succeed.
internal fun <E: Exception> checkCallStatus(errorHandler: CallStatusErrorHandler<E>, status: RustCallStatus) {
    // Statuses are tested in a fixed order: success returns at once, an expected error goes
    // through the caller's handler, and a panic becomes InternalException.
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        // The handler decodes the error buffer, so the thrown type is the E chosen by the caller.
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // A panic may carry its message in the error buffer.
        if (status.error_buf.len > 0) {
            // The buffer is read as a string only when it holds bytes; an empty buffer falls
            // through to a fixed message.
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        // A code that is none of success, error or panic still throws, so an unknown status never
        // passes silently.
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

// The library name can be overridden through a system property.
@Synchronized
internal fun findLibraryName(componentName: String): String {
    // The key is built from componentName, so "tabs" reads the property
    // uniffi.component.tabs.libraryOverride.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    // With no override set, every component resolves to this same name, so all components load one
    // shared native library.
    return "megazord"
}

private inline fun<reified Lib : Library> loadIndirect(
    componentName: String
): Lib {
    // JNA maps the interface Lib onto the library that findLibraryName resolves; the reified type
    // supplies the Class object without an explicit argument.
    return Native.load<Lib>(findLibraryName(componentName), Lib::class.java)
}

private inline fun <U> rustCall(callback: (RustCallStatus) -> U): U {
    // No error type is expected for these calls.
    return rustCallWithError(NullCallStatusErrorHandler, callback)
}

private inline fun <U, E: Exception> rustCallWithError(
    errorHandler: CallStatusErrorHandler<E>,
    callback: (RustCallStatus) -> U
): U {
    // A new status per call keeps one call's outcome from carrying into another; the callback must
    // pass this exact object to the native function.
    var status = RustCallStatus();
    val return_value = callback(status)
    // The check runs only after the callback returns, so the native value is obtained first and is
    // never returned when the status shows failure, because the throw skips the return.
    checkCallStatus<E>(errorHandler, status)
    return return_value
}

// Contract version must match uniffi generated scaffolding.
internal fun uniffiCheckContractApiVersion(lib: _UniFFILib) {
    // The loader asks for this before verifying any checksums, so an incompatible library is
    // rejected before its other functions are called.
    val uniffi_contract_version =  lib.ffi_tabs_uniffi_contract_version()
    // These bindings expect contract version 24, and any other value throws.
    if (24 != uniffi_contract_version) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

internal fun uniffiCheckApiChecksums(lib: _UniFFILib) {
    // Each exported function reports a 16-bit checksum that is compared with the value these
    // bindings expect; the first mismatch throws, and the remaining ones are not checked.
    if (lib.uniffi_tabs_checksum_method_tabsbridgedengine_apply() != 20293.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // The expected values are Int literals converted with toShort, so a negative literal stands
    // for a checksum whose top bit is set in the signed 16-bit range.
    if (lib.uniffi_tabs_checksum_method_tabsbridgedengine_ensure_current_sync_id() != (-17852).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsbridgedengine_last_sync() != 18526.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsbridgedengine_prepare_for_sync() != (-15903).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsbridgedengine_reset() != 11755.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsbridgedengine_reset_sync_id() != (-1890).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsbridgedengine_set_last_sync() != (-8490).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsbridgedengine_set_uploaded() != 22423.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsbridgedengine_store_incoming() != 15185.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsbridgedengine_sync_finished() != 8111.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsbridgedengine_sync_id() != 18279.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsbridgedengine_sync_started() != 24860.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsbridgedengine_wipe() != 1012.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsstore_bridged_engine() != (-22058).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsstore_get_all() != (-13640).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsstore_register_with_sync_manager() != 1224.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsstore_set_local_tabs() != (-4919).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // The constructor is checked along with the methods, so a changed TabsStore constructor is
    // caught before any store is created.
    if (lib.uniffi_tabs_checksum_constructor_tabsstore_new() != (-26186).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}

// Runs the block and then destroys the object; errors while destroying are ignored.
inline fun <T : Disposable?, R> T.use(block: (T) -> R): R =
    try {
        // The caller sees the block's result or its exception, and destroy runs afterward in both
        // cases.
        block(this)
    } finally {
        try {
            // The safe call lets a null receiver pass through without destroying anything.
            this?.destroy()
        } catch (e: Throwable) {
        }
    }

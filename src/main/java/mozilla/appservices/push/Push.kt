/*
 * Connects Kotlin to the native push library through JNA. The library is loaded lazily once, and
 * its contract version and per-method checksums are checked before first use. Every FFI call gets
 * a RustCallStatus that is inspected after the call returns. rustCallWithError runs the native
 * call with a fresh status, then checkCallStatus turns an error status into the caller's exception
 * type through its handler, and turns a panic or unknown code into InternalException. The use
 * extension runs a block and then always destroys the Disposable, even when the block throws.
 */
package mozilla.appservices.push

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

// Helper functions for calling Rust
internal inline fun <U, E : Exception> rustCallWithError(
    errorHandler: CallStatusErrorHandler<E>,
    callback: (RustCallStatus) -> U,
): U {
    // A new status for each call, so no outcome from an earlier call carries over; the callback
    // passes it to the native function, which reports into it.
    val status = RustCallStatus()
    // The result is captured before the status is checked; if checkCallStatus throws, this value
    // is never returned.
    val returnValue = callback(status)
    checkCallStatus(errorHandler, status)
    return returnValue
}

/**
 * Passes NullCallStatusErrorHandler as the handler, for native calls that declare no error type of
 * their own.
 */
internal inline fun <U> rustCall(callback: (RustCallStatus) -> U): U =
    rustCallWithError(NullCallStatusErrorHandler, callback)

/**
 * Tests success, then error, then panic; any other code falls through to a generic
 * InternalException, so a bad status never returns normally. Only the error case uses the caller's
 * handler.
 */
internal fun <E : Exception> checkCallStatus(
    errorHandler: CallStatusErrorHandler<E>,
    status: RustCallStatus,
) {
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        // The handler decodes error_buf into the domain exception and this line throws it, for
        // example a PushApiException when PushApiException.ErrorHandler was passed.
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // A panic carries its message in the buffer; an empty buffer means no message.
        if (status.error_buf.len > 0) {
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

// Name of the native library, which a system property can override per component.
@Synchronized
internal fun findLibraryName(componentName: String): String {
    // For example, setting uniffi.component.push.libraryOverride to another name makes JNA load
    // that library; with the property unset, the megazord library is used. @Synchronized
    // serializes concurrent lookups.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    return libOverride ?: "megazord"
}

// Loads the component's native library as the given JNA interface.
private inline fun <reified Lib : Library> loadIndirect(componentName: String): Lib =
    Native.load<Lib>(findLibraryName(componentName), Lib::class.java)

// A JNA Library to expose the extern-C FFI definitions.
internal interface _UniFFILib : Library {
    companion object {
        /**
         * Loaded on first access to INSTANCE; a failed version or checksum check surfaces as an
         * exception at that access instead of at a later native call.
         */
        internal val INSTANCE: _UniFFILib by lazy {
            Native.load(findLibraryName("push"), _UniFFILib::class.java).also {
                // The contract version is checked before the checksums, so a library built to
                // another contract fails with the version message.
                uniffiCheckContractApiVersion(it)
                uniffiCheckApiChecksums(it)
            }
        }
    }

    // Each checksum function reports a Short for one exported method or constructor;
    // uniffiCheckApiChecksums compares these with the values it expects.
    fun uniffi_push_checksum_method_pushmanager_decrypt(): Short
    fun uniffi_push_checksum_method_pushmanager_get_subscription(): Short
    fun uniffi_push_checksum_method_pushmanager_subscribe(): Short
    fun uniffi_push_checksum_method_pushmanager_unsubscribe(): Short
    fun uniffi_push_checksum_method_pushmanager_unsubscribe_all(): Short
    fun uniffi_push_checksum_method_pushmanager_update(): Short
    fun uniffi_push_checksum_method_pushmanager_verify_connection(): Short
    fun uniffi_push_checksum_constructor_pushmanager_new(): Short

    fun ffi_push_uniffi_contract_version(): Int

    // Every native function takes RustCallStatus as its last argument; the constructor returns a
    // raw Pointer that PushManager keeps and later frees.
    fun uniffi_push_fn_constructor_pushmanager_new(
        `config`: RustBuffer.ByValue,
        _uniffi_out_err: RustCallStatus,
    ): Pointer
    fun uniffi_push_fn_method_pushmanager_decrypt(
        `ptr`: Pointer,
        `payload`: RustBuffer.ByValue,
        _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_push_fn_method_pushmanager_get_subscription(
        `ptr`: Pointer,
        `channelId`: RustBuffer.ByValue,
        _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_push_fn_method_pushmanager_subscribe(
        `ptr`: Pointer,
        `channelId`: RustBuffer.ByValue,
        `vapidKey`: RustBuffer.ByValue,
        _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    // Returns a Byte, which PushManager.unsubscribe lifts to a Boolean.
    fun uniffi_push_fn_method_pushmanager_unsubscribe(
        `ptr`: Pointer,
        `channelId`: RustBuffer.ByValue,
        _uniffi_out_err: RustCallStatus,
    ): Byte
    fun uniffi_push_fn_method_pushmanager_unsubscribe_all(
        `ptr`: Pointer,
        _uniffi_out_err: RustCallStatus,
    ): Unit
    fun uniffi_push_fn_method_pushmanager_update(
        `ptr`: Pointer,
        `registrationToken`: RustBuffer.ByValue,
        _uniffi_out_err: RustCallStatus,
    ): Unit
    // force arrives as a Byte lowered from the Kotlin Boolean.
    fun uniffi_push_fn_method_pushmanager_verify_connection(
        `ptr`: Pointer,
        `force`: Byte,
        _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    // Releases the native object behind ptr; PushManager calls it through freeRustArcPtr once its
    // call counter reaches zero.
    fun uniffi_push_fn_free_pushmanager(
        `ptr`: Pointer,
        _uniffi_out_err: RustCallStatus,
    ): Unit
    // Backs RustBuffer.alloc and RustBuffer.free.
    fun ffi_push_rustbuffer_alloc(
        `size`: Int,
        _uniffi_out_err: RustCallStatus,
    ): RustBuffer.ByValue
    fun ffi_push_rustbuffer_free(
        `buf`: RustBuffer.ByValue,
        _uniffi_out_err: RustCallStatus,
    ): Unit
}

@Suppress("UNUSED_PARAMETER")
private fun uniffiCheckApiChecksums(lib: _UniFFILib) {
    // Expected values go through toShort(), so values above Short.MAX_VALUE wrap to negative
    // Shorts and match the signed Short the native side returns; for example, 45153.toShort() is
    // 45153 - 65536 = -20383. Any mismatch throws and stops INSTANCE from loading.
    if (lib.uniffi_push_checksum_method_pushmanager_decrypt() != 45153.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_push_checksum_method_pushmanager_get_subscription() != 7838.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_push_checksum_method_pushmanager_subscribe() != 6269.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_push_checksum_method_pushmanager_unsubscribe() != 42652.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_push_checksum_method_pushmanager_unsubscribe_all() != 53562.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_push_checksum_method_pushmanager_update() != 44682.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_push_checksum_method_pushmanager_verify_connection() != 56151.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_push_checksum_constructor_pushmanager_new() != 34714.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}

@Suppress("UNUSED_PARAMETER")
private fun uniffiCheckContractApiVersion(lib: _UniFFILib) {
    // Get the bindings contract version from our ComponentInterface
    val bindings_contract_version = 24
    // Get the scaffolding contract version by calling the into the dylib
    val scaffolding_contract_version = lib.ffi_push_uniffi_contract_version()
    // Both sides must report the same contract version, 24 here; otherwise loading fails before
    // any checksum is read.
    if (bindings_contract_version != scaffolding_contract_version) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * @suppress
 */
public inline fun <T : Disposable?, R> T.use(block: (T) -> R): R {
    // The block's result is returned from try, and finally runs on both the normal and the
    // exceptional path.
    try {
        return block(this)
    } finally {
        // Exceptions from destroy are swallowed so they never replace the block's result or the
        // exception the block threw.
        try {
            // N.B. our implementation is on the nullable type `Disposable?`.
            this?.destroy()
        } catch (e: Throwable) {
            // swallow
        }
    }
}

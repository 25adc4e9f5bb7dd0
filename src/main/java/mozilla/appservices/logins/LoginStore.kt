/*
 * Wraps a native login store reached through a JNA pointer. Each method turns its Kotlin arguments
 * into FFI values, runs the native function inside callWithCounter with a fresh RustCallStatus,
 * and checks that status so a native failure surfaces through the error handler it passes. Only
 * after that does it lift the raw result into Kotlin types. All methods share one pointer and its
 * call counter; once that counter reaches zero the native object is freed, and every later call
 * throws IllegalStateException.
 */
package mozilla.appservices.logins

import com.sun.jna.Pointer

class LoginStore(
    pointer: Pointer
) : FFIObject(pointer), LoginStoreInterface {

    /**
     * Creates the native store from a path before the primary constructor runs; the status is
     * checked before the new pointer is handed to FFIObject.
     */
    constructor(`path`: String) : this(
        kotlin.run {
            val status = RustCallStatus()
            val newPointer = _UniFFILib.INSTANCE.uniffi_logins_fn_constructor_loginstore_new(FfiConverterString.lower(`path`), status)
            checkCallStatus(LoginsApiException.ErrorHandler, status)
            newPointer
        }
    )

    // Keeps the native object alive while the call runs; whoever drops the
    // counter to zero frees it.
    private inline fun <R> callWithCounter(block: (Pointer) -> R): R {
        // Retries whenever another thread changes the counter between the read and the
        // compareAndSet.
        while (true) {
            val count = this.callCounter.get()
            // A count of zero means the last holder has already freed the native object, so its
            // pointer must not be used again.
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stops count + 1 from wrapping to a negative value.
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
            // Increments only if the count is still the value read; for example, this call reads
            // 1, another thread raises it to 2, the swap fails, and the next pass reads 2 and sets
            // 3.
            if (this.callCounter.compareAndSet(count, count + 1L)) {
                try {
                    return block(this.pointer)
                } finally {
                    // Runs even when block throws, so a failed call still returns its hold; if
                    // this call held the last one, it frees the native object here.
                    if (this.callCounter.decrementAndGet() == 0L) {
                        this.freeRustArcPtr()
                    }
                }
            }
        }
    }

    /**
     * Invoked from callWithCounter once the counter reaches zero; the pointer is dead afterwards,
     * and failures go through NullCallStatusErrorHandler, not LoginsApiException's.
     */
    override public fun freeRustArcPtr() {
        val status = RustCallStatus()
        _UniFFILib.INSTANCE.uniffi_logins_fn_free_loginstore(this.pointer, status)
        checkCallStatus(NullCallStatusErrorHandler, status)
    }

    @Throws(LoginsApiException::class)override fun `add`(`login`: LoginEntry, `encryptionKey`: String): EncryptedLogin {
            // Lifting wraps the whole callWithCounter call, so it runs only after the counter has
            // been released and checkCallStatus has passed.
            return FfiConverterTypeEncryptedLogin.lift(callWithCounter { ptr ->
        val status = RustCallStatus()
        val value = _UniFFILib.INSTANCE.uniffi_logins_fn_method_loginstore_add(ptr,
                FfiConverterTypeLoginEntry.lower(`login`),
                FfiConverterString.lower(`encryptionKey`),status)
        checkCallStatus(LoginsApiException.ErrorHandler, status)
        value
})
    }

    @Throws(LoginsApiException::class)override fun `addOrUpdate`(`login`: LoginEntry, `encryptionKey`: String): EncryptedLogin {
            return FfiConverterTypeEncryptedLogin.lift(callWithCounter { ptr ->
        val status = RustCallStatus()
        val value = _UniFFILib.INSTANCE.uniffi_logins_fn_method_loginstore_add_or_update(ptr,
                FfiConverterTypeLoginEntry.lower(`login`),
                FfiConverterString.lower(`encryptionKey`),status)
        checkCallStatus(LoginsApiException.ErrorHandler, status)
        value
})
    }

    @Throws(LoginsApiException::class)override fun `delete`(`id`: String): Boolean {
            // The native boolean is converted by FfiConverterBoolean after the call returns.
            return FfiConverterBoolean.lift(callWithCounter { ptr ->
        val status = RustCallStatus()
        val value = _UniFFILib.INSTANCE.uniffi_logins_fn_method_loginstore_delete(ptr,
                FfiConverterString.lower(`id`),status)
        checkCallStatus(LoginsApiException.ErrorHandler, status)
        value
})
    }

    @Throws(LoginsApiException::class)override fun `findLoginToUpdate`(`look`: LoginEntry, `encryptionKey`: String): Login? {
            // Yields a decrypted Login rather than an EncryptedLogin, and null when the optional
            // converter finds no value.
            return FfiConverterOptionalTypeLogin.lift(callWithCounter { ptr ->
        val status = RustCallStatus()
        val value = _UniFFILib.INSTANCE.uniffi_logins_fn_method_loginstore_find_login_to_update(ptr,
                FfiConverterTypeLoginEntry.lower(`look`),
                FfiConverterString.lower(`encryptionKey`),status)
        checkCallStatus(LoginsApiException.ErrorHandler, status)
        value
})
    }

    @Throws(LoginsApiException::class)override fun `get`(`id`: String): EncryptedLogin? {
            // Returns null when the native side reports no login for this id.
            return FfiConverterOptionalTypeEncryptedLogin.lift(callWithCounter { ptr ->
        val status = RustCallStatus()
        val value = _UniFFILib.INSTANCE.uniffi_logins_fn_method_loginstore_get(ptr,
                FfiConverterString.lower(`id`),status)
        checkCallStatus(LoginsApiException.ErrorHandler, status)
        value
})
    }

    @Throws(LoginsApiException::class)override fun `getByBaseDomain`(`baseDomain`: String): List<EncryptedLogin> {
            // Lifted through the sequence converter, so no match gives an empty list, not null.
            return FfiConverterSequenceTypeEncryptedLogin.lift(callWithCounter { ptr ->
        val status = RustCallStatus()
        val value = _UniFFILib.INSTANCE.uniffi_logins_fn_method_loginstore_get_by_base_domain(ptr,
                FfiConverterString.lower(`baseDomain`),status)
        checkCallStatus(LoginsApiException.ErrorHandler, status)
        value
})
    }

    @Throws(LoginsApiException::class)override fun `list`(): List<EncryptedLogin> {
            return FfiConverterSequenceTypeEncryptedLogin.lift(callWithCounter { ptr ->
        val status = RustCallStatus()
        val value = _UniFFILib.INSTANCE.uniffi_logins_fn_method_loginstore_list(ptr,status)
        checkCallStatus(LoginsApiException.ErrorHandler, status)
        value
})
    }

    override fun `registerWithSyncManager`() {
        callWithCounter { ptr ->
    val status = RustCallStatus()
    _UniFFILib.INSTANCE.uniffi_logins_fn_method_loginstore_register_with_sync_manager(ptr,status)
    checkCallStatus(NullCallStatusErrorHandler, status)
}
    }

    @Throws(LoginsApiException::class)override fun `reset`() {
        callWithCounter { ptr ->
    val status = RustCallStatus()
    _UniFFILib.INSTANCE.uniffi_logins_fn_method_loginstore_reset(ptr,status)
    checkCallStatus(LoginsApiException.ErrorHandler, status)
}
    }

    @Throws(LoginsApiException::class)override fun `touch`(`id`: String) {
        callWithCounter { ptr ->
    val status = RustCallStatus()
    _UniFFILib.INSTANCE.uniffi_logins_fn_method_loginstore_touch(ptr,
            FfiConverterString.lower(`id`),status)
    checkCallStatus(LoginsApiException.ErrorHandler, status)
}
    }

    /**
     * Takes the id separately from the entry, which carries no id of its own in this call.
     */
    @Throws(LoginsApiException::class)override fun `update`(`id`: String, `login`: LoginEntry, `encryptionKey`: String): EncryptedLogin {
            return FfiConverterTypeEncryptedLogin.lift(callWithCounter { ptr ->
        val status = RustCallStatus()
        val value = _UniFFILib.INSTANCE.uniffi_logins_fn_method_loginstore_update(ptr,
                FfiConverterString.lower(`id`),
                FfiConverterTypeLoginEntry.lower(`login`),
                FfiConverterString.lower(`encryptionKey`),status)
        checkCallStatus(LoginsApiException.ErrorHandler, status)
        value
})
    }

    /**
     * Uses the same counter guard as the other methods, so it throws if the store was already
     * freed.
     */
    @Throws(LoginsApiException::class)override fun `wipeLocal`() {
        callWithCounter { ptr ->
    val status = RustCallStatus()
    _UniFFILib.INSTANCE.uniffi_logins_fn_method_loginstore_wipe_local(ptr,status)
    checkCallStatus(LoginsApiException.ErrorHandler, status)
}
    }

    companion object
}

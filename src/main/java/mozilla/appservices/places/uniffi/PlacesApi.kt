/*
 * Wraps a native places API handle held as a pointer and forwards each interface method to a
 * matching native function, lowering arguments with the FfiConverter objects and lifting results
 * back. Every method follows the same path. It reserves the handle by raising callCounter in a
 * compare-and-set loop, then makes the native call with a fresh RustCallStatus, then lets
 * checkCallStatus turn a failed status into an exception, and finally lowers the counter in a
 * finally block. Whichever call lowers callCounter to zero runs freeRustArcPtr, so the native
 * object is released only after the last counted call returns.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Pointer

class PlacesApi
constructor(pointer: Pointer) :
    FFIObject(pointer),
    PlacesApiInterface {
    // Lowers connType, calls the native constructor for a connection and lifts the returned
    // pointer into a PlacesConnection. The lift happens after the finally block, so this handle's
    // count is already lowered when the connection is built.
    @Throws(PlacesApiException::class)
    override fun newConnection(connType: ConnectionType): PlacesConnection {
        // Keep the native object alive for the duration of the call.
        while (true) {
            // Take a snapshot of the count; the compare-and-set below succeeds only if no other
            // thread changed it in between, otherwise the loop retries with a fresh value.
            val count = callCounter.get()
            // Zero is the state left after a release brought the count to nothing and freed the
            // native object, so this.pointer must not be used.
            if (count == 0L) {
                throw IllegalStateException(this.javaClass.simpleName + " object has already been destroyed")
            }
            // count + 1 would wrap to a negative value here, so the increment is refused instead.
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException(this.javaClass.simpleName + " call counter would overflow")
            }
            // Example: a count of 1 becomes 2 here, and the finally block lowers it back to 1,
            // leaving the handle alive. If another thread raised it to 2 first, this
            // compare-and-set fails and the next pass tries 2 to 3.
            if (callCounter.compareAndSet(count, count + 1L)) {
                break
            }
        }
        val connectionPointer = try {
            // A fresh status for each call; the native function writes its outcome into it, and
            // result is only meaningful once the check below passes.
            val status = RustCallStatus()
            val result = _UniFFILib.INSTANCE.uniffi_places_fn_method_placesapi_new_connection(
                this.pointer,
                FfiConverterTypeConnectionType.lower(connType),
                status,
            )
            // Throws PlacesApiException for an error status or InternalException for a panic; the
            // finally block still lowers the counter either way.
            checkCallStatus(PlacesApiException.ErrorHandler, status)
            result
        } finally {
            // If the count was lowered elsewhere while this call ran, this decrement can be the
            // one that reaches zero, and the native object is freed only now that the call is
            // done.
            if (callCounter.decrementAndGet() == 0L) {
                freeRustArcPtr()
            }
        }
        return FfiConverterTypePlacesConnection.lift(connectionPointer)
    }

    // Lowers the four strings into native buffers, runs the native bookmarks sync and lifts the
    // returned buffer into a String after the counter is released.
    @Throws(PlacesApiException::class)
    override fun bookmarksSync(
        keyId: String,
        accessToken: String,
        syncKey: String,
        tokenserverUrl: String,
    ): String {
        // Keep the native object alive for the duration of the call.
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException(this.javaClass.simpleName + " object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException(this.javaClass.simpleName + " call counter would overflow")
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                break
            }
        }
        val buffer = try {
            val status = RustCallStatus()
            val result = _UniFFILib.INSTANCE.uniffi_places_fn_method_placesapi_bookmarks_sync(
                this.pointer,
                FfiConverterString.lower(keyId),
                FfiConverterString.lower(accessToken),
                FfiConverterString.lower(syncKey),
                FfiConverterString.lower(tokenserverUrl),
                status,
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
            result
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                freeRustArcPtr()
            }
        }
        return FfiConverterString.lift(buffer)
    }

    // Same reserve, call, check and release sequence, passing only the handle and returning
    // nothing.
    @Throws(PlacesApiException::class)
    override fun bookmarksReset() {
        // Keep the native object alive for the duration of the call.
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException(this.javaClass.simpleName + " object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException(this.javaClass.simpleName + " call counter would overflow")
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                break
            }
        }
        try {
            val status = RustCallStatus()
            _UniFFILib.INSTANCE.uniffi_places_fn_method_placesapi_bookmarks_reset(this.pointer, status)
            checkCallStatus(PlacesApiException.ErrorHandler, status)
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                freeRustArcPtr()
            }
        }
    }

    // Mirrors bookmarksSync with the same four string arguments, calling the native history sync
    // instead.
    @Throws(PlacesApiException::class)
    override fun historySync(
        keyId: String,
        accessToken: String,
        syncKey: String,
        tokenserverUrl: String,
    ): String {
        // Keep the native object alive for the duration of the call.
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException(this.javaClass.simpleName + " object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException(this.javaClass.simpleName + " call counter would overflow")
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                break
            }
        }
        val buffer = try {
            val status = RustCallStatus()
            val result = _UniFFILib.INSTANCE.uniffi_places_fn_method_placesapi_history_sync(
                this.pointer,
                FfiConverterString.lower(keyId),
                FfiConverterString.lower(accessToken),
                FfiConverterString.lower(syncKey),
                FfiConverterString.lower(tokenserverUrl),
                status,
            )
            checkCallStatus(PlacesApiException.ErrorHandler, status)
            result
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                freeRustArcPtr()
            }
        }
        return FfiConverterString.lift(buffer)
    }

    // Checks the status with NullCallStatusErrorHandler rather than
    // PlacesApiException.ErrorHandler, which matches the missing @Throws. A panic still becomes
    // InternalException in checkCallStatus.
    override fun registerWithSyncManager() {
        // Keep the native object alive for the duration of the call.
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException(this.javaClass.simpleName + " object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException(this.javaClass.simpleName + " call counter would overflow")
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                break
            }
        }
        try {
            val status = RustCallStatus()
            _UniFFILib.INSTANCE.uniffi_places_fn_method_placesapi_register_with_sync_manager(this.pointer, status)
            checkCallStatus(NullCallStatusErrorHandler, status)
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                freeRustArcPtr()
            }
        }
    }

    @Throws(PlacesApiException::class)
    override fun resetHistory() {
        // Keep the native object alive for the duration of the call.
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException(this.javaClass.simpleName + " object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException(this.javaClass.simpleName + " call counter would overflow")
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                break
            }
        }
        try {
            val status = RustCallStatus()
            _UniFFILib.INSTANCE.uniffi_places_fn_method_placesapi_reset_history(this.pointer, status)
            checkCallStatus(PlacesApiException.ErrorHandler, status)
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                freeRustArcPtr()
            }
        }
    }

    // Releases the native object behind this.pointer. It runs from the finally blocks once
    // callCounter reaches zero and leaves the counter untouched, so it must only run when no call
    // is counted.
    override fun freeRustArcPtr() {
        val status = RustCallStatus()
        _UniFFILib.INSTANCE.uniffi_places_fn_free_placesapi(this.pointer, status)
        checkCallStatus(NullCallStatusErrorHandler, status)
    }

    companion object
}

/*
 * Wraps a native state-machine checker object behind a JNA Pointer so Kotlin code can feed it
 * states and events. Each of the four methods follows the same path: reserve the object by raising
 * the shared call counter, lower the Kotlin argument with its FfiConverter, call the matching
 * native function with a fresh RustCallStatus, turn a bad status into an exception, and finally
 * drop the counter again. Whichever step brings the counter to zero frees the native object
 * through freeRustArcPtr, so no method may touch the pointer after that.
 */
package mozilla.appservices.fxaclient

import com.sun.jna.Pointer

class FxaStateMachineChecker: FFIObject, FxaStateMachineCheckerInterface {
    /**
     * Adopts a pointer already produced on the native side; no native call is made here.
     */
    constructor(pointer: Pointer): super(pointer)

    /**
     * Creates a new `FxaStateMachineChecker`
     */
    constructor() :
        this(
            kotlin.run {
                // The no-argument constructor asks the native library for a new object, and the
                // status is checked before the pointer reaches the primary constructor, so a
                // failed creation throws instead of wrapping a bad pointer.
                val status = RustCallStatus()
                val pointer = _UniFFILib.INSTANCE.uniffi_fxa_client_fn_constructor_fxastatemachinechecker_new(status)
                checkCallStatus(NullCallStatusErrorHandler, status)
                pointer
            }
        )

    /**
     * Releases the native object; the method wrappers call it only when their own decrement brings
     * the call counter to zero.
     */
    override fun freeRustArcPtr() {
        val status = RustCallStatus()
        _UniFFILib.INSTANCE.uniffi_fxa_client_fn_free_fxastatemachinechecker(this.pointer, status)
        checkCallStatus(NullCallStatusErrorHandler, status)
    }

    override fun `checkInternalState`(`state`: FxaStateCheckerState) {
        // Keep the native object alive while the call is in progress
        do {
            // The loop retries when another thread changes the counter between get and
            // compareAndSet; zero means the object was already freed, and Long.MAX_VALUE is
            // refused so that count + 1 cannot wrap to a negative value.
            val count = this.callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L))
        try {
            val _status = RustCallStatus()
            _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_fxastatemachinechecker_check_internal_state(this.pointer,
                FfiConverterTypeFxaStateCheckerState.lower(`state`),_status)
            checkCallStatus(NullCallStatusErrorHandler, _status)
        } finally {
            // Runs even when the native call or the status check throws. Example: entering with
            // count 1 raises it to 2, and this decrement returns it to 1, so nothing is freed; if
            // the counter was lowered elsewhere during the call, this decrement reaches 0 and this
            // call frees the native object.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.freeRustArcPtr()
            }
        }
    }
    

    override fun `checkPublicState`(`state`: FxaState) {
        // Keep the native object alive while the call is in progress
        do {
            val count = this.callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L))
        try {
            val _status = RustCallStatus()
            _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_fxastatemachinechecker_check_public_state(this.pointer,
                FfiConverterTypeFxaState.lower(`state`),_status)
            checkCallStatus(NullCallStatusErrorHandler, _status)
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                this.freeRustArcPtr()
            }
        }
    }
    

    override fun `handleInternalEvent`(`event`: FxaStateCheckerEvent)  {
        // Keep the native object alive while the call is in progress
        do {
            val count = this.callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L))
        try {
            val _status = RustCallStatus()
            _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_fxastatemachinechecker_handle_internal_event(this.pointer,
                FfiConverterTypeFxaStateCheckerEvent.lower(`event`),_status)
            checkCallStatus(NullCallStatusErrorHandler, _status)
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                this.freeRustArcPtr()
            }
        }
    }
    

    override fun `handlePublicEvent`(`event`: FxaEvent)  {
        // Keep the native object alive while the call is in progress
        do {
            val count = this.callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L))
        try {
            val _status = RustCallStatus()
            _UniFFILib.INSTANCE.uniffi_fxa_client_fn_method_fxastatemachinechecker_handle_public_event(this.pointer,
                FfiConverterTypeFxaEvent.lower(`event`),_status)
            checkCallStatus(NullCallStatusErrorHandler, _status)
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                this.freeRustArcPtr()
            }
        }
    }
    

    
    companion object
    
}

/*
 * TabsStore wraps a native tabs store held through a JNA pointer and exposes its operations to
 * Kotlin. Every method uses the same guard: it raises callCounter from FFIObject before the native
 * call and lowers it afterward, so the native object is not freed while a call is still using it.
 * Arguments are lowered to FFI form before the call and results are lifted to Kotlin types after
 * it, with checkCallStatus turning failures into exceptions. Freeing happens in freeRustArcPtr,
 * which runs when the counter drops to zero.
 */
package mozilla.appservices.remotetabs

import com.sun.jna.Pointer

class TabsStore(
    pointer: Pointer
) : FFIObject(pointer), TabsStoreInterface {

    /**
     * Creates the native store from a file path and hands the returned pointer to the primary
     * constructor; a failed native call throws before any object exists.
     */
    constructor(path: String) :
        this(
            kotlin.run {
                val status = RustCallStatus()
                val result = _UniFFILib.INSTANCE.uniffi_tabs_fn_constructor_tabsstore_new(FfiConverterString.lower(path), status)
                checkCallStatus(NullCallStatusErrorHandler, status)
                result
            }
        )

    public override fun freeRustArcPtr() {
        val status = RustCallStatus()
        // Releases the native object behind pointer, so the pointer must not be passed to any
        // later native call.
        _UniFFILib.INSTANCE.uniffi_tabs_fn_free_tabsstore(pointer, status)
        checkCallStatus(NullCallStatusErrorHandler, status)
    }

    override fun bridgedEngine(): TabsBridgedEngine {
        // Keep the Rust object alive for the duration of the call.
        while (true) {
            // The loop retries whenever another thread changes the counter between this read and
            // compareAndSet.
            val count = callCounter.get()
            // A count of zero means the object is already destroyed, so the call fails instead of
            // using a freed pointer.
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stopping at Long.MAX_VALUE keeps count + 1 from wrapping to a negative value;
            // leaving the loop leads to the overflow exception below.
            if (count == Long.MAX_VALUE) {
                break
            }
            // The thread goes ahead with the native call only if compareAndSet succeeds, which
            // means the counter still held count.
            if (callCounter.compareAndSet(count, count + 1L)) {
                val result = try {
                    val status = RustCallStatus()
                    val enginePointer = _UniFFILib.INSTANCE.uniffi_tabs_fn_method_tabsstore_bridged_engine(pointer, status)
                    checkCallStatus(NullCallStatusErrorHandler, status)
                    enginePointer
                } finally {
                    // A result of zero means no other holder remains, so this call frees the
                    // native object; the finally block runs this even when the native call threw.
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                // The returned pointer is wrapped in a TabsBridgedEngine only after the guarded
                // section has released the counter.
                return FfiConverterTypeTabsBridgedEngine.lift(result)
            }
        }
        throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
    }

    override fun getAll(): List<ClientRemoteTabs> {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                val result = try {
                    val status = RustCallStatus()
                    // The native side returns a serialized buffer, and it is decoded into the list
                    // only after the guard ends.
                    val buffer = _UniFFILib.INSTANCE.uniffi_tabs_fn_method_tabsstore_get_all(pointer, status)
                    checkCallStatus(NullCallStatusErrorHandler, status)
                    buffer
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return FfiConverterSequenceTypeClientRemoteTabs.lift(result)
            }
        }
        throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
    }

    override fun registerWithSyncManager() {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                try {
                    val status = RustCallStatus()
                    // Registration returns nothing, so only the status is checked.
                    _UniFFILib.INSTANCE.uniffi_tabs_fn_method_tabsstore_register_with_sync_manager(pointer, status)
                    checkCallStatus(NullCallStatusErrorHandler, status)
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return
            }
        }
        throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
    }

    override fun setLocalTabs(remoteTabs: List<RemoteTabRecord>) {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                try {
                    val status = RustCallStatus()
                    _UniFFILib.INSTANCE.uniffi_tabs_fn_method_tabsstore_set_local_tabs(
                        pointer,
                        FfiConverterSequenceTypeRemoteTabRecord.lower(remoteTabs),
                        status
                    )
                    checkCallStatus(NullCallStatusErrorHandler, status)
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return
            }
        }
        throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
    }

    /**
     * The empty companion object lets code elsewhere add extension functions on
     * TabsStore.Companion.
     */
    companion object
}

/*
 * The experiments client, as far as targeting goes: it is made with the app's context (a JSON
 * object) and hands out targeting helpers that evaluate expressions against that context, with an
 * optional additional context laid over it.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Pointer
import org.json.JSONObject

interface NimbusTargetingHelperInterface {
    @Throws(NimbusException::class)
    fun evalJexl(expression: String): Boolean
}

class NimbusClient : FFIObject {
    constructor(pointer: Pointer) : super(pointer)

    @Throws(NimbusException::class)
    constructor(appContext: JSONObject) : this(RustCallStatus().let { status ->
        _UniFFILib.INSTANCE.uniffi_nimbus_fn_constructor_nimbusclient_new(FfiConverterString.lower(appContext.toString()), status).also {
            checkCallStatus(NimbusException.ErrorHandler, status)
        }
    })

    override fun freeRustArcPtr() {
        val status = RustCallStatus()
        _UniFFILib.INSTANCE.uniffi_nimbus_fn_free_nimbusclient(this.pointer, status)
        checkCallStatus(NullCallStatusErrorHandler, status)
    }

    @Throws(NimbusException::class)
    fun createTargetingHelper(additionalContext: JSONObject?): NimbusTargetingHelper {
        // Hold a reference on the Rust object for the duration of the call.
        do {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("NimbusClient object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("NimbusClient call counter would overflow")
            }
        } while (!callCounter.compareAndSet(count, count + 1L))
        try {
            val status = RustCallStatus()
            val context = FfiConverterOptionalString.lower(additionalContext?.toString())
            return NimbusTargetingHelper(
                _UniFFILib.INSTANCE.uniffi_nimbus_fn_method_nimbusclient_create_targeting_helper(this.pointer, context, status).also {
                    checkCallStatus(NimbusException.ErrorHandler, status)
                }
            )
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                this.freeRustArcPtr()
            }
        }
    }
}

/*
 * Wraps a Rust-side targeting helper held by a JNA pointer and evaluates a string expression
 * through it, returning a Boolean. Each call raises a shared atomic call counter so the native
 * object stays alive for the whole call. The decrement that reaches zero frees the object through
 * freeRustArcPtr.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Pointer

import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

import kotlin.text.Charsets

public class NimbusTargetingHelper : FFIObject, NimbusTargetingHelperInterface {
    public constructor(`pointer`: Pointer) : super(pointer)

    /**
     * Releases the native object; evalJexl reaches this once the counter hits zero, and any call
     * error is reported through NullCallStatusErrorHandler.
     */
    override fun freeRustArcPtr() {
        val status = RustCallStatus()
        _UniFFILib.INSTANCE.uniffi_nimbus_fn_free_nimbustargetinghelper(this.pointer, status)
        checkCallStatus(NullCallStatusErrorHandler, status)
    }

    @Throws(NimbusException::class)

    override fun `evalJexl`(`expression`: String): kotlin.Boolean {
        // Hold a reference on the Rust object for the duration of the call.
        val callCounter = this.callCounter
        // A count of zero means the object was already freed; MAX_VALUE is refused so that count +
        // 1 cannot wrap negative.
        do {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("NimbusTargetingHelper object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("NimbusTargetingHelper call counter would overflow")
            }
        } while (!callCounter.compareAndSet(count, count + 1L))
        val result = try {
            val status = RustCallStatus()
            // Pass the expression to Rust as UTF-8 bytes in a RustBuffer.
            val encoder = Charsets.UTF_8.newEncoder()
            encoder.onMalformedInput(CodingErrorAction.REPORT)
            val bytes = encoder.encode(CharBuffer.wrap(`expression`))
            // The buffer is sized to the encoded length, so "é1" needs 3 bytes.
            val buffer = RustBuffer.alloc(bytes.limit())
            buffer.asByteBuffer()!!.put(bytes)
            _UniFFILib.INSTANCE.uniffi_nimbus_fn_method_nimbustargetinghelper_eval_jexl(this.pointer, buffer, status).also {
                checkCallStatus(NimbusException.ErrorHandler, status)
            }
        } finally {
            // This runs even if the call throws, so the reference taken above is always released.
            if (callCounter.decrementAndGet() == 0L) {
                this.freeRustArcPtr()
            }
        }
        // Rust returns a byte, and any nonzero value counts as true.
        return result != 0.toByte()
    }
}

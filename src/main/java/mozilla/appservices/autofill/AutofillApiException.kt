/*
 * The error the autofill store throws: a guid no address or card has. Across the native boundary
 * it is a variant number (from 1) and the reason; the companion, which the store passes as its
 * error handler, lifts it from a failed call's error buffer.
 */
package mozilla.appservices.autofill

import java.nio.ByteBuffer

sealed class AutofillApiException(val reason: String) : Exception(reason) {
    class NoSuchRecord(reason: String) : AutofillApiException(reason)

    companion object ErrorHandler : CallStatusErrorHandler<AutofillApiException> {
        override fun lift(error_buf: RustBuffer.ByValue): AutofillApiException =
            FfiConverterTypeAutofillApiError.lift(error_buf)
    }
}

object FfiConverterTypeAutofillApiError : FfiConverterRustBuffer<AutofillApiException> {
    override fun read(buf: ByteBuffer): AutofillApiException {
        return when (val variant = buf.getInt()) {
            1 -> AutofillApiException.NoSuchRecord(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value $variant")
        }
    }

    override fun allocationSize(value: AutofillApiException) = 4 + FfiConverterString.allocationSize(value.reason)

    override fun write(value: AutofillApiException, buf: ByteBuffer) {
        buf.putInt(
            when (value) {
                is AutofillApiException.NoSuchRecord -> 1
            }
        )
        FfiConverterString.write(value.reason, buf)
    }
}

/*
 * The error the push manager throws: a message for a channel no subscription has, or a message
 * that does not decrypt. Across the native boundary it is a variant number (from 1) and the
 * reason; ErrorHandler lifts it from a failed call's error buffer.
 */
package mozilla.appservices.push

import java.nio.ByteBuffer

sealed class PushApiException(val reason: String) : Exception(reason) {
    class UnknownChannel(reason: String) : PushApiException(reason)

    class CryptoError(reason: String) : PushApiException(reason)

    companion object ErrorHandler : CallStatusErrorHandler<PushApiException> {
        override fun lift(error_buf: RustBuffer.ByValue): PushApiException =
            FfiConverterTypePushApiError.lift(error_buf)
    }
}

object FfiConverterTypePushApiError : FfiConverterRustBuffer<PushApiException> {
    override fun read(buf: ByteBuffer): PushApiException {
        return when (val variant = buf.getInt()) {
            1 -> PushApiException.UnknownChannel(FfiConverterString.read(buf))
            2 -> PushApiException.CryptoError(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value $variant")
        }
    }

    override fun allocationSize(value: PushApiException) = 4 + FfiConverterString.allocationSize(value.reason)

    override fun write(value: PushApiException, buf: ByteBuffer) {
        buf.putInt(
            when (value) {
                is PushApiException.UnknownChannel -> 1
                is PushApiException.CryptoError -> 2
            },
        )
        FfiConverterString.write(value.reason, buf)
    }
}

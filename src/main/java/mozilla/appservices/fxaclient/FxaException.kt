/*
 * The error the account functions throw: the server refused the account's credentials, the network
 * failed, a flow was completed that was never begun or with another flow's state, a URL is not the
 * server's, or another failure. Across the native boundary it is a variant number (from 1) and the
 * reason; ErrorHandler lifts it from a failed call's error buffer.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

sealed class FxaException(val reason: String) : Exception(reason) {
    class Authentication(reason: String) : FxaException(reason)

    class Network(reason: String) : FxaException(reason)

    class NoExistingAuthFlow(reason: String) : FxaException(reason)

    class WrongAuthFlow(reason: String) : FxaException(reason)

    class OriginMismatch(reason: String) : FxaException(reason)

    class Other(reason: String) : FxaException(reason)

    companion object ErrorHandler : CallStatusErrorHandler<FxaException> {
        override fun lift(error_buf: RustBuffer.ByValue): FxaException = FfiConverterTypeFxaError.lift(error_buf)
    }
}

object FfiConverterTypeFxaError : FfiConverterRustBuffer<FxaException> {
    override fun read(buf: ByteBuffer): FxaException {
        val variant = buf.getInt()
        val reason = FfiConverterString.read(buf)
        return when (variant) {
            1 -> FxaException.Authentication(reason)
            2 -> FxaException.Network(reason)
            3 -> FxaException.NoExistingAuthFlow(reason)
            4 -> FxaException.WrongAuthFlow(reason)
            5 -> FxaException.OriginMismatch(reason)
            6 -> FxaException.Other(reason)
            else -> throw RuntimeException("invalid error enum value $variant")
        }
    }

    override fun allocationSize(value: FxaException) = 4 + FfiConverterString.allocationSize(value.reason)

    override fun write(value: FxaException, buf: ByteBuffer) {
        buf.putInt(
            when (value) {
                is FxaException.Authentication -> 1
                is FxaException.Network -> 2
                is FxaException.NoExistingAuthFlow -> 3
                is FxaException.WrongAuthFlow -> 4
                is FxaException.OriginMismatch -> 5
                is FxaException.Other -> 6
            }
        )
        FfiConverterString.write(value.reason, buf)
    }
}

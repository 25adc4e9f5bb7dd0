/*
 * The error the logins functions throw: a key that is not a key, a key that does not open the
 * data, or an id no login has. Across the native boundary it is a variant number (from 1) and the
 * reason; ErrorHandler lifts it from a failed call's error buffer.
 */
package mozilla.appservices.logins

import java.nio.ByteBuffer

sealed class LoginsApiException(val reason: String) : Exception(reason) {
    class InvalidKey(reason: String) : LoginsApiException(reason)

    class IncorrectKey(reason: String) : LoginsApiException(reason)

    class NoSuchRecord(reason: String) : LoginsApiException(reason)

    companion object ErrorHandler : CallStatusErrorHandler<LoginsApiException> {
        override fun lift(error_buf: RustBuffer.ByValue): LoginsApiException =
            FfiConverterTypeLoginsApiError.lift(error_buf)
    }
}

object FfiConverterTypeLoginsApiError : FfiConverterRustBuffer<LoginsApiException> {
    override fun read(buf: ByteBuffer): LoginsApiException {
        return when (val variant = buf.getInt()) {
            1 -> LoginsApiException.InvalidKey(FfiConverterString.read(buf))
            2 -> LoginsApiException.IncorrectKey(FfiConverterString.read(buf))
            3 -> LoginsApiException.NoSuchRecord(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value $variant")
        }
    }

    override fun allocationSize(value: LoginsApiException) = 4 + FfiConverterString.allocationSize(value.reason)

    override fun write(value: LoginsApiException, buf: ByteBuffer) {
        buf.putInt(
            when (value) {
                is LoginsApiException.InvalidKey -> 1
                is LoginsApiException.IncorrectKey -> 2
                is LoginsApiException.NoSuchRecord -> 3
            }
        )
        FfiConverterString.write(value.reason, buf)
    }
}

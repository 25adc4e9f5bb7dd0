/*
 * The call plumbing every native push call uses: RustCallStatus, through which the library reports
 * success (0), an error (1, the error serialized in error_buf) or a panic (2, its message in
 * error_buf); USize, a native size_t; the handlers that turn an error buffer into an exception;
 * and InternalException for panics and unexpected errors.
 */
package mozilla.appservices.push

import com.sun.jna.IntegerType
import com.sun.jna.Native
import com.sun.jna.Structure

@Structure.FieldOrder("code", "error_buf")
open class RustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    fun isSuccess() = code == 0.toByte()

    fun isError() = code == 1.toByte()

    fun isPanic() = code == 2.toByte()
}

class USize(value: Long = 0) : IntegerType(Native.SIZE_T_SIZE, value, true) {
    override fun toByte() = toInt().toByte()

    override fun toShort() = toInt().toShort()
}

interface CallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E
}

// For calls that declare no error type: an error status there is itself unexpected
object NullCallStatusErrorHandler : CallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}

class InternalException(message: String) : Exception(message)

/*
 * The call plumbing every native account call uses: RustBuffer, the library's byte buffer, allocated
 * and freed by the library; RustCallStatus, through which the library reports success (0), an error
 * (1, the error serialized in error_buf) or a panic (2, its message in error_buf); the handlers that
 * turn an error buffer into an exception; and InternalException for panics and unexpected errors.
 */
package mozilla.appservices.fxaclient

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteOrder

@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Int = 0
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue

    companion object {
        internal fun alloc(size: Int = 0): RustBuffer.ByValue {
            val status = RustCallStatus()
            val buf = _UniFFILib.INSTANCE.ffi_fxa_client_rustbuffer_alloc(size, status)
            checkCallStatus(NullCallStatusErrorHandler, status)
            return buf.also { if (it.data == null) throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=$size)") }
        }

        internal fun free(buf: RustBuffer.ByValue) {
            val status = RustCallStatus()
            _UniFFILib.INSTANCE.ffi_fxa_client_rustbuffer_free(buf, status)
            checkCallStatus(NullCallStatusErrorHandler, status)
        }
    }

    fun asByteBuffer() = this.data?.getByteBuffer(0, this.len.toLong())?.also { it.order(ByteOrder.BIG_ENDIAN) }
}

@Structure.FieldOrder("code", "error_buf")
open class RustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    fun isSuccess() = code == 0.toByte()

    fun isError() = code == 1.toByte()

    fun isPanic() = code == 2.toByte()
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

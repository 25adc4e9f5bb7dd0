/*
 * Mirrors the native buffer struct as a JNA Structure that can be passed by value. Its companion
 * allocates and frees buffers through the native library; asByteBuffer exposes the first len bytes,
 * big-endian, for readers.
 */
package mozilla.appservices.remotetabs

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
        internal fun alloc(size: Int): RustBuffer.ByValue {
            val status = RustCallStatus()
            val buf = _UniFFILib.INSTANCE.ffi_tabs_rustbuffer_alloc(size, status)
            checkCallStatus(NullCallStatusErrorHandler, status)
            return buf
        }

        internal fun free(buf: RustBuffer.ByValue) {
            val status = RustCallStatus()
            _UniFFILib.INSTANCE.ffi_tabs_rustbuffer_free(buf, status)
            checkCallStatus(NullCallStatusErrorHandler, status)
        }
    }

    fun asByteBuffer() = this.data?.getByteBuffer(0, this.len.toLong())?.order(ByteOrder.BIG_ENDIAN)
}

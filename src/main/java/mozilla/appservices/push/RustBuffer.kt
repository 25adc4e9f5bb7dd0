/*
 * Mirrors the native byte-buffer struct in JNA; FieldOrder fixes capacity, len, data so the memory
 * layout matches. ByValue and ByReference choose how JNA passes the struct. The companion
 * allocates and frees buffers through the native library, and asByteBuffer views the filled bytes
 * big-endian.
 */
package mozilla.appservices.push

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

// Byte buffer in memory managed by the Rust library.
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Int = 0
    /**
     * Only len bytes are exposed by asByteBuffer, not capacity.
     */
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue
    class ByReference : RustBuffer(), Structure.ByReference

    companion object {
        internal fun alloc(size: Int = 0) =
            rustCall { status ->
                _UniFFILib.INSTANCE.ffi_push_rustbuffer_alloc(size, status)
            }.also {
                // A null data pointer after allocation is treated as failure, and the message
                // carries the requested size.
                if (it.data == null) {
                    throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=$size)")
                }
            }

        /**
         * Fills a ByValue struct from given fields with no native call or allocation.
         */
        internal fun create(
            capacity: Int,
            len: Int,
            data: Pointer?,
        ): RustBuffer.ByValue {
            val buf = RustBuffer.ByValue()
            buf.capacity = capacity
            buf.len = len
            buf.data = data
            return buf
        }

        internal fun free(buf: RustBuffer.ByValue) =
            rustCall { status ->
                _UniFFILib.INSTANCE.ffi_push_rustbuffer_free(buf, status)
            }
    }

    @Suppress("TooGenericExceptionThrown")
    fun asByteBuffer(): ByteBuffer? {
        this.data?.let {
            // A view of len bytes starting at data, in big-endian order; a null data pointer
            // yields null.
            return it.getByteBuffer(0, this.len.toLong())
                ?.order(ByteOrder.BIG_ENDIAN)
        }
        return null
    }
}

/*
 * Mirrors a Rust byte-buffer struct for JNA so that bytes can cross the FFI in either direction.
 * alloc and free call into the native library and check the status with
 * NullCallStatusErrorHandler. asByteBuffer exposes the in-use bytes for reading or writing, as
 * evalJexl does when it fills a freshly allocated buffer.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Pointer
import com.sun.jna.Structure

import java.nio.ByteBuffer
import java.nio.ByteOrder

// RustBuffer is used to pass arbitrary-sized byte buffers back and forth across
// the FFI.
//
// It has three fields:
//  - `capacity: Int` is the number of bytes reserved for the buffer.
//  - `len: Int` is the number of bytes in use.
//  - `data: Pointer?` points to the raw bytes, or is null.
//
// The field order is important. JNA directly reads fields from the struct according
// to the field order, so it needs to match with the Rust code.
@Structure.FieldOrder("capacity", "len", "data")
public open class RustBuffer : Structure() {
    @JvmField
    @Suppress("VariableNaming")
    public var capacity: Int = 0

    @JvmField
    public var len: Int = 0

    @JvmField
    @Suppress("VariableNaming")
    public var data: Pointer? = null

    /**
     * Views only the first len bytes, not the full capacity, in big-endian order, and returns null
     * when data is null.
     */
    fun asByteBuffer(): ByteBuffer? {
        if (this.data != null) {
            return this.data!!.getByteBuffer(0, this.len.toLong())?.also {
                it.order(ByteOrder.BIG_ENDIAN)
            }
        } else {
            return null
        }
    }

    /**
     * Lets JNA pass and return the struct by value rather than by pointer.
     */
    public class ByValue : RustBuffer(), Structure.ByValue

    internal companion object {
        internal fun alloc(size: Int): RustBuffer.ByValue {
            val status = RustCallStatus()
            return _UniFFILib.INSTANCE.ffi_nimbus_rustbuffer_alloc(size, status).also {
                checkCallStatus(NullCallStatusErrorHandler, status)
                // Checked here so that callers can count on asByteBuffer returning a non-null view
                // of a new buffer.
                if (it.data == null) {
                    throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
                }
            }
        }

        internal fun free(buf: RustBuffer.ByValue) {
            val status = RustCallStatus()
            _UniFFILib.INSTANCE.ffi_nimbus_rustbuffer_free(buf, status)
            checkCallStatus(NullCallStatusErrorHandler, status)
        }
    }
}

/*
 * Converters between Kotlin values and what crosses the native boundary. Strings and records
 * travel in a RustBuffer, serialized big-endian: a string as its i32 byte length and UTF-8 bytes
 * (a string passed alone as just its bytes), an optional as a 0/1 marker byte and the value, an
 * enum as its 1-based i32 position. Lifting a buffer frees it; lowering allocates one through the
 * library.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * read and write work at the buffer's current position and advance it. allocationSize must cover
 * everything write puts, because lower allocates exactly that many bytes.
 */
interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType

    fun lower(value: KotlinType): FfiType

    fun read(buf: ByteBuffer): KotlinType

    fun allocationSize(value: KotlinType): Int

    fun write(value: KotlinType, buf: ByteBuffer)
}

interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): KotlinType {
        try {
            // A null buffer throws NullPointerException here; the finally block still frees it.
            val buf = value.asByteBuffer()!!
            val item = read(buf)
            // Leftover bytes mean the reader and the writer disagree about the layout, so the lift
            // fails instead of returning a partial value.
            if (buf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting")
            }
            return item
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun lower(value: KotlinType): RustBuffer.ByValue {
        val rbuf = RustBuffer.alloc(allocationSize(value))
        val buf = rbuf.data!!.getByteBuffer(0, rbuf.capacity.toLong()).order(ByteOrder.BIG_ENDIAN)
        write(value, buf)
        // len is set to the bytes actually written. For "ab" that is 4 + 2 = 6.
        rbuf.len = buf.position()
        return rbuf
    }
}

object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            // A null data pointer reads as zero bytes, which gives an empty string.
            return (value.data?.getByteArray(0, value.len) ?: ByteArray(0)).toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun lower(value: String): RustBuffer.ByValue {
        val bytes = value.toByteArray(Charsets.UTF_8)
        val rbuf = RustBuffer.alloc(bytes.size)
        rbuf.data!!.write(0, bytes, 0, bytes.size)
        rbuf.len = bytes.size
        return rbuf
    }

    override fun read(buf: ByteBuffer): String {
        // A negative length from the buffer makes the ByteArray constructor throw
        // NegativeArraySizeException.
        val bytes = ByteArray(buf.getInt())
        buf.get(bytes)
        return bytes.toString(Charsets.UTF_8)
    }

    /**
     * Counts UTF-8 bytes, not characters. For "é", which is 2 bytes, this gives 4 + 2 = 6.
     */
    override fun allocationSize(value: String) = 4 + value.toByteArray(Charsets.UTF_8).size

    override fun write(value: String, buf: ByteBuffer) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        buf.putInt(bytes.size)
        buf.put(bytes)
    }
}

object FfiConverterOptionalString : FfiConverterRustBuffer<String?> {
    /**
     * Only a 0 marker reads as null; any other byte means a string follows.
     */
    override fun read(buf: ByteBuffer) = if (buf.get().toInt() == 0) null else FfiConverterString.read(buf)

    /**
     * null needs 1 byte, and "ab" needs 1 + 4 + 2 = 7.
     */
    override fun allocationSize(value: String?) = 1 + (value?.let { FfiConverterString.allocationSize(it) } ?: 0)

    override fun write(value: String?, buf: ByteBuffer) {
        buf.put(if (value == null) 0 else 1)
        value?.let { FfiConverterString.write(it, buf) }
    }
}

object FfiConverterTypeEnrollmentChangeEventType : FfiConverterRustBuffer<EnrollmentChangeEventType> {
    override fun read(buf: ByteBuffer) = try {
        // The wire value 1 maps to values()[0]. A value of 0, a negative value, or one above the
        // count of entries is out of bounds and is rethrown as RuntimeException.
        EnrollmentChangeEventType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: EnrollmentChangeEventType) = 4

    override fun write(value: EnrollmentChangeEventType, buf: ByteBuffer) {
        // Because the wire value comes from ordinal, reordering or inserting enum entries changes
        // what is sent.
        buf.putInt(value.ordinal + 1)
    }
}

/*
 * Converters between Kotlin values and what crosses the native boundary. Records travel in a
 * RustBuffer, serialized big-endian: numbers in their own width, a boolean as a byte, a string as
 * its i32 byte length and UTF-8 bytes (a string passed alone as just its bytes), a sequence as its
 * i32 count and the items, an optional as a 0/1 marker byte and the value. Lifting a buffer frees
 * it; lowering allocates one through the library.
 */
package mozilla.appservices.suggest

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * lift and lower convert a value passed on its own, while read and write handle one value inside a
 * larger buffer; allocationSize must cover every byte write puts, because lower allocates exactly
 * that much.
 */
interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType

    fun lower(value: KotlinType): FfiType

    fun read(buf: ByteBuffer): KotlinType

    fun allocationSize(value: KotlinType): Int

    fun write(value: KotlinType, buf: ByteBuffer)
}

interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    /**
     * The native buffer is freed in the finally block, so it is released even when read fails or
     * bytes are left over.
     */
    override fun lift(value: RustBuffer.ByValue): KotlinType {
        try {
            // A buffer with a null data pointer throws here, and the finally block still frees it.
            val buf = value.asByteBuffer()!!
            val item = read(buf)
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
        // write goes straight into the native memory through a ByteBuffer view, and len is set
        // from the final position, so capacity may exceed len when allocationSize overestimates.
        val buf = rbuf.data!!.getByteBuffer(0, rbuf.capacity.toLong()).order(ByteOrder.BIG_ENDIAN)
        write(value, buf)
        rbuf.len = buf.position()
        return rbuf
    }
}

// A primitive crosses as itself
abstract class FfiConverterPrimitive<T>(private val size: Int) : FfiConverter<T, T> {
    /**
     * A primitive passes through lift and lower unchanged; only read and write touch bytes, using
     * the fixed size.
     */
    override fun lift(value: T) = value

    override fun lower(value: T) = value

    override fun allocationSize(value: T) = size
}

object FfiConverterInt : FfiConverterPrimitive<Int>(4) {
    override fun read(buf: ByteBuffer) = buf.getInt()

    override fun write(value: Int, buf: ByteBuffer) {
        buf.putInt(value)
    }
}

object FfiConverterLong : FfiConverterPrimitive<Long>(8) {
    override fun read(buf: ByteBuffer) = buf.getLong()

    override fun write(value: Long, buf: ByteBuffer) {
        buf.putLong(value)
    }
}

object FfiConverterDouble : FfiConverterPrimitive<Double>(8) {
    override fun read(buf: ByteBuffer) = buf.getDouble()

    override fun write(value: Double, buf: ByteBuffer) {
        buf.putDouble(value)
    }
}

object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    /**
     * Any nonzero byte lifts to true, so 2 also reads as true, while lower only ever produces 0 or
     * 1.
     */
    override fun lift(value: Byte) = value.toInt() != 0

    override fun lower(value: Boolean): Byte = if (value) 1 else 0

    override fun read(buf: ByteBuffer) = lift(buf.get())

    override fun allocationSize(value: Boolean) = 1

    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}

object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            // A null data pointer decodes as the empty string; otherwise exactly len bytes are
            // decoded as UTF-8, and the buffer is freed either way.
            return (value.data?.getByteArray(0, value.len) ?: ByteArray(0)).toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    /**
     * A string lowered on its own carries no length prefix: len alone gives its size, unlike write
     * below.
     */
    override fun lower(value: String): RustBuffer.ByValue {
        val bytes = value.toByteArray(Charsets.UTF_8)
        val rbuf = RustBuffer.alloc(bytes.size)
        rbuf.data!!.write(0, bytes, 0, bytes.size)
        rbuf.len = bytes.size
        return rbuf
    }

    override fun read(buf: ByteBuffer): String {
        // The i32 prefix sets how many bytes are consumed, so the reader stays aligned for the
        // next field.
        val bytes = ByteArray(buf.getInt())
        buf.get(bytes)
        return bytes.toString(Charsets.UTF_8)
    }

    /**
     * The size counts UTF-8 bytes, not characters: "hé" needs 4 + 3 = 7 bytes, because é encodes
     * as two.
     */
    override fun allocationSize(value: String) = 4 + value.toByteArray(Charsets.UTF_8).size

    override fun write(value: String, buf: ByteBuffer) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        buf.putInt(bytes.size)
        buf.put(bytes)
    }
}

object FfiConverterSequenceUByte : FfiConverterRustBuffer<List<UByte>> {
    /**
     * Each signed byte becomes a UByte, so 0xFF reads as 255 rather than -1.
     */
    override fun read(buf: ByteBuffer) = List(buf.getInt()) { buf.get().toUByte() }

    override fun allocationSize(value: List<UByte>) = 4 + value.size

    override fun write(value: List<UByte>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { buf.put(it.toByte()) }
    }
}

open class FfiConverterOptional<T>(private val inner: FfiConverter<T, *>) : FfiConverterRustBuffer<T?> {
    /**
     * A zero marker means null and any other marker reads the inner value; for example null is the
     * single byte 00, and the string "a" is 01 00 00 00 01 61, six bytes, matching 1 + (4 + 1).
     */
    override fun read(buf: ByteBuffer): T? = if (buf.get().toInt() == 0) null else inner.read(buf)

    override fun allocationSize(value: T?) = 1 + (value?.let { inner.allocationSize(it) } ?: 0)

    override fun write(value: T?, buf: ByteBuffer) {
        buf.put(if (value == null) 0 else 1)
        value?.let { inner.write(it, buf) }
    }
}

/**
 * Inside an optional the string uses read and write, so it carries the i32 length prefix that a
 * lone lowered string lacks.
 */
object FfiConverterOptionalString : FfiConverterOptional<String>(FfiConverterString)

object FfiConverterOptionalSequenceUByte : FfiConverterOptional<List<UByte>>(FfiConverterSequenceUByte)

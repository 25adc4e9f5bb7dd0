/*
 * Converters between Kotlin values and what crosses the native boundary. Strings, records and
 * sequences travel in a RustBuffer, serialized big-endian: a string as its i32 byte length and
 * UTF-8 bytes, a record as its fields in order (numbers as i64), a sequence as its i32 count and
 * the items. Lifting a buffer frees it; lowering allocates one through the library. Booleans travel
 * as a byte.
 */
package mozilla.appservices.autofill

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Each implementation's read must consume exactly the bytes its write produces. allocationSize
 * must count no fewer of them, because lower sizes its buffer from it before writing.
 */
interface FfiConverterRustBuffer<KotlinType> {
    fun read(buf: ByteBuffer): KotlinType

    fun allocationSize(value: KotlinType): Int

    fun write(value: KotlinType, buf: ByteBuffer)

    /**
     * The finally block frees the buffer whether reading succeeds, throws or finds leftover bytes,
     * so the caller must not use or free it afterwards.
     */
    fun lift(value: RustBuffer.ByValue): KotlinType {
        try {
            val buf = value.asByteBuffer()!!
            val item = read(buf)
            // Leftover bytes mean the reader and the native side disagree on layout, and failing
            // here keeps that from passing silently.
            if (buf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting")
            }
            return item
        } finally {
            RustBuffer.free(value)
        }
    }

    fun lower(value: KotlinType): RustBuffer.ByValue {
        val rbuf = RustBuffer.alloc(allocationSize(value))
        // The view spans the whole allocated capacity; len is then set from the write position, so
        // only the bytes actually written count.
        val buf = rbuf.data!!.getByteBuffer(0, rbuf.capacity.toLong()).order(ByteOrder.BIG_ENDIAN)
        write(value, buf)
        rbuf.len = buf.position()
        return rbuf
    }
}

// A bare string travels as its UTF-8 bytes alone; inside a record or sequence, after its length
object FfiConverterString : FfiConverterRustBuffer<String> {
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            // A buffer with no data lifts to the empty string rather than failing.
            return (value.data?.getByteArray(0, value.len) ?: ByteArray(0)).toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    /**
     * Unlike write, no length prefix goes in here: the buffer's len alone bounds the string.
     */
    override fun lower(value: String): RustBuffer.ByValue {
        val bytes = value.toByteArray(Charsets.UTF_8)
        val rbuf = RustBuffer.alloc(bytes.size)
        rbuf.data!!.write(0, bytes, 0, bytes.size)
        rbuf.len = bytes.size
        return rbuf
    }

    override fun read(buf: ByteBuffer): String {
        val bytes = ByteArray(buf.getInt())
        buf.get(bytes)
        return bytes.toString(Charsets.UTF_8)
    }

    /**
     * Counts UTF-8 bytes, not characters: "héllo" is 6 bytes, so 10 with the prefix.
     */
    override fun allocationSize(value: String) = 4 + value.toByteArray(Charsets.UTF_8).size

    override fun write(value: String, buf: ByteBuffer) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        buf.putInt(bytes.size)
        buf.put(bytes)
    }
}

object FfiConverterBoolean {
    /**
     * Any nonzero byte reads as true, not only 1.
     */
    fun lift(value: Byte) = value.toInt() != 0

    fun lower(value: Boolean): Byte = if (value) 1 else 0
}

open class FfiConverterSequence<T>(private val inner: FfiConverterRustBuffer<T>) : FfiConverterRustBuffer<List<T>> {
    /**
     * The count comes first, so an empty list takes just the four bytes of a zero count, and
     * allocationSize gives 4 for it.
     */
    override fun read(buf: ByteBuffer) = List(buf.getInt()) { inner.read(buf) }

    override fun allocationSize(value: List<T>) = 4 + value.sumOf { inner.allocationSize(it) }

    override fun write(value: List<T>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { inner.write(it, buf) }
    }
}

object FfiConverterSequenceTypeAddress : FfiConverterSequence<Address>(FfiConverterTypeAddress)

object FfiConverterSequenceTypeCreditCard : FfiConverterSequence<CreditCard>(FfiConverterTypeCreditCard)

object FfiConverterTypeUpdatableAddressFields : FfiConverterRustBuffer<UpdatableAddressFields> {
    /**
     * This order is the wire order for both allocationSize and write; read rebuilds the fields by
     * the same index, so the two must change together.
     */
    private fun strings(v: UpdatableAddressFields) =
        listOf(v.name, v.organization, v.streetAddress, v.addressLevel2, v.addressLevel1, v.postalCode, v.country, v.tel, v.email)

    override fun read(buf: ByteBuffer): UpdatableAddressFields {
        // List reads its nine items in index order, so s[0] is the name and s[8] the email.
        val s = List(9) { FfiConverterString.read(buf) }
        return UpdatableAddressFields(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8])
    }

    /**
     * With all nine strings empty this is 9 × 4 = 36 bytes.
     */
    override fun allocationSize(value: UpdatableAddressFields) = strings(value).sumOf { FfiConverterString.allocationSize(it) }

    override fun write(value: UpdatableAddressFields, buf: ByteBuffer) {
        strings(value).forEach { FfiConverterString.write(it, buf) }
    }
}

object FfiConverterTypeUpdatableCreditCardFields : FfiConverterRustBuffer<UpdatableCreditCardFields> {
    /**
     * Arguments are evaluated left to right, so this follows the wire order: name, encrypted
     * number, last four digits, expiry month and year as i64, then type.
     */
    override fun read(buf: ByteBuffer) = UpdatableCreditCardFields(
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        buf.getLong(),
        buf.getLong(),
        FfiConverterString.read(buf),
    )

    /**
     * Only the four strings vary in size; the two expiry numbers add a fixed 16 bytes.
     */
    override fun allocationSize(value: UpdatableCreditCardFields) =
        listOf(value.ccName, value.ccNumberEnc, value.ccNumberLast4, value.ccType).sumOf { FfiConverterString.allocationSize(it) } + 2 * 8

    override fun write(value: UpdatableCreditCardFields, buf: ByteBuffer) {
        FfiConverterString.write(value.ccName, buf)
        FfiConverterString.write(value.ccNumberEnc, buf)
        FfiConverterString.write(value.ccNumberLast4, buf)
        // putLong returns the buffer, so the chain writes the month before the year, as read
        // expects.
        buf.putLong(value.ccExpMonth).putLong(value.ccExpYear)
        FfiConverterString.write(value.ccType, buf)
    }
}

object FfiConverterTypeAddress : FfiConverterRustBuffer<Address> {
    /**
     * The four trailing numbers are, in order, time created, time last used, time last modified
     * and times used, matching write below.
     */
    override fun read(buf: ByteBuffer) = Address(
        FfiConverterString.read(buf),
        FfiConverterTypeUpdatableAddressFields.read(buf),
        buf.getLong(),
        buf.getLong(),
        buf.getLong(),
        buf.getLong(),
    )

    /**
     * Example: a guid of "abc" (7 bytes), all-empty fields (36) and four i64 fields (32) give 75
     * bytes.
     */
    override fun allocationSize(value: Address) =
        FfiConverterString.allocationSize(value.guid) + FfiConverterTypeUpdatableAddressFields.allocationSize(value.fields) + 4 * 8

    override fun write(value: Address, buf: ByteBuffer) {
        FfiConverterString.write(value.guid, buf)
        FfiConverterTypeUpdatableAddressFields.write(value.fields, buf)
        buf.putLong(value.timeCreated).putLong(value.timeLastUsed).putLong(value.timeLastModified).putLong(value.timesUsed)
    }
}

object FfiConverterTypeCreditCard : FfiConverterRustBuffer<CreditCard> {
    /**
     * Same layout as an address, with the card fields in place of the address fields.
     */
    override fun read(buf: ByteBuffer) = CreditCard(
        FfiConverterString.read(buf),
        FfiConverterTypeUpdatableCreditCardFields.read(buf),
        buf.getLong(),
        buf.getLong(),
        buf.getLong(),
        buf.getLong(),
    )

    /**
     * Example: a guid of "abc" (7), four empty card strings (16) plus the two expiry numbers (16),
     * and four i64 fields (32) give 71 bytes.
     */
    override fun allocationSize(value: CreditCard) =
        FfiConverterString.allocationSize(value.guid) + FfiConverterTypeUpdatableCreditCardFields.allocationSize(value.fields) + 4 * 8

    override fun write(value: CreditCard, buf: ByteBuffer) {
        FfiConverterString.write(value.guid, buf)
        FfiConverterTypeUpdatableCreditCardFields.write(value.fields, buf)
        buf.putLong(value.timeCreated).putLong(value.timeLastUsed).putLong(value.timeLastModified).putLong(value.timesUsed)
    }
}

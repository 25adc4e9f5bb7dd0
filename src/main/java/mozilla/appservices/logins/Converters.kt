/*
 * Converters between Kotlin values and what crosses the native boundary. Strings, records,
 * optionals and sequences travel in a RustBuffer, serialized big-endian: a string as its i32 byte
 * length and UTF-8 bytes, a record as its fields in order, an optional as a 0/1 byte and the value,
 * a sequence as its i32 count and the items. Lifting a buffer frees it; lowering allocates one
 * through the library. Booleans travel as a byte.
 */
package mozilla.appservices.logins

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * lift and lower move a whole value across the boundary, while read and write move it inside a
 * buffer at the current position. allocationSize must cover every byte write produces, because
 * lower sizes its buffer from it. A short count makes write throw BufferOverflowException.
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
     * Frees the buffer in finally, whether reading succeeds or throws, so the caller must not use
     * it afterwards.
     */
    override fun lift(value: RustBuffer.ByValue): KotlinType {
        try {
            // A buffer with no data pointer throws here.
            val buf = value.asByteBuffer()!!
            val item = read(buf)
            // Leftover bytes mean the reader and the native writer disagree on the layout, so the
            // value is rejected instead of returned.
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
        // Views the whole capacity big-endian so that write can fill it in place.
        val buf = rbuf.data!!.getByteBuffer(0, rbuf.capacity.toLong()).order(ByteOrder.BIG_ENDIAN)
        write(value, buf)
        // len is set to the bytes write actually put, which may be fewer than the capacity.
        rbuf.len = buf.position()
        return rbuf
    }
}

/**
 * At top level, a string travels as bare UTF-8 bytes with its length in the buffer's len field.
 * Nested inside another buffer (read and write), it carries an i32 length prefix instead.
 */
object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            // A null data pointer lifts to the empty string.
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
        // The i32 prefix is taken as read: a negative length throws when the array is made, and
        // one that runs past the buffer's end throws on get.
        val bytes = ByteArray(buf.getInt())
        buf.get(bytes)
        return bytes.toString(Charsets.UTF_8)
    }

    /**
     * Counts UTF-8 bytes, not chars. For example, "héllo" has 5 chars but 6 bytes, so it takes 4 +
     * 6 = 10 bytes.
     */
    override fun allocationSize(value: String) = 4 + value.toByteArray(Charsets.UTF_8).size

    override fun write(value: String, buf: ByteBuffer) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        buf.putInt(bytes.size)
        buf.put(bytes)
    }
}

object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    /**
     * Any nonzero byte lifts to true, while lower only ever writes 1 or 0.
     */
    override fun lift(value: Byte) = value.toInt() != 0

    override fun lower(value: Boolean): Byte = if (value) 1 else 0

    override fun read(buf: ByteBuffer) = lift(buf.get())

    override fun allocationSize(value: Boolean) = 1

    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}

open class FfiConverterOptional<T>(private val inner: FfiConverter<T, *>) : FfiConverterRustBuffer<T?> {
    /**
     * A 0 tag means null and nothing more is read. Any other tag reads the inner value.
     */
    override fun read(buf: ByteBuffer): T? = if (buf.get().toInt() == 0) null else inner.read(buf)

    /**
     * Example: null takes 1 byte. "ab" takes 1 + (4 + 2) = 7 bytes, written as tag 1, length 2,
     * then the two bytes.
     */
    override fun allocationSize(value: T?) = 1 + (value?.let { inner.allocationSize(it) } ?: 0)

    override fun write(value: T?, buf: ByteBuffer) {
        buf.put(if (value == null) 0 else 1)
        value?.let { inner.write(it, buf) }
    }
}

object FfiConverterOptionalString : FfiConverterOptional<String>(FfiConverterString)

object FfiConverterOptionalTypeLogin : FfiConverterOptional<Login>(FfiConverterTypeLogin)

object FfiConverterOptionalTypeEncryptedLogin : FfiConverterOptional<EncryptedLogin>(FfiConverterTypeEncryptedLogin)

object FfiConverterSequenceTypeEncryptedLogin : FfiConverterRustBuffer<List<EncryptedLogin>> {
    /**
     * Reads the i32 count, then that many logins in order. An empty list is just four zero bytes,
     * and a negative count makes List throw.
     */
    override fun read(buf: ByteBuffer) = List(buf.getInt()) { FfiConverterTypeEncryptedLogin.read(buf) }

    override fun allocationSize(value: List<EncryptedLogin>) = 4 + value.sumOf { FfiConverterTypeEncryptedLogin.allocationSize(it) }

    override fun write(value: List<EncryptedLogin>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeEncryptedLogin.write(it, buf) }
    }
}

object FfiConverterTypeLoginFields : FfiConverterRustBuffer<LoginFields> {
    /**
     * Values are passed positionally in wire order (origin, httpRealm, formActionOrigin,
     * usernameField, passwordField). That order must match both the constructor's parameters and
     * write below.
     */
    override fun read(buf: ByteBuffer) = LoginFields(
        FfiConverterString.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
    )

    override fun allocationSize(value: LoginFields) =
        FfiConverterString.allocationSize(value.origin) +
            FfiConverterOptionalString.allocationSize(value.httpRealm) +
            FfiConverterOptionalString.allocationSize(value.formActionOrigin) +
            FfiConverterString.allocationSize(value.usernameField) +
            FfiConverterString.allocationSize(value.passwordField)

    override fun write(value: LoginFields, buf: ByteBuffer) {
        FfiConverterString.write(value.origin, buf)
        FfiConverterOptionalString.write(value.httpRealm, buf)
        FfiConverterOptionalString.write(value.formActionOrigin, buf)
        FfiConverterString.write(value.usernameField, buf)
        FfiConverterString.write(value.passwordField, buf)
    }
}

object FfiConverterTypeSecureLoginFields : FfiConverterRustBuffer<SecureLoginFields> {
    /**
     * The wire order is password, then username, passed positionally, so the constructor must take
     * them in that order. Getting the order wrong on either side would silently swap the two.
     */
    override fun read(buf: ByteBuffer) = SecureLoginFields(FfiConverterString.read(buf), FfiConverterString.read(buf))

    override fun allocationSize(value: SecureLoginFields) =
        FfiConverterString.allocationSize(value.password) + FfiConverterString.allocationSize(value.username)

    override fun write(value: SecureLoginFields, buf: ByteBuffer) {
        FfiConverterString.write(value.password, buf)
        FfiConverterString.write(value.username, buf)
    }
}

object FfiConverterTypeLoginEntry : FfiConverterRustBuffer<LoginEntry> {
    override fun read(buf: ByteBuffer) = LoginEntry(FfiConverterTypeLoginFields.read(buf), FfiConverterTypeSecureLoginFields.read(buf))

    override fun allocationSize(value: LoginEntry) =
        FfiConverterTypeLoginFields.allocationSize(value.fields) + FfiConverterTypeSecureLoginFields.allocationSize(value.secFields)

    override fun write(value: LoginEntry, buf: ByteBuffer) {
        FfiConverterTypeLoginFields.write(value.fields, buf)
        FfiConverterTypeSecureLoginFields.write(value.secFields, buf)
    }
}

object FfiConverterTypeLogin : FfiConverterRustBuffer<Login> {
    /**
     * After the id come four i64 values, in the order write puts them: timesUsed, timeCreated,
     * timeLastUsed, timePasswordChanged.
     */
    override fun read(buf: ByteBuffer) = Login(
        FfiConverterString.read(buf),
        buf.getLong(),
        buf.getLong(),
        buf.getLong(),
        buf.getLong(),
        FfiConverterTypeLoginFields.read(buf),
        FfiConverterTypeSecureLoginFields.read(buf),
    )

    /**
     * 4 * 8 covers the four i64 fields. Example: id "x" (5), LoginFields of 27 bytes, and secure
     * fields "pw" and "u" (6 + 5) give 5 + 32 + 27 + 11 = 75.
     */
    override fun allocationSize(value: Login) =
        FfiConverterString.allocationSize(value.id) + 4 * 8 +
            FfiConverterTypeLoginFields.allocationSize(value.fields) +
            FfiConverterTypeSecureLoginFields.allocationSize(value.secFields)

    override fun write(value: Login, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        buf.putLong(value.timesUsed).putLong(value.timeCreated).putLong(value.timeLastUsed).putLong(value.timePasswordChanged)
        FfiConverterTypeLoginFields.write(value.fields, buf)
        FfiConverterTypeSecureLoginFields.write(value.secFields, buf)
    }
}

object FfiConverterTypeEncryptedLogin : FfiConverterRustBuffer<EncryptedLogin> {
    /**
     * The layout matches Login up to the fields, but the secure part arrives as one string instead
     * of a SecureLoginFields record.
     */
    override fun read(buf: ByteBuffer) = EncryptedLogin(
        FfiConverterString.read(buf),
        buf.getLong(),
        buf.getLong(),
        buf.getLong(),
        buf.getLong(),
        FfiConverterTypeLoginFields.read(buf),
        FfiConverterString.read(buf),
    )

    override fun allocationSize(value: EncryptedLogin) =
        FfiConverterString.allocationSize(value.id) + 4 * 8 +
            FfiConverterTypeLoginFields.allocationSize(value.fields) +
            FfiConverterString.allocationSize(value.secFields)

    override fun write(value: EncryptedLogin, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        buf.putLong(value.timesUsed).putLong(value.timeCreated).putLong(value.timeLastUsed).putLong(value.timePasswordChanged)
        FfiConverterTypeLoginFields.write(value.fields, buf)
        FfiConverterString.write(value.secFields, buf)
    }
}

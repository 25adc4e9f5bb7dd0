/*
 * Converters between Kotlin values and what crosses the native boundary. Strings, records, maps,
 * optionals and sequences travel in a RustBuffer, serialized big-endian: a string as its i32 byte
 * length and UTF-8 bytes, a record as its fields in order, an optional as a 0/1 byte and the value,
 * a sequence as its i32 count and the items, a map as its i32 count and each key and value.
 * Lifting a buffer frees it; lowering allocates one through the library. Booleans travel as a byte.
 */
package mozilla.appservices.push

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Two directions share each converter: lift and lower turn a whole value into, or out of, what a
 * native call takes or returns, while read and write move one value through a shared ByteBuffer at
 * its current position, so record, optional, sequence and map converters can call their inner
 * converters one after another.
 */
interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType

    fun lower(value: KotlinType): FfiType

    fun read(buf: ByteBuffer): KotlinType

    /**
     * Must be at least the number of bytes write puts out, because lower allocates exactly this
     * many bytes before writing.
     */
    fun allocationSize(value: KotlinType): Int

    fun write(value: KotlinType, buf: ByteBuffer)
}

interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    /**
     * The buffer is freed in the finally block, so it is released when read succeeds, when it
     * throws on malformed bytes and when bytes are left over.
     */
    override fun lift(value: RustBuffer.ByValue): KotlinType {
        try {
            val buf = value.asByteBuffer()!!
            val item = read(buf)
            // Reading must use up the buffer exactly; leftover bytes mean the reader and the
            // writer disagree on the layout, so lifting fails instead of returning a value.
            if (buf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting")
            }
            return item
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun lower(value: KotlinType): RustBuffer.ByValue {
        // The ByteBuffer view spans the whole allocated capacity, and len is then set from the
        // final position, so len counts only the bytes write actually put out.
        val rbuf = RustBuffer.alloc(allocationSize(value))
        val buf = rbuf.data!!.getByteBuffer(0, rbuf.capacity.toLong()).order(ByteOrder.BIG_ENDIAN)
        write(value, buf)
        rbuf.len = buf.position()
        return rbuf
    }
}

object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    /**
     * A string passed directly holds bare UTF-8 bytes with no length prefix, and its length comes
     * from len; a null data pointer lifts to the empty string.
     */
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            return (value.data?.getByteArray(0, value.len) ?: ByteArray(0)).toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    /**
     * Unlike write, no i32 length goes in front here, because the buffer's len carries the length.
     */
    override fun lower(value: String): RustBuffer.ByValue {
        val bytes = value.toByteArray(Charsets.UTF_8)
        val rbuf = RustBuffer.alloc(bytes.size)
        rbuf.data!!.write(0, bytes, 0, bytes.size)
        rbuf.len = bytes.size
        return rbuf
    }

    /**
     * Reads the i32 prefix, then exactly that many bytes; a prefix of 3 followed by the bytes of
     * "abc" gives "abc" and moves the position 7 bytes.
     */
    override fun read(buf: ByteBuffer): String {
        val bytes = ByteArray(buf.getInt())
        buf.get(bytes)
        return bytes.toString(Charsets.UTF_8)
    }

    /**
     * Counts UTF-8 bytes, not characters: "é" encodes to 2 bytes, so it needs 4 + 2 = 6.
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
     * Any nonzero byte lifts to true, not only 1.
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
     * The flag byte is read first; a nonzero flag means the inner value follows it, and a zero
     * flag means nothing follows.
     */
    override fun read(buf: ByteBuffer): T? = if (buf.get().toInt() == 0) null else inner.read(buf)

    /**
     * A null value takes 1 byte for the flag; "hi" takes 1 + 4 + 2 = 7.
     */
    override fun allocationSize(value: T?) = 1 + (value?.let { inner.allocationSize(it) } ?: 0)

    override fun write(value: T?, buf: ByteBuffer) {
        buf.put(if (value == null) 0 else 1)
        value?.let { inner.write(it, buf) }
    }
}

object FfiConverterOptionalString : FfiConverterOptional<String>(FfiConverterString)

object FfiConverterOptionalTypeSubscriptionResponse : FfiConverterOptional<SubscriptionResponse>(FfiConverterTypeSubscriptionResponse)

object FfiConverterSequenceTypePushSubscriptionChanged : FfiConverterRustBuffer<List<PushSubscriptionChanged>> {
    /**
     * List(n) runs the element reader n times in order, each call moving the shared buffer past
     * one item.
     */
    override fun read(buf: ByteBuffer) = List(buf.getInt()) { FfiConverterTypePushSubscriptionChanged.read(buf) }

    override fun allocationSize(value: List<PushSubscriptionChanged>) =
        4 + value.sumOf { FfiConverterTypePushSubscriptionChanged.allocationSize(it) }

    override fun write(value: List<PushSubscriptionChanged>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypePushSubscriptionChanged.write(it, buf) }
    }
}

object FfiConverterMapStringString : FfiConverterRustBuffer<Map<String, String>> {
    /**
     * The range 1..n runs n times and is empty when n is 0; within each pair the key is read
     * before the value, and for a duplicate key associate keeps the value read last.
     */
    override fun read(buf: ByteBuffer) = (1..buf.getInt()).associate { FfiConverterString.read(buf) to FfiConverterString.read(buf) }

    /**
     * For {"a": "bc"} this gives 4 + (4 + 1) + (4 + 2) = 15.
     */
    override fun allocationSize(value: Map<String, String>) =
        4 + value.entries.sumOf { FfiConverterString.allocationSize(it.key) + FfiConverterString.allocationSize(it.value) }

    override fun write(value: Map<String, String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Each key goes out just before its own value, the order read expects.
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterString.write(v, buf)
        }
    }
}

object FfiConverterTypePushConfiguration : FfiConverterRustBuffer<PushConfiguration> {
    /**
     * PushConfiguration has one field, so its serialized form is that single length-prefixed
     * string.
     */
    override fun read(buf: ByteBuffer) = PushConfiguration(FfiConverterString.read(buf))

    override fun allocationSize(value: PushConfiguration) = FfiConverterString.allocationSize(value.serverHost)

    override fun write(value: PushConfiguration, buf: ByteBuffer) {
        FfiConverterString.write(value.serverHost, buf)
    }
}

object FfiConverterTypeSubscriptionResponse : FfiConverterRustBuffer<SubscriptionResponse> {
    /**
     * Arguments are evaluated left to right, so the four reads take the fields in the order write
     * puts them: channelId, endpoint, auth, then the optional appServerKey.
     */
    override fun read(buf: ByteBuffer) = SubscriptionResponse(
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterOptionalString.read(buf),
    )

    /**
     * Must add up to what write puts out: channel id "c", endpoint "e", auth "a" and a null key
     * give 5 + 5 + 5 + 1 = 16.
     */
    override fun allocationSize(value: SubscriptionResponse) =
        FfiConverterString.allocationSize(value.channelId) +
            FfiConverterString.allocationSize(value.endpoint) +
            FfiConverterString.allocationSize(value.auth) +
            FfiConverterOptionalString.allocationSize(value.appServerKey)

    override fun write(value: SubscriptionResponse, buf: ByteBuffer) {
        FfiConverterString.write(value.channelId, buf)
        FfiConverterString.write(value.endpoint, buf)
        FfiConverterString.write(value.auth, buf)
        FfiConverterOptionalString.write(value.appServerKey, buf)
    }
}

object FfiConverterTypePushSubscriptionChanged : FfiConverterRustBuffer<PushSubscriptionChanged> {
    /**
     * channelId is read before scope, matching the order write puts them in.
     */
    override fun read(buf: ByteBuffer) = PushSubscriptionChanged(FfiConverterString.read(buf), FfiConverterString.read(buf))

    override fun allocationSize(value: PushSubscriptionChanged) =
        FfiConverterString.allocationSize(value.channelId) + FfiConverterString.allocationSize(value.scope)

    override fun write(value: PushSubscriptionChanged, buf: ByteBuffer) {
        FfiConverterString.write(value.channelId, buf)
        FfiConverterString.write(value.scope, buf)
    }
}

object FfiConverterTypeDecryptResponse : FfiConverterRustBuffer<DecryptResponse> {
    /**
     * scope is read first and content second, the same order write uses.
     */
    override fun read(buf: ByteBuffer) = DecryptResponse(FfiConverterString.read(buf), FfiConverterString.read(buf))

    override fun allocationSize(value: DecryptResponse) =
        FfiConverterString.allocationSize(value.scope) + FfiConverterString.allocationSize(value.content)

    override fun write(value: DecryptResponse, buf: ByteBuffer) {
        FfiConverterString.write(value.scope, buf)
        FfiConverterString.write(value.content, buf)
    }
}

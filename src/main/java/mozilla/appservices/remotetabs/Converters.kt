/*
 * Converters between Kotlin values and what crosses the native boundary. Strings, records and
 * sequences travel in a RustBuffer, serialized big-endian: a string as its i32 byte length and
 * UTF-8 bytes, a record as its fields in order, a sequence as its i32 count and the items. Lifting
 * a buffer frees it; lowering allocates one through the library. A native object travels as its
 * pointer.
 */
package mozilla.appservices.remotetabs

import com.sun.jna.Pointer
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * read and write work at the buffer's current position, so one converter can serialize a field and
 * hand the same buffer on to the converter of the next field.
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
     * The buffer is freed even when read throws or leaves bytes unread, and unread bytes make
     * lifting fail.
     */
    override fun lift(value: RustBuffer.ByValue): KotlinType {
        try {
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
        // The size comes from allocationSize, so it must cover every byte write puts out; len is
        // then set to the bytes actually written.
        val rbuf = RustBuffer.alloc(allocationSize(value))
        val buf = rbuf.data!!.getByteBuffer(0, rbuf.capacity.toLong()).order(ByteOrder.BIG_ENDIAN)
        write(value, buf)
        rbuf.len = buf.position()
        return rbuf
    }
}

object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    /**
     * A string passed directly has no length prefix: its length is the buffer's len, and a null
     * data pointer gives the empty string.
     */
    override fun lift(value: RustBuffer.ByValue): String {
        try {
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
        // The i32 prefix is a UTF-8 byte count, so "héllo" is read as 6 bytes after its prefix.
        val bytes = ByteArray(buf.getInt())
        buf.get(bytes)
        return bytes.toString(Charsets.UTF_8)
    }

    override fun allocationSize(value: String) = 4 + value.toByteArray(Charsets.UTF_8).size

    override fun write(value: String, buf: ByteBuffer) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        buf.putInt(bytes.size)
        buf.put(bytes)
    }
}

/**
 * One generic sequence serves every element type through the inner converter; ["ab", "c"] needs 4
 * + (4 + 2) + (4 + 1) = 15 bytes.
 */
open class FfiConverterSequence<T>(private val inner: FfiConverter<T, *>) : FfiConverterRustBuffer<List<T>> {
    override fun read(buf: ByteBuffer) = List(buf.getInt()) { inner.read(buf) }

    override fun allocationSize(value: List<T>) = 4 + value.sumOf { inner.allocationSize(it) }

    override fun write(value: List<T>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { inner.write(it, buf) }
    }
}

object FfiConverterSequenceString : FfiConverterSequence<String>(FfiConverterString)

object FfiConverterSequenceTypeRemoteTabRecord : FfiConverterSequence<RemoteTabRecord>(FfiConverterTypeRemoteTabRecord)

object FfiConverterSequenceTypeClientRemoteTabs : FfiConverterSequence<ClientRemoteTabs>(FfiConverterTypeClientRemoteTabs)

object FfiConverterTypeRemoteTabRecord : FfiConverterRustBuffer<RemoteTabRecord> {
    /**
     * Field order matters: title, then urlHistory, then lastUsed as a fixed 8-byte long, the same
     * order write uses.
     */
    override fun read(buf: ByteBuffer) = RemoteTabRecord(
        FfiConverterString.read(buf),
        FfiConverterSequenceString.read(buf),
        buf.getLong(),
    )

    /**
     * Title "t", history ["ab"] and any lastUsed give (4 + 1) + (4 + 4 + 2) + 8 = 23.
     */
    override fun allocationSize(value: RemoteTabRecord) =
        FfiConverterString.allocationSize(value.title) + FfiConverterSequenceString.allocationSize(value.urlHistory) + 8

    override fun write(value: RemoteTabRecord, buf: ByteBuffer) {
        FfiConverterString.write(value.title, buf)
        FfiConverterSequenceString.write(value.urlHistory, buf)
        buf.putLong(value.lastUsed)
    }
}

object FfiConverterTypeClientRemoteTabs : FfiConverterRustBuffer<ClientRemoteTabs> {
    /**
     * clientId is read first, then the tab list, each tab through FfiConverterTypeRemoteTabRecord.
     */
    override fun read(buf: ByteBuffer) = ClientRemoteTabs(FfiConverterString.read(buf), FfiConverterSequenceTypeRemoteTabRecord.read(buf))

    override fun allocationSize(value: ClientRemoteTabs) =
        FfiConverterString.allocationSize(value.clientId) + FfiConverterSequenceTypeRemoteTabRecord.allocationSize(value.remoteTabs)

    override fun write(value: ClientRemoteTabs, buf: ByteBuffer) {
        FfiConverterString.write(value.clientId, buf)
        FfiConverterSequenceTypeRemoteTabRecord.write(value.remoteTabs, buf)
    }
}

object FfiConverterTypeTabsBridgedEngine {
    /**
     * Only lifting is shown: the native pointer is wrapped as it is, with no buffer to read or
     * free.
     */
    fun lift(value: Pointer) = TabsBridgedEngine(value)
}

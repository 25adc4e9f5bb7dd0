/*
 * Converters between Kotlin values and what crosses the native places boundary. Strings (URLs and
 * guids among them), records, enums, optionals and sequences travel in a RustBuffer, serialized
 * big-endian: a string as its i32 byte length and UTF-8 bytes, a record as its fields in order, an
 * enum as its i32 ordinal from 1, a sealed record as that number and the variant's fields, an
 * optional as a 0/1 byte and the value, a sequence as its i32 count and the items. Lifting a buffer
 * frees it; lowering allocates one through the library. Booleans travel as a byte, integers as
 * themselves (UInt in an Int of the same bits), native objects as pointers.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Pointer
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Each converter has two entry points. lift and lower turn a whole value into or out of its FFI
 * form. read and write work on one shared ByteBuffer cursor, so record, optional and sequence
 * converters can chain their inner converters in turn. allocationSize must count exactly the bytes
 * write puts, because lower allocates only that many.
 */
interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType

    fun lower(value: KotlinType): FfiType

    fun read(buf: ByteBuffer): KotlinType

    fun allocationSize(value: KotlinType): Int

    fun write(value: KotlinType, buf: ByteBuffer)
}

/**
 * Supplies lift and lower for any type carried in a RustBuffer, built on read, write and
 * allocationSize. A concrete converter only writes those three buffer methods.
 */
interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): KotlinType {
        try {
            // The whole buffer must hold one value. After read, any bytes left over mean the two
            // sides disagree on the layout, so lift throws instead of returning a partly read
            // value.
            val buf = value.asByteBuffer()!!
            val item = read(buf)
            if (buf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting")
            }
            return item
        } finally {
            // Runs whether read succeeds or throws, so the buffer is freed exactly once here. The
            // caller must not touch value after lift.
            RustBuffer.free(value)
        }
    }

    override fun lower(value: KotlinType): RustBuffer.ByValue {
        // Allocates exactly allocationSize bytes. If that count were too small, write would run
        // past the ByteBuffer's limit and the put would throw BufferOverflowException.
        val rbuf = RustBuffer.alloc(allocationSize(value))
        // The byte order is set explicitly, so the layout is big-endian whatever order the view of
        // native memory starts with.
        val buf = rbuf.data!!.getByteBuffer(0, rbuf.capacity.toLong()).order(ByteOrder.BIG_ENDIAN)
        write(value, buf)
        // len is the number of bytes written, taken from the cursor position, not the capacity.
        // For the string "ab", write puts 4 + 2 bytes, so len is 6.
        rbuf.len = buf.position()
        return rbuf
    }
}

/**
 * A string has two forms. Lifted or lowered on its own, its RustBuffer holds only the UTF-8 bytes,
 * with len as the size and no prefix. Read from or written into a larger buffer, it carries a
 * 4-byte length prefix.
 */
object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            // A buffer with null data lifts to the empty string rather than failing.
            return (value.data?.getByteArray(0, value.len) ?: ByteArray(0)).toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun lower(value: String): RustBuffer.ByValue {
        // Sizes are UTF-8 byte counts, not character counts: "é" is one character but two bytes,
        // so rbuf.len is 2.
        val bytes = value.toByteArray(Charsets.UTF_8)
        val rbuf = RustBuffer.alloc(bytes.size)
        rbuf.data!!.write(0, bytes, 0, bytes.size)
        rbuf.len = bytes.size
        return rbuf
    }

    override fun read(buf: ByteBuffer): String {
        // The prefix sets the array size. buf.get then fills it and advances the cursor. If fewer
        // bytes remain than the prefix claims, get throws BufferUnderflowException.
        val bytes = ByteArray(buf.getInt())
        buf.get(bytes)
        return bytes.toString(Charsets.UTF_8)
    }

    /**
     * The string is encoded to count bytes. "héllo" has 5 characters and 6 bytes, so this returns
     * 10.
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
     * Any nonzero byte lifts to true, while lower only ever produces 0 or 1.
     */
    override fun lift(value: Byte) = value.toInt() != 0

    override fun lower(value: Boolean): Byte = if (value) 1 else 0

    override fun read(buf: ByteBuffer) = lift(buf.get())

    override fun allocationSize(value: Boolean) = 1

    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}

/**
 * Integers travel as themselves across the call, and as 4 big-endian bytes inside a buffer.
 */
object FfiConverterInt : FfiConverter<Int, Int> {
    override fun lift(value: Int) = value

    override fun lower(value: Int) = value

    override fun read(buf: ByteBuffer) = buf.getInt()

    override fun allocationSize(value: Int) = 4

    override fun write(value: Int, buf: ByteBuffer) {
        buf.putInt(value)
    }
}

object FfiConverterUInt : FfiConverter<UInt, Int> {
    /**
     * Only the bits are kept. UInt 4000000000 lowers to the Int -294967296, and lifting that Int
     * gives 4000000000 back.
     */
    override fun lift(value: Int) = value.toUInt()

    override fun lower(value: UInt) = value.toInt()

    override fun read(buf: ByteBuffer) = lift(buf.getInt())

    override fun allocationSize(value: UInt) = 4

    override fun write(value: UInt, buf: ByteBuffer) {
        buf.putInt(lower(value))
    }
}

/**
 * Same as the Int converter but 8 bytes wide.
 */
object FfiConverterLong : FfiConverter<Long, Long> {
    override fun lift(value: Long) = value

    override fun lower(value: Long) = value

    override fun read(buf: ByteBuffer) = buf.getLong()

    override fun allocationSize(value: Long) = 8

    override fun write(value: Long, buf: ByteBuffer) {
        buf.putLong(value)
    }
}

/**
 * Because it extends FfiConverterRustBuffer, even an optional Int goes through a RustBuffer when
 * lifted or lowered on its own, not as a plain Int.
 */
open class FfiConverterOptional<T>(private val inner: FfiConverter<T, *>) : FfiConverterRustBuffer<T?> {
    /**
     * A zero flag byte means null. Any other flag value reads the inner value that follows.
     */
    override fun read(buf: ByteBuffer): T? = if (buf.get().toInt() == 0) null else inner.read(buf)

    /**
     * Null costs 1 byte. A present Int costs 1 + 4 = 5 bytes.
     */
    override fun allocationSize(value: T?) = 1 + (value?.let { inner.allocationSize(it) } ?: 0)

    override fun write(value: T?, buf: ByteBuffer) {
        buf.put(if (value == null) 0 else 1)
        value?.let { inner.write(it, buf) }
    }
}

open class FfiConverterSequence<T>(private val inner: FfiConverter<T, *>) : FfiConverterRustBuffer<List<T>> {
    /**
     * Reads the count, then that many items one after another from the same cursor.
     */
    override fun read(buf: ByteBuffer) = List(buf.getInt()) { inner.read(buf) }

    /**
     * For ["a", "bc"] this is 4 + (4 + 1) + (4 + 2) = 15 bytes.
     */
    override fun allocationSize(value: List<T>) = 4 + value.sumOf { inner.allocationSize(it) }

    override fun write(value: List<T>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { inner.write(it, buf) }
    }
}

open class FfiConverterEnum<T : Enum<T>>(private val values: Array<T>) : FfiConverterRustBuffer<T> {
    /**
     * The wire number n maps to values[n - 1], so the array must be in declaration order. A 0 or a
     * number above the array size throws ArrayIndexOutOfBoundsException.
     */
    override fun read(buf: ByteBuffer) = values[buf.getInt() - 1]

    override fun allocationSize(value: T) = 4

    override fun write(value: T, buf: ByteBuffer) {
        // Ordinal 0 is written as 1, matching read's subtraction.
        buf.putInt(value.ordinal + 1)
    }
}

object FfiConverterOptionalString : FfiConverterOptional<String>(FfiConverterString)

/**
 * Kotlin holds URLs as plain String, so they use the String converter and the String layout.
 */
object FfiConverterOptionalTypeUrl : FfiConverterOptional<String>(FfiConverterString)

object FfiConverterOptionalBoolean : FfiConverterOptional<Boolean>(FfiConverterBoolean)

object FfiConverterOptionalInt : FfiConverterOptional<Int>(FfiConverterInt)

object FfiConverterOptionalUInt : FfiConverterOptional<UInt>(FfiConverterUInt)

object FfiConverterOptionalLong : FfiConverterOptional<Long>(FfiConverterLong)

object FfiConverterOptionalTypeBookmarkItem : FfiConverterOptional<BookmarkItem>(FfiConverterTypeBookmarkItem)

object FfiConverterOptionalTypeHistoryMetadata : FfiConverterOptional<HistoryMetadata>(FfiConverterTypeHistoryMetadata)

/**
 * A null list and an empty list stay distinct on the wire. Null is 1 byte (flag 0). Empty is 1 + 4
 * bytes (flag 1, count 0).
 */
object FfiConverterOptionalSequenceTypeBookmarkItem : FfiConverterOptional<List<BookmarkItem>>(FfiConverterSequenceTypeBookmarkItem)

object FfiConverterSequenceString : FfiConverterSequence<String>(FfiConverterString)

/**
 * Guids are plain Strings on the Kotlin side too, with the String sequence layout.
 */
object FfiConverterSequenceTypeGuid : FfiConverterSequence<String>(FfiConverterString)

object FfiConverterSequenceBoolean : FfiConverterSequence<Boolean>(FfiConverterBoolean)

object FfiConverterSequenceTypeBookmarkItem : FfiConverterSequence<BookmarkItem>(FfiConverterTypeBookmarkItem)

/**
 * values() gives the constants in declaration order, as FfiConverterEnum's index arithmetic needs.
 */
object FfiConverterTypeConnectionType : FfiConverterEnum<ConnectionType>(ConnectionType.values())

object FfiConverterTypeFrecencyThresholdOption : FfiConverterEnum<FrecencyThresholdOption>(FrecencyThresholdOption.values())

/**
 * These three converters only lift. The native object comes back as a pointer, each lift wraps it
 * in a new Kotlin object, and none of them serialize into a buffer.
 */
object FfiConverterTypePlacesApi {
    fun lift(value: Pointer) = PlacesApi(value)
}

object FfiConverterTypePlacesConnection {
    fun lift(value: Pointer) = PlacesConnection(value)
}

/**
 * The new SqlInterruptHandle starts its call counter at 1 for its own hold on the pointer. Its
 * destroy gives that hold up.
 */
object FfiConverterTypeSqlInterruptHandle {
    fun lift(value: Pointer) = SqlInterruptHandle(value)
}

object FfiConverterTypeVisitObservation : FfiConverterRustBuffer<VisitObservation> {
    /**
     * Kotlin evaluates constructor arguments left to right, so the fields are read in parameter
     * order. That order must match the field order in write.
     */
    override fun read(buf: ByteBuffer) = VisitObservation(
        FfiConverterString.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterOptionalInt.read(buf),
        FfiConverterOptionalBoolean.read(buf),
        FfiConverterOptionalLong.read(buf),
    )

    /**
     * For url "a" with every optional null, this is 5 + 1 + 1 + 1 + 1 = 9 bytes.
     */
    override fun allocationSize(value: VisitObservation) =
        FfiConverterString.allocationSize(value.url) + FfiConverterOptionalString.allocationSize(value.title) +
            FfiConverterOptionalInt.allocationSize(value.visitType) + FfiConverterOptionalBoolean.allocationSize(value.isRemote) +
            FfiConverterOptionalLong.allocationSize(value.at)

    override fun write(value: VisitObservation, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        FfiConverterOptionalString.write(value.title, buf)
        FfiConverterOptionalInt.write(value.visitType, buf)
        FfiConverterOptionalBoolean.write(value.isRemote, buf)
        FfiConverterOptionalLong.write(value.at, buf)
    }
}

object FfiConverterTypeHistoryVisitInfo : FfiConverterRustBuffer<HistoryVisitInfo> {
    /**
     * timestamp and visitType are read straight off the buffer, without their converters. The
     * bytes are the same: 8 for the Long, then 4 for the Int.
     */
    override fun read(buf: ByteBuffer) = HistoryVisitInfo(
        FfiConverterString.read(buf),
        FfiConverterOptionalString.read(buf),
        buf.getLong(),
        buf.getInt(),
        FfiConverterBoolean.read(buf),
    )

    override fun allocationSize(value: HistoryVisitInfo) =
        FfiConverterString.allocationSize(value.url) + FfiConverterOptionalString.allocationSize(value.title) + 8 + 4 + 1

    override fun write(value: HistoryVisitInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        FfiConverterOptionalString.write(value.title, buf)
        // putLong returns the buffer, so the chained put writes visitType right after the
        // timestamp.
        buf.putLong(value.timestamp).putInt(value.visitType)
        FfiConverterBoolean.write(value.isRemote, buf)
    }
}

object FfiConverterTypeHistoryVisitInfosWithBound : FfiConverterRustBuffer<HistoryVisitInfosWithBound> {
    /**
     * infos come first, then bound, then offset, as two 8-byte longs. Hence the fixed 16 in
     * allocationSize.
     */
    override fun read(buf: ByteBuffer) =
        HistoryVisitInfosWithBound(FfiConverterSequenceTypeHistoryVisitInfo.read(buf), buf.getLong(), buf.getLong())

    override fun allocationSize(value: HistoryVisitInfosWithBound) = FfiConverterSequenceTypeHistoryVisitInfo.allocationSize(value.infos) + 16

    override fun write(value: HistoryVisitInfosWithBound, buf: ByteBuffer) {
        FfiConverterSequenceTypeHistoryVisitInfo.write(value.infos, buf)
        buf.putLong(value.bound).putLong(value.offset)
    }
}

object FfiConverterTypeHistoryMetadataObservation : FfiConverterRustBuffer<HistoryMetadataObservation> {
    /**
     * referrerUrl is the second field on the wire and goes through the Url optional converter,
     * which has the String layout.
     */
    override fun read(buf: ByteBuffer) = HistoryMetadataObservation(
        FfiConverterString.read(buf),
        FfiConverterOptionalTypeUrl.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterOptionalInt.read(buf),
        FfiConverterOptionalString.read(buf),
    )

    override fun allocationSize(value: HistoryMetadataObservation) =
        FfiConverterString.allocationSize(value.url) + FfiConverterOptionalTypeUrl.allocationSize(value.referrerUrl) +
            FfiConverterOptionalString.allocationSize(value.searchTerm) + FfiConverterOptionalInt.allocationSize(value.viewTime) +
            FfiConverterOptionalString.allocationSize(value.title)

    override fun write(value: HistoryMetadataObservation, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        FfiConverterOptionalTypeUrl.write(value.referrerUrl, buf)
        FfiConverterOptionalString.write(value.searchTerm, buf)
        FfiConverterOptionalInt.write(value.viewTime, buf)
        FfiConverterOptionalString.write(value.title, buf)
    }
}

object FfiConverterTypeHistoryMetadata : FfiConverterRustBuffer<HistoryMetadata> {
    /**
     * Wire order: url, title, createdAt, updatedAt, totalViewTime, searchTerm, referrerUrl.
     */
    override fun read(buf: ByteBuffer) = HistoryMetadata(
        FfiConverterString.read(buf),
        FfiConverterOptionalString.read(buf),
        buf.getLong(),
        buf.getLong(),
        buf.getInt(),
        FfiConverterOptionalString.read(buf),
        FfiConverterOptionalTypeUrl.read(buf),
    )

    /**
     * With url "x" and title, searchTerm and referrerUrl all null: 5 + 1 + 8 + 8 + 4 + 1 + 1 = 28
     * bytes.
     */
    override fun allocationSize(value: HistoryMetadata) =
        FfiConverterString.allocationSize(value.url) + FfiConverterOptionalString.allocationSize(value.title) + 8 + 8 + 4 +
            FfiConverterOptionalString.allocationSize(value.searchTerm) + FfiConverterOptionalTypeUrl.allocationSize(value.referrerUrl)

    override fun write(value: HistoryMetadata, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        FfiConverterOptionalString.write(value.title, buf)
        buf.putLong(value.createdAt).putLong(value.updatedAt).putInt(value.totalViewTime)
        FfiConverterOptionalString.write(value.searchTerm, buf)
        FfiConverterOptionalTypeUrl.write(value.referrerUrl, buf)
    }
}

object FfiConverterTypeHistoryHighlightWeights : FfiConverterRustBuffer<HistoryHighlightWeights> {
    /**
     * Always 16 bytes: viewTime, then frequency, each an 8-byte double.
     */
    override fun read(buf: ByteBuffer) = HistoryHighlightWeights(buf.getDouble(), buf.getDouble())

    override fun allocationSize(value: HistoryHighlightWeights) = 16

    override fun write(value: HistoryHighlightWeights, buf: ByteBuffer) {
        buf.putDouble(value.viewTime).putDouble(value.frequency)
    }
}

object FfiConverterTypeHistoryHighlight : FfiConverterRustBuffer<HistoryHighlight> {
    /**
     * The score comes before the url here, unlike the other records, which start with their url.
     */
    override fun read(buf: ByteBuffer) =
        HistoryHighlight(buf.getDouble(), FfiConverterString.read(buf), FfiConverterOptionalString.read(buf))

    override fun allocationSize(value: HistoryHighlight) =
        8 + FfiConverterString.allocationSize(value.url) + FfiConverterOptionalString.allocationSize(value.title)

    override fun write(value: HistoryHighlight, buf: ByteBuffer) {
        buf.putDouble(value.score)
        FfiConverterString.write(value.url, buf)
        FfiConverterOptionalString.write(value.title, buf)
    }
}

object FfiConverterTypeTopFrecentSiteInfo : FfiConverterRustBuffer<TopFrecentSiteInfo> {
    override fun read(buf: ByteBuffer) = TopFrecentSiteInfo(FfiConverterString.read(buf), FfiConverterOptionalString.read(buf))

    override fun allocationSize(value: TopFrecentSiteInfo) =
        FfiConverterString.allocationSize(value.url) + FfiConverterOptionalString.allocationSize(value.title)

    override fun write(value: TopFrecentSiteInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        FfiConverterOptionalString.write(value.title, buf)
    }
}

object FfiConverterTypeSearchResult : FfiConverterRustBuffer<SearchResult> {
    /**
     * Unlike most records here, title is a required String, so it has no flag byte.
     */
    override fun read(buf: ByteBuffer) = SearchResult(FfiConverterString.read(buf), FfiConverterString.read(buf), buf.getLong())

    override fun allocationSize(value: SearchResult) =
        FfiConverterString.allocationSize(value.url) + FfiConverterString.allocationSize(value.title) + 8

    override fun write(value: SearchResult, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        FfiConverterString.write(value.title, buf)
        buf.putLong(value.frecency)
    }
}

object FfiConverterTypeHistoryMigrationResult : FfiConverterRustBuffer<HistoryMigrationResult> {
    override fun read(buf: ByteBuffer) = HistoryMigrationResult(
        FfiConverterUInt.read(buf),
        FfiConverterUInt.read(buf),
        FfiConverterUInt.read(buf),
        buf.getLong(),
    )

    /**
     * A fixed 20 bytes: three 4-byte UInts and one 8-byte long, with no variable part.
     */
    override fun allocationSize(value: HistoryMigrationResult) = 3 * 4 + 8

    override fun write(value: HistoryMigrationResult, buf: ByteBuffer) {
        FfiConverterUInt.write(value.numTotal, buf)
        FfiConverterUInt.write(value.numSucceeded, buf)
        FfiConverterUInt.write(value.numFailed, buf)
        buf.putLong(value.totalDuration)
    }
}

object FfiConverterTypeRunMaintenanceMetrics : FfiConverterRustBuffer<RunMaintenanceMetrics> {
    override fun read(buf: ByteBuffer) =
        RunMaintenanceMetrics(FfiConverterBoolean.read(buf), FfiConverterUInt.read(buf), FfiConverterUInt.read(buf))

    /**
     * A fixed 9 bytes: one boolean byte and two 4-byte UInts.
     */
    override fun allocationSize(value: RunMaintenanceMetrics) = 1 + 4 + 4

    override fun write(value: RunMaintenanceMetrics, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.prunedVisits, buf)
        FfiConverterUInt.write(value.dbSizeBefore, buf)
        FfiConverterUInt.write(value.dbSizeAfter, buf)
    }
}

object FfiConverterTypeBookmarkUpdateInfo : FfiConverterRustBuffer<BookmarkUpdateInfo> {
    override fun read(buf: ByteBuffer) = BookmarkUpdateInfo(
        FfiConverterString.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterOptionalTypeUrl.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterOptionalUInt.read(buf),
    )

    /**
     * Only guid is required. position costs 1 byte when null and 5 when set.
     */
    override fun allocationSize(value: BookmarkUpdateInfo) =
        FfiConverterString.allocationSize(value.guid) + FfiConverterOptionalString.allocationSize(value.title) +
            FfiConverterOptionalTypeUrl.allocationSize(value.url) + FfiConverterOptionalString.allocationSize(value.parentGuid) +
            FfiConverterOptionalUInt.allocationSize(value.position)

    override fun write(value: BookmarkUpdateInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.guid, buf)
        FfiConverterOptionalString.write(value.title, buf)
        FfiConverterOptionalTypeUrl.write(value.url, buf)
        FfiConverterOptionalString.write(value.parentGuid, buf)
        FfiConverterOptionalUInt.write(value.position, buf)
    }
}

// Variants 1 bookmark, 2 separator, 3 folder, after them the fields every item has, then the variant's own
object FfiConverterTypeBookmarkItem : FfiConverterRustBuffer<BookmarkItem> {
    override fun read(buf: ByteBuffer): BookmarkItem {
        // The variant number and the fields every item has are read before the variant is checked.
        // An unknown number is therefore only noticed after them, at the else branch, which
        // throws.
        val variant = buf.getInt()
        val guid = FfiConverterString.read(buf)
        val parentGuid = FfiConverterOptionalString.read(buf)
        val position = FfiConverterUInt.read(buf)
        // The left operand of to is evaluated first, so dateAdded is read before lastModified.
        val (dateAdded, lastModified) = buf.getLong() to buf.getLong()
        return when (variant) {
            // The bookmark's own fields are read in the order write puts them: url, title,
            // keyword.
            1 -> BookmarkItem.Bookmark(
                guid, parentGuid, position, dateAdded, lastModified,
                FfiConverterString.read(buf), FfiConverterOptionalString.read(buf), FfiConverterOptionalString.read(buf),
            )
            2 -> BookmarkItem.Separator(guid, parentGuid, position, dateAdded, lastModified)
            // childNodes is read through the optional sequence of this same converter, so a
            // folder's nested tree is decoded by recursion.
            3 -> BookmarkItem.Folder(
                guid, parentGuid, position, dateAdded, lastModified,
                FfiConverterOptionalString.read(buf), FfiConverterSequenceTypeGuid.read(buf), FfiConverterOptionalSequenceTypeBookmarkItem.read(buf),
            )
            else -> throw RuntimeException("invalid enum value $variant")
        }
    }

    /**
     * A separator with guid "abc" and a null parentGuid takes 4 + 7 + 1 + 4 + 8 + 8 + 0 = 32
     * bytes.
     */
    override fun allocationSize(value: BookmarkItem) =
        4 + FfiConverterString.allocationSize(value.guid) + FfiConverterOptionalString.allocationSize(value.parentGuid) + 4 + 8 + 8 +
            when (value) {
                is BookmarkItem.Bookmark -> FfiConverterString.allocationSize(value.url) +
                    FfiConverterOptionalString.allocationSize(value.title) + FfiConverterOptionalString.allocationSize(value.keyword)
                is BookmarkItem.Separator -> 0
                is BookmarkItem.Folder -> FfiConverterOptionalString.allocationSize(value.title) +
                    FfiConverterSequenceTypeGuid.allocationSize(value.childGuids) +
                    FfiConverterOptionalSequenceTypeBookmarkItem.allocationSize(value.childNodes)
            }

    override fun write(value: BookmarkItem, buf: ByteBuffer) {
        // The variant number must be written first, because read decides the variant from the
        // first int.
        buf.putInt(
            when (value) {
                is BookmarkItem.Bookmark -> 1
                is BookmarkItem.Separator -> 2
                is BookmarkItem.Folder -> 3
            }
        )
        FfiConverterString.write(value.guid, buf)
        FfiConverterOptionalString.write(value.parentGuid, buf)
        FfiConverterUInt.write(value.position, buf)
        // dateAdded and lastModified are written back to back in the order read expects.
        buf.putLong(value.dateAdded).putLong(value.lastModified)
        when (value) {
            is BookmarkItem.Bookmark -> {
                FfiConverterString.write(value.url, buf)
                FfiConverterOptionalString.write(value.title, buf)
                FfiConverterOptionalString.write(value.keyword, buf)
            }
            is BookmarkItem.Separator -> {}
            is BookmarkItem.Folder -> {
                FfiConverterOptionalString.write(value.title, buf)
                FfiConverterSequenceTypeGuid.write(value.childGuids, buf)
                // Recurses into nested items, so a deep tree is written depth first.
                FfiConverterOptionalSequenceTypeBookmarkItem.write(value.childNodes, buf)
            }
        }
    }
}

// Variants 1 bookmark, 2 separator, 3 folder, after them the parent and position, then the variant's own fields
object FfiConverterTypeInsertableBookmarkItem : FfiConverterRustBuffer<InsertableBookmarkItem> {
    /**
     * The common part differs from BookmarkItem. parentGuid is required, and position is optional
     * and sits second on the wire.
     */
    override fun read(buf: ByteBuffer): InsertableBookmarkItem {
        val variant = buf.getInt()
        val parentGuid = FfiConverterString.read(buf)
        val position = FfiConverterOptionalUInt.read(buf)
        return when (variant) {
            // position is read second but passed as the last constructor argument of each variant.
            1 -> InsertableBookmarkItem.Bookmark(
                parentGuid, FfiConverterString.read(buf), FfiConverterOptionalString.read(buf), FfiConverterOptionalString.read(buf), position,
            )
            2 -> InsertableBookmarkItem.Separator(parentGuid, position)
            // Folder children are themselves insertable items, read by recursion through the
            // sequence converter.
            3 -> InsertableBookmarkItem.Folder(
                parentGuid, FfiConverterOptionalString.read(buf), FfiConverterSequenceTypeInsertableBookmarkItem.read(buf), position,
            )
            else -> throw RuntimeException("invalid enum value $variant")
        }
    }

    /**
     * A separator under parent "p" takes 4 + 5 + 1 = 10 bytes with a null position, or 14 bytes
     * with a position set.
     */
    override fun allocationSize(value: InsertableBookmarkItem) =
        4 + FfiConverterString.allocationSize(value.parentGuid) + FfiConverterOptionalUInt.allocationSize(value.position) +
            when (value) {
                is InsertableBookmarkItem.Bookmark -> FfiConverterString.allocationSize(value.url) +
                    FfiConverterOptionalString.allocationSize(value.title) + FfiConverterOptionalString.allocationSize(value.keyword)
                is InsertableBookmarkItem.Separator -> 0
                is InsertableBookmarkItem.Folder -> FfiConverterOptionalString.allocationSize(value.title) +
                    FfiConverterSequenceTypeInsertableBookmarkItem.allocationSize(value.children)
            }

    override fun write(value: InsertableBookmarkItem, buf: ByteBuffer) {
        buf.putInt(
            when (value) {
                is InsertableBookmarkItem.Bookmark -> 1
                is InsertableBookmarkItem.Separator -> 2
                is InsertableBookmarkItem.Folder -> 3
            }
        )
        // The parent and position are written straight after the variant number, before any
        // variant fields.
        FfiConverterString.write(value.parentGuid, buf)
        FfiConverterOptionalUInt.write(value.position, buf)
        when (value) {
            is InsertableBookmarkItem.Bookmark -> {
                FfiConverterString.write(value.url, buf)
                FfiConverterOptionalString.write(value.title, buf)
                FfiConverterOptionalString.write(value.keyword, buf)
            }
            is InsertableBookmarkItem.Separator -> {}
            is InsertableBookmarkItem.Folder -> {
                FfiConverterOptionalString.write(value.title, buf)
                // The children are written recursively after the folder's title.
                FfiConverterSequenceTypeInsertableBookmarkItem.write(value.children, buf)
            }
        }
    }
}

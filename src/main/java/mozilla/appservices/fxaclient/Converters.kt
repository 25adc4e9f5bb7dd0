/*
 * Converters between Kotlin values and what crosses the native boundary. Strings, records, enums,
 * optionals and sequences travel in a RustBuffer, serialized big-endian: a string as its i32 byte
 * length and UTF-8 bytes, a record as its fields in order, an enum as its i32 variant number (from
 * 1) and the variant's fields, an optional as a 0/1 byte and the value, a sequence as its i32 count
 * and the items. Lifting a buffer frees it; lowering allocates one through the library, as large as
 * the value's serialization. Booleans travel as a byte.
 */
package mozilla.appservices.fxaclient

import mozilla.appservices.sync15.FfiConverterTypeDeviceType
import java.nio.BufferOverflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Lift and lower convert the whole value that crosses the boundary. Read and write work at the
 * current position of an already open ByteBuffer, which lets compound converters nest one inside
 * another. For Boolean and Long the FFI type is the primitive itself, so no buffer is involved.
 */
interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType

    fun lower(value: KotlinType): FfiType

    fun read(buf: ByteBuffer): KotlinType

    fun write(value: KotlinType, buf: ByteBuffer)

    // The size of the value's serialization, found by writing it
    fun allocationSize(value: KotlinType): Int {
        // Probes for the size by writing into heap buffers of 256, 1024, 4096 bytes and so on,
        // four times larger after each overflow. It returns the position reached, not the
        // capacity. For example, a 600-byte serialization overflows 256 bytes, fits in 1024, and
        // returns 600. Each try writes the value again from the start.
        var size = 256
        while (true) {
            try {
                return ByteBuffer.allocate(size).also { write(value, it) }.position()
            } catch (e: BufferOverflowException) {
                size *= 4
            }
        }
    }
}

/**
 * For values carried in a RustBuffer. Only read and write need implementing; lift and lower are
 * built from them.
 */
interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): KotlinType {
        // The finally block frees the native buffer on every path: a normal read, junk left over,
        // a read that throws, or a null data pointer (which makes the !! throw
        // NullPointerException).
        try {
            val buf = value.asByteBuffer()!!
            val item = read(buf)
            // Bytes left over mean the two sides disagree on the layout. The lift then fails
            // instead of returning a value built from part of the buffer.
            if (buf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting")
            }
            return item
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun lower(value: KotlinType): RustBuffer.ByValue {
        // Allocates exactly the size allocationSize reports. RustBuffer.alloc throws if the native
        // side returns a null data pointer, so the !! below does not fail on that path. The
        // returned buffer is not freed here; it belongs to whoever passes it to the native call.
        val rbuf = RustBuffer.alloc(allocationSize(value))
        val buf = rbuf.data!!.getByteBuffer(0, rbuf.capacity.toLong()).order(ByteOrder.BIG_ENDIAN)
        write(value, buf)
        // Set from the bytes actually written. This equals the allocated size whenever write and
        // allocationSize agree.
        rbuf.len = buf.position()
        return rbuf
    }
}

/**
 * As a whole value, the buffer holds only the UTF-8 bytes, with no length prefix. Nested inside
 * another value (read and write), a string has the i32 length prefix. The two forms cannot be
 * swapped.
 */
object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            // A null data pointer lifts as the empty string. So does a len of 0.
            return (value.data?.getByteArray(0, value.len) ?: ByteArray(0)).toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun lower(value: String): RustBuffer.ByValue {
        val bytes = value.toByteArray(Charsets.UTF_8)
        // The empty string allocates a buffer of size 0. This still passes through alloc's
        // null-data check.
        val rbuf = RustBuffer.alloc(bytes.size)
        rbuf.data!!.write(0, bytes, 0, bytes.size)
        rbuf.len = bytes.size
        return rbuf
    }

    override fun read(buf: ByteBuffer): String {
        // The prefix counts bytes, not characters. "é" is read as length 2 followed by two bytes.
        // A negative length makes the ByteArray constructor throw NegativeArraySizeException.
        val bytes = ByteArray(buf.getInt())
        buf.get(bytes)
        return bytes.toString(Charsets.UTF_8)
    }

    /**
     * Computed directly instead of probed. "héllo" is 4 + 6 = 10 bytes, because é takes two bytes
     * in UTF-8.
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
     * Any non-zero byte lifts as true, while lower only ever produces 0 or 1.
     */
    override fun lift(value: Byte) = value.toInt() != 0

    override fun lower(value: Boolean): Byte = if (value) 1 else 0

    override fun read(buf: ByteBuffer) = lift(buf.get())

    override fun allocationSize(value: Boolean) = 1

    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}

object FfiConverterLong : FfiConverter<Long, Long> {
    override fun lift(value: Long) = value

    override fun lower(value: Long) = value

    /**
     * Eight bytes in the buffer's byte order. Both asByteBuffer and lower set that order to
     * big-endian.
     */
    override fun read(buf: ByteBuffer) = buf.getLong()

    override fun allocationSize(value: Long) = 8

    override fun write(value: Long, buf: ByteBuffer) {
        buf.putLong(value)
    }
}

/**
 * A one-byte tag comes first. On read, any non-zero tag is followed by the inner value. The size
 * comes from the default probe in FfiConverter.
 */
open class FfiConverterOptional<T>(private val inner: FfiConverter<T, *>) : FfiConverterRustBuffer<T?> {
    override fun read(buf: ByteBuffer): T? = if (buf.get().toInt() == 0) null else inner.read(buf)

    override fun write(value: T?, buf: ByteBuffer) {
        buf.put(if (value == null) 0 else 1)
        value?.let { inner.write(it, buf) }
    }
}

/**
 * The count is an i32, followed by each item in list order. ["a", "bc"] takes 4 + (4+1) + (4+2) =
 * 15 bytes. A negative count makes List throw IllegalArgumentException.
 */
open class FfiConverterSequence<T>(private val inner: FfiConverter<T, *>) : FfiConverterRustBuffer<List<T>> {
    override fun read(buf: ByteBuffer) = List(buf.getInt()) { inner.read(buf) }

    override fun write(value: List<T>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { inner.write(it, buf) }
    }
}

// An enum without fields travels as its variant number
open class FfiConverterEnum<T : Enum<T>>(private val values: Array<T>) : FfiConverterRustBuffer<T> {
    /**
     * Variant numbers start at 1, so 0 or any number past the last entry throws
     * ArrayIndexOutOfBoundsException. Because the numbering follows the ordinal, reordering the
     * Kotlin enum's entries changes what every value means on the wire.
     */
    override fun read(buf: ByteBuffer) = values[buf.getInt() - 1]

    override fun write(value: T, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

/**
 * These named objects fix the generic converters to concrete types, so that record converters can
 * nest them.
 */
object FfiConverterOptionalLong : FfiConverterOptional<Long>(FfiConverterLong)

object FfiConverterOptionalString : FfiConverterOptional<String>(FfiConverterString)

object FfiConverterSequenceString : FfiConverterSequence<String>(FfiConverterString)

/**
 * DeviceCapability and FxaRustAuthState have no fields, so each one travels as its i32 variant
 * number alone.
 */
object FfiConverterTypeDeviceCapability : FfiConverterEnum<DeviceCapability>(DeviceCapability.values())

object FfiConverterSequenceTypeDeviceCapability : FfiConverterSequence<DeviceCapability>(FfiConverterTypeDeviceCapability)

object FfiConverterTypeFxaRustAuthState : FfiConverterEnum<FxaRustAuthState>(FxaRustAuthState.values())

object FfiConverterTypeFxaConfig : FfiConverterRustBuffer<FxaConfig> {
    /**
     * Kotlin evaluates arguments left to right. That makes the three reads consume server,
     * clientId and redirectUri in the same order write puts them.
     */
    override fun read(buf: ByteBuffer) = FxaConfig(FfiConverterString.read(buf), FfiConverterString.read(buf), FfiConverterString.read(buf))

    override fun write(value: FxaConfig, buf: ByteBuffer) {
        // Each string is written with its own length prefix, in list order.
        writeStrings(listOf(value.server, value.clientId, value.redirectUri), buf)
    }
}

object FfiConverterTypeUserData : FfiConverterRustBuffer<UserData> {
    override fun read(buf: ByteBuffer) = UserData(FfiConverterString.read(buf), FfiConverterString.read(buf), FfiConverterString.read(buf))

    override fun write(value: UserData, buf: ByteBuffer) {
        writeStrings(listOf(value.sessionToken, value.uid, value.email), buf)
    }
}

object FfiConverterTypeProfile : FfiConverterRustBuffer<Profile> {
    override fun read(buf: ByteBuffer) = Profile(FfiConverterString.read(buf), FfiConverterString.read(buf))

    override fun write(value: Profile, buf: ByteBuffer) {
        FfiConverterString.write(value.uid, buf)
        FfiConverterString.write(value.email, buf)
    }
}

object FfiConverterTypeAccessTokenInfo : FfiConverterRustBuffer<AccessTokenInfo> {
    /**
     * expiresAt is a raw eight-byte long placed after the two strings. It is not wrapped in an
     * optional.
     */
    override fun read(buf: ByteBuffer) = AccessTokenInfo(FfiConverterString.read(buf), FfiConverterString.read(buf), buf.getLong())

    override fun write(value: AccessTokenInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.scope, buf)
        FfiConverterString.write(value.token, buf)
        buf.putLong(value.expiresAt)
    }
}

object FfiConverterTypeAuthorizationInfo : FfiConverterRustBuffer<AuthorizationInfo> {
    /**
     * The whole record is the single boolean byte.
     */
    override fun read(buf: ByteBuffer) = AuthorizationInfo(FfiConverterBoolean.read(buf))

    override fun write(value: AuthorizationInfo, buf: ByteBuffer) = FfiConverterBoolean.write(value.active, buf)
}

object FfiConverterTypeAuthorizationParameters : FfiConverterRustBuffer<AuthorizationParameters> {
    /**
     * The scope sequence sits between the two strings. Its count must be read before state can be
     * found.
     */
    override fun read(buf: ByteBuffer) =
        AuthorizationParameters(FfiConverterString.read(buf), FfiConverterSequenceString.read(buf), FfiConverterString.read(buf))

    override fun write(value: AuthorizationParameters, buf: ByteBuffer) {
        FfiConverterString.write(value.clientId, buf)
        FfiConverterSequenceString.write(value.scope, buf)
        FfiConverterString.write(value.state, buf)
    }
}

object FfiConverterTypeDevicePushSubscription : FfiConverterRustBuffer<DevicePushSubscription> {
    override fun read(buf: ByteBuffer) = DevicePushSubscription(FfiConverterString.read(buf), FfiConverterString.read(buf), FfiConverterString.read(buf))

    override fun write(value: DevicePushSubscription, buf: ByteBuffer) {
        writeStrings(listOf(value.endpoint, value.publicKey, value.authKey), buf)
    }
}

object FfiConverterOptionalTypeDevicePushSubscription : FfiConverterOptional<DevicePushSubscription>(FfiConverterTypeDevicePushSubscription)

object FfiConverterTypeDevice : FfiConverterRustBuffer<Device> {
    /**
     * The six fields are read in the same order write puts them. The device type uses the
     * converter from the sync15 package. Any change to one side's order has to be made on the
     * other side too.
     */
    override fun read(buf: ByteBuffer) = Device(
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterTypeDeviceType.read(buf),
        FfiConverterSequenceTypeDeviceCapability.read(buf),
        FfiConverterOptionalTypeDevicePushSubscription.read(buf),
        FfiConverterBoolean.read(buf),
    )

    override fun write(value: Device, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.displayName, buf)
        FfiConverterTypeDeviceType.write(value.deviceType, buf)
        FfiConverterSequenceTypeDeviceCapability.write(value.capabilities, buf)
        FfiConverterOptionalTypeDevicePushSubscription.write(value.pushSubscription, buf)
        FfiConverterBoolean.write(value.isCurrentDevice, buf)
    }
}

object FfiConverterOptionalTypeDevice : FfiConverterOptional<Device>(FfiConverterTypeDevice)

object FfiConverterSequenceTypeDevice : FfiConverterSequence<Device>(FfiConverterTypeDevice)

object FfiConverterTypeLocalDevice : FfiConverterRustBuffer<LocalDevice> {
    /**
     * The same layout as Device without the trailing boolean. A Device serialization therefore
     * cannot be read as a LocalDevice.
     */
    override fun read(buf: ByteBuffer) = LocalDevice(
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterTypeDeviceType.read(buf),
        FfiConverterSequenceTypeDeviceCapability.read(buf),
        FfiConverterOptionalTypeDevicePushSubscription.read(buf),
    )

    override fun write(value: LocalDevice, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.displayName, buf)
        FfiConverterTypeDeviceType.write(value.deviceType, buf)
        FfiConverterSequenceTypeDeviceCapability.write(value.capabilities, buf)
        FfiConverterOptionalTypeDevicePushSubscription.write(value.pushSubscription, buf)
    }
}

object FfiConverterTypeAttachedClient : FfiConverterRustBuffer<AttachedClient> {
    /**
     * deviceId is the only optional field: a tag byte, then the string only when the tag is
     * non-zero.
     */
    override fun read(buf: ByteBuffer) =
        AttachedClient(FfiConverterString.read(buf), FfiConverterOptionalString.read(buf), FfiConverterString.read(buf), FfiConverterBoolean.read(buf))

    override fun write(value: AttachedClient, buf: ByteBuffer) {
        FfiConverterString.write(value.clientId, buf)
        FfiConverterOptionalString.write(value.deviceId, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterBoolean.write(value.isCurrentSession, buf)
    }
}

object FfiConverterSequenceTypeAttachedClient : FfiConverterSequence<AttachedClient>(FfiConverterTypeAttachedClient)

object FfiConverterTypeSendTabPayload : FfiConverterRustBuffer<SendTabPayload> {
    override fun read(buf: ByteBuffer) = SendTabPayload(FfiConverterString.read(buf), FfiConverterString.read(buf))

    override fun write(value: SendTabPayload, buf: ByteBuffer) {
        FfiConverterString.write(value.title, buf)
        FfiConverterString.write(value.url, buf)
    }
}

object FfiConverterTypeIncomingDeviceCommand : FfiConverterRustBuffer<IncomingDeviceCommand> {
    /**
     * Only variant 1 exists. Any other number throws instead of skipping bytes it cannot size.
     */
    override fun read(buf: ByteBuffer): IncomingDeviceCommand = when (val variant = buf.getInt()) {
        1 -> IncomingDeviceCommand.TabReceived(FfiConverterOptionalTypeDevice.read(buf), FfiConverterTypeSendTabPayload.read(buf))
        else -> throw RuntimeException("invalid enum value $variant")
    }

    override fun write(value: IncomingDeviceCommand, buf: ByteBuffer) {
        // The when covers every subclass of the sealed type. Adding a subclass therefore needs a
        // branch here and a number in read.
        when (value) {
            is IncomingDeviceCommand.TabReceived -> {
                buf.putInt(1)
                FfiConverterOptionalTypeDevice.write(value.sender, buf)
                FfiConverterTypeSendTabPayload.write(value.payload, buf)
            }
        }
    }
}

object FfiConverterSequenceTypeIncomingDeviceCommand : FfiConverterSequence<IncomingDeviceCommand>(FfiConverterTypeIncomingDeviceCommand)

object FfiConverterTypeAccountEvent : FfiConverterRustBuffer<AccountEvent> {
    /**
     * ProfileUpdated (2) and Unknown (5) carry no fields, so only the variant number is read for
     * them.
     */
    override fun read(buf: ByteBuffer): AccountEvent = when (val variant = buf.getInt()) {
        1 -> AccountEvent.CommandReceived(FfiConverterTypeIncomingDeviceCommand.read(buf))
        2 -> AccountEvent.ProfileUpdated
        3 -> AccountEvent.DeviceConnected(FfiConverterString.read(buf))
        4 -> AccountEvent.DeviceDisconnected(FfiConverterString.read(buf), FfiConverterBoolean.read(buf))
        5 -> AccountEvent.Unknown
        else -> throw RuntimeException("invalid enum value $variant")
    }

    override fun write(value: AccountEvent, buf: ByteBuffer) {
        when (value) {
            is AccountEvent.CommandReceived -> FfiConverterTypeIncomingDeviceCommand.write(value.command, buf.putInt(1))
            AccountEvent.ProfileUpdated -> buf.putInt(2)
            is AccountEvent.DeviceConnected -> FfiConverterString.write(value.deviceName, buf.putInt(3))
            is AccountEvent.DeviceDisconnected -> {
                // Unlike the other branches, this variant carries two fields: the deviceId string
                // and then the isLocalDevice byte.
                FfiConverterString.write(value.deviceId, buf.putInt(4))
                FfiConverterBoolean.write(value.isLocalDevice, buf)
            }
            AccountEvent.Unknown -> buf.putInt(5)
        }
    }
}

object FfiConverterTypeFxaState : FfiConverterRustBuffer<FxaState> {
    /**
     * Only Authenticating (3) carries a field, the OAuth URL string. The other variants are the
     * variant number alone.
     */
    override fun read(buf: ByteBuffer): FxaState = when (val variant = buf.getInt()) {
        1 -> FxaState.Uninitialized
        2 -> FxaState.Disconnected
        3 -> FxaState.Authenticating(FfiConverterString.read(buf))
        4 -> FxaState.Connected
        5 -> FxaState.AuthIssues
        else -> throw RuntimeException("invalid enum value $variant")
    }

    override fun write(value: FxaState, buf: ByteBuffer) {
        when (value) {
            FxaState.Uninitialized -> buf.putInt(1)
            FxaState.Disconnected -> buf.putInt(2)
            is FxaState.Authenticating -> FfiConverterString.write(value.oauthUrl, buf.putInt(3))
            FxaState.Connected -> buf.putInt(4)
            FxaState.AuthIssues -> buf.putInt(5)
        }
    }
}

object FfiConverterTypeFxaEvent : FfiConverterRustBuffer<FxaEvent> {
    /**
     * BeginPairingFlow reads the pairing URL ahead of the scopes and entrypoint. It is otherwise
     * laid out like BeginOAuthFlow.
     */
    override fun read(buf: ByteBuffer): FxaEvent = when (val variant = buf.getInt()) {
        1 -> FxaEvent.Initialize
        2 -> FxaEvent.BeginOAuthFlow(FfiConverterSequenceString.read(buf), FfiConverterString.read(buf))
        3 -> FxaEvent.BeginPairingFlow(FfiConverterString.read(buf), FfiConverterSequenceString.read(buf), FfiConverterString.read(buf))
        4 -> FxaEvent.CompleteOAuthFlow(FfiConverterString.read(buf), FfiConverterString.read(buf))
        5 -> FxaEvent.CancelOAuthFlow
        6 -> FxaEvent.Disconnect
        else -> throw RuntimeException("invalid enum value $variant")
    }

    /**
     * Both flow variants share writeFlow. The OAuth flow passes null as the pairing URL, so
     * nothing is written for it, which matches read branch 2.
     */
    override fun write(value: FxaEvent, buf: ByteBuffer) {
        when (value) {
            FxaEvent.Initialize -> buf.putInt(1)
            is FxaEvent.BeginOAuthFlow -> writeFlow(null, value.scopes, value.entrypoint, buf.putInt(2))
            is FxaEvent.BeginPairingFlow -> writeFlow(value.pairingUrl, value.scopes, value.entrypoint, buf.putInt(3))
            is FxaEvent.CompleteOAuthFlow -> writeStrings(listOf(value.code, value.state), buf.putInt(4))
            FxaEvent.CancelOAuthFlow -> buf.putInt(5)
            FxaEvent.Disconnect -> buf.putInt(6)
        }
    }
}

object FfiConverterTypeFxaStateCheckerState : FfiConverterRustBuffer<FxaStateCheckerState> {
    /**
     * Complete (6) nests a whole FxaState serialization, with its own variant number after 6. The
     * other branches match FxaEvent's layouts under different numbers.
     */
    override fun read(buf: ByteBuffer): FxaStateCheckerState = when (val variant = buf.getInt()) {
        1 -> FxaStateCheckerState.GetAuthState
        2 -> FxaStateCheckerState.BeginOAuthFlow(FfiConverterSequenceString.read(buf), FfiConverterString.read(buf))
        3 -> FxaStateCheckerState.BeginPairingFlow(FfiConverterString.read(buf), FfiConverterSequenceString.read(buf), FfiConverterString.read(buf))
        4 -> FxaStateCheckerState.CompleteOAuthFlow(FfiConverterString.read(buf), FfiConverterString.read(buf))
        5 -> FxaStateCheckerState.Disconnect
        6 -> FxaStateCheckerState.Complete(FfiConverterTypeFxaState.read(buf))
        7 -> FxaStateCheckerState.Cancel
        else -> throw RuntimeException("invalid enum value $variant")
    }

    override fun write(value: FxaStateCheckerState, buf: ByteBuffer) {
        when (value) {
            FxaStateCheckerState.GetAuthState -> buf.putInt(1)
            is FxaStateCheckerState.BeginOAuthFlow -> writeFlow(null, value.scopes, value.entrypoint, buf.putInt(2))
            is FxaStateCheckerState.BeginPairingFlow -> writeFlow(value.pairingUrl, value.scopes, value.entrypoint, buf.putInt(3))
            is FxaStateCheckerState.CompleteOAuthFlow -> writeStrings(listOf(value.code, value.state), buf.putInt(4))
            FxaStateCheckerState.Disconnect -> buf.putInt(5)
            is FxaStateCheckerState.Complete -> FfiConverterTypeFxaState.write(value.newState, buf.putInt(6))
            FxaStateCheckerState.Cancel -> buf.putInt(7)
        }
    }
}

object FfiConverterTypeFxaStateCheckerEvent : FfiConverterRustBuffer<FxaStateCheckerEvent> {
    /**
     * The nested auth state is an enum number counted from 1. It follows the event's own variant
     * number.
     */
    override fun read(buf: ByteBuffer): FxaStateCheckerEvent = when (val variant = buf.getInt()) {
        1 -> FxaStateCheckerEvent.GetAuthStateSuccess(FfiConverterTypeFxaRustAuthState.read(buf))
        2 -> FxaStateCheckerEvent.BeginOAuthFlowSuccess(FfiConverterString.read(buf))
        3 -> FxaStateCheckerEvent.BeginPairingFlowSuccess(FfiConverterString.read(buf))
        4 -> FxaStateCheckerEvent.CompleteOAuthFlowSuccess
        5 -> FxaStateCheckerEvent.DisconnectSuccess
        6 -> FxaStateCheckerEvent.CallError
        else -> throw RuntimeException("invalid enum value $variant")
    }

    override fun write(value: FxaStateCheckerEvent, buf: ByteBuffer) {
        when (value) {
            is FxaStateCheckerEvent.GetAuthStateSuccess -> FfiConverterTypeFxaRustAuthState.write(value.authState, buf.putInt(1))
            is FxaStateCheckerEvent.BeginOAuthFlowSuccess -> FfiConverterString.write(value.oauthUrl, buf.putInt(2))
            is FxaStateCheckerEvent.BeginPairingFlowSuccess -> FfiConverterString.write(value.oauthUrl, buf.putInt(3))
            FxaStateCheckerEvent.CompleteOAuthFlowSuccess -> buf.putInt(4)
            FxaStateCheckerEvent.DisconnectSuccess -> buf.putInt(5)
            FxaStateCheckerEvent.CallError -> buf.putInt(6)
        }
    }
}

/**
 * No count is written, so the reader must know how many strings to expect. The record and event
 * readers here each read a fixed number.
 */
private fun writeStrings(values: List<String>, buf: ByteBuffer) = values.forEach { FfiConverterString.write(it, buf) }

/**
 * A null pairingUrl writes nothing at all, not an optional tag. For example,
 * BeginOAuthFlow(["profile"], "x") after its variant number writes 4 + (4+7) + (4+1) = 20 bytes.
 */
private fun writeFlow(pairingUrl: String?, scopes: List<String>, entrypoint: String, buf: ByteBuffer) {
    pairingUrl?.let { FfiConverterString.write(it, buf) }
    FfiConverterSequenceString.write(scopes, buf)
    FfiConverterString.write(entrypoint, buf)
}

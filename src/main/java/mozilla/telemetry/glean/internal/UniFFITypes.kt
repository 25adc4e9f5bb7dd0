/*
 * The FFI types the native interface in _UniFFILib names: the buffer, borrowed bytes and call
 * status laid out as the native structs, the callback types the native side calls back through, a
 * pointer-sized integer, and the initializer that loads the library on first use.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Callback
import com.sun.jna.IntegerType
import com.sun.jna.Native
import com.sun.jna.Pointer
import com.sun.jna.Structure

@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Int = 0
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue
    class ByReference : RustBuffer(), Structure.ByReference
}

@Structure.FieldOrder("len", "data")
open class ForeignBytes : Structure() {
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : ForeignBytes(), Structure.ByValue
}

@Structure.FieldOrder("code", "error_buf")
open class RustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()
}

class USize(value: Long = 0) : IntegerType(Native.SIZE_T_SIZE, value, true) {
    override fun toByte() = toInt().toByte()
    override fun toShort() = toInt().toShort()
}

interface ForeignCallback : Callback {
    fun callback(handle: Long, method: Int, argsData: Pointer, argsLen: Int, outBuf: RustBuffer.ByReference): Int
}

interface UniFffiRustFutureContinuationCallbackType : Callback {
    fun callback(continuationHandle: USize, pollResult: Short)
}

internal object InstanceInitializer : () -> _UniFFILib {
    override fun invoke(): _UniFFILib = Native.load(
        System.getProperty("uniffi.component.glean.libraryOverride") ?: "megazord",
        _UniFFILib::class.java,
    )
}

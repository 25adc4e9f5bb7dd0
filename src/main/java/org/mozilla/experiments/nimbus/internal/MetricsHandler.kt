/*
 * The metrics callback: the library records exposures and malformed configurations through a
 * MetricsHandler of the app. A handler crosses as a handle (a Long) into the converter's table; the
 * library calls ForeignCallbackTypeMetricsHandler with the handle, the method (0 drops the handle)
 * and the serialized arguments, and gets 0 back when the method ran.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Callback
import com.sun.jna.Pointer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

interface MetricsHandler {
    fun recordFeatureExposure(event: FeatureExposureExtraDef)

    fun recordMalformedFeatureConfig(event: MalformedFeatureConfigExtraDef)
}

interface ForeignCallback : Callback {
    fun callback(handle: Long, method: Int, argsData: Pointer?, argsLen: Int): Int
}

abstract class FfiConverterCallbackInterface<CallbackInterface>(
    internal val foreignCallback: ForeignCallback
) : FfiConverter<CallbackInterface, Long> {
    private val handles = ConcurrentHashMap<Long, CallbackInterface>()
    private val nextHandle = AtomicLong(1)

    internal fun drop(handle: Long) {
        handles.remove(handle)
    }

    override fun lift(value: Long) = handles[value] ?: throw InternalException("no callback object for handle $value")

    override fun lower(value: CallbackInterface) = nextHandle.getAndIncrement().also { handles[it] = value }

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun allocationSize(value: CallbackInterface) = 8

    override fun write(value: CallbackInterface, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

class ForeignCallbackTypeMetricsHandler : ForeignCallback {
    override fun callback(handle: Long, method: Int, argsData: Pointer?, argsLen: Int): Int {
        val converter = FfiConverterTypeMetricsHandler.INSTANCE
        val args = { argsData!!.getByteBuffer(0, argsLen.toLong()).order(ByteOrder.BIG_ENDIAN) }
        when (method) {
            0 -> converter.drop(handle)
            1 -> converter.lift(handle).recordFeatureExposure(FfiConverterTypeFeatureExposureExtraDef.read(args()))
            2 -> converter.lift(handle).recordMalformedFeatureConfig(FfiConverterTypeMalformedFeatureConfigExtraDef.read(args()))
            else -> return -1
        }
        return 0
    }
}

/*
 * Stand-in for the native library megazord, Kotlin side. The C entry points (megazord.c, and the
 * ones tools/MegazordGen.java writes from the bindings' declarations) hand each call to call with
 * the addresses of its arguments, of its return value and of its status. call passes it to the
 * namespace's stand-in, the object megazord.<namespace>.Lib, whose method named as the function
 * (less uniffi_<namespace>_fn_) takes the arguments as the bindings' own JNA types, less the
 * status. What the method returns is written back; what it throws becomes the bindings' error
 * (status code 1) where the stand-in's lowerError gives its buffer, else a panic (code 2) with the
 * message. Native object pointers are handles into one map of Kotlin objects. Calls take turns:
 * one stand-in method runs at a time (a foreign callback may call in again on its thread). Stores
 * kept in files are opened through store, so opens of one file in this process share one object.
 */
package megazord

import com.sun.jna.Callback
import com.sun.jna.CallbackReference
import com.sun.jna.Native
import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

// What a namespace's stand-in object megazord.<namespace>.Lib implements besides its functions
interface Namespace {
    // The lowered error buffer for an error the bindings expect from their call, or null
    fun lowerError(e: Throwable): Structure? = null
}

object Megazord {
    private val objects = ConcurrentHashMap<Long, Any>()
    private val nextHandle = AtomicLong(1)
    private val functions = ConcurrentHashMap<String, Pair<Namespace, Method>>()
    private val stores = HashMap<File, Any>()

    fun newHandle(obj: Any): Pointer = Pointer(nextHandle.getAndIncrement()).also { objects[Pointer.nativeValue(it)] = obj }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(ptr: Pointer): T = objects[Pointer.nativeValue(ptr)] as T? ?: throw IllegalStateException("no native object at $ptr")

    fun free(ptr: Pointer) {
        objects.remove(Pointer.nativeValue(ptr))
    }

    // The store kept in the file at path: open makes it on the first open of that file in this process
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> store(path: String, open: (File) -> T): T = File(path).canonicalFile.let { stores.getOrPut(it) { open(it) } as T }

    // Returns null when done (status success or error), or the message of a panic
    @JvmStatic
    fun call(namespace: String, function: String, args: Long, ret: Long, status: Long, errorBuf: Long): String? {
        var lib: Namespace? = null
        return try {
            val (target, method) = functions.getOrPut("$namespace/$function") { find(namespace, function) }
            lib = target
            val argv = method.parameterTypes.mapIndexed { i, type -> read(type, Pointer(args).getPointer(i.toLong() * Native.POINTER_SIZE)) }
            val value = synchronized(this) { method.invoke(target, *argv.toTypedArray()) }
            if (ret != 0L) write(value, Pointer(ret))
            null
        } catch (e: Throwable) {
            val failure = (e as? InvocationTargetException)?.targetException ?: e
            val error = if (status != 0L) lib?.lowerError(failure) else null
            if (error == null) {
                "$failure"
            } else {
                Pointer(status).setByte(0, 1)
                write(error, Pointer(errorBuf))
                null
            }
        }
    }

    private fun find(namespace: String, function: String): Pair<Namespace, Method> {
        val lib = Class.forName("megazord.$namespace.Lib", true, Megazord::class.java.classLoader).getField("INSTANCE").get(null) as Namespace
        val method = lib.javaClass.methods.firstOrNull { it.name == function }
            ?: throw UnsupportedOperationException("megazord.$namespace.Lib has no $function")
        return lib to method
    }

    private fun read(type: Class<*>, at: Pointer): Any? = when {
        type == Pointer::class.java -> at.getPointer(0)
        type == java.lang.Long.TYPE -> at.getLong(0)
        type == Integer.TYPE -> at.getInt(0)
        type == java.lang.Short.TYPE -> at.getShort(0)
        type == java.lang.Byte.TYPE -> at.getByte(0)
        type == java.lang.Double.TYPE -> at.getDouble(0)
        type == java.lang.Float.TYPE -> at.getFloat(0)
        Structure::class.java.isAssignableFrom(type) -> (type.getDeclaredConstructor().newInstance() as Structure).also {
            it.pointer.write(0, at.getByteArray(0, it.size()), 0, it.size())
            it.read()
        }
        Callback::class.java.isAssignableFrom(type) -> CallbackReference.getCallback(type, at.getPointer(0))
        else -> throw IllegalArgumentException("megazord cannot pass a ${type.name}")
    }

    private fun write(value: Any?, at: Pointer) {
        when (value) {
            null, is Unit -> {}
            is Pointer -> at.setPointer(0, value)
            is Long -> at.setLong(0, value)
            is Int -> at.setInt(0, value)
            is Short -> at.setShort(0, value)
            is Byte -> at.setByte(0, value)
            is Double -> at.setDouble(0, value)
            is Float -> at.setFloat(0, value)
            is Structure -> {
                value.write()
                at.write(0, value.pointer.getByteArray(0, value.size()), 0, value.size())
            }
            else -> throw IllegalArgumentException("megazord cannot return a ${value.javaClass.name}")
        }
    }
}
